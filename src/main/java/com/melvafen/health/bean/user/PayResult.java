package com.melvafen.health.bean.user;

import java.util.Map;

/**
 * What Alipay's PayTask.payV2 answers: the status ("9000" paid, "6001" cancelled ...) and the
 * result text. Only the server's order query decides whether the membership was bought.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
