/*
 * Groups report data: a vipLevel, a list of DetectCnts, coreIndicators and an overallEvaluate.
 */
package com.melvafen.health.bean.report;

import java.util.List;

public class ReportInfoBean {


    public int vipLevel;

    public List<DetectCnts> detectCnts;

    public ReportBaseBean coreIndicators;

    public OverallEvaluate overallEvaluate;

}
