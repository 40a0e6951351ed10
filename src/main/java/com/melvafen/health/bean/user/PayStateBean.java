/*
 * Holds a payment outcome: vipLevel, payPrice as text, a giftWristband flag and a payResult flag.
 */
package com.melvafen.health.bean.user;

public class PayStateBean {

    public int vipLevel;
    public String payPrice;
    public boolean giftWristband;
    public boolean payResult;
}
