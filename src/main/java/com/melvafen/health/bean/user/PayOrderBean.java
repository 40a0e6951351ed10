/*
 * Carries a payment order as strings: order number, nonce, partner and app ids, timestamp, package
 * value, prepay id, sign, agreement number and an Alipay parameter.
 */
package com.melvafen.health.bean.user;

public class PayOrderBean {

    public String nonceStr;
    public String orderNo;
    public String partnerId;
    public String timeStamp;
    public String agreementNo;
    public String alipayParam;
    public String appId;
    public String packageValue;
    public String prepayId;
    public String sign;
}
