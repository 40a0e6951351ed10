package com.melvafen.health.bean.base;

public class CheckStatusBean {
    public int img;
    public String checkType;
    public String checkRange;
    public boolean isCheck;
    public int maxRange;
    public int minRange;

    /**
     * @param checkType 当前的检测类型
     * @param checkRange 测量范围
     * @param isCheck 测量异常
     * @param maxRange 仪表最大范围值
     * @param minRange 仪表最小范围值
     */
    public CheckStatusBean(int img, String checkType, String checkRange, boolean isCheck, int maxRange, int minRange) {
        // img is not described in the doc comment above. minRange and maxRange are stored as
        // given, with no check on their order.
        this.img = img;
        this.checkType = checkType;
        this.checkRange = checkRange;
        this.isCheck = isCheck;
        this.maxRange = maxRange;
        this.minRange = minRange;
    }
}
