/*
 * Holds a version string, a reminder flag and a token.
 */
package com.melvafen.health.bean.base;

public class WBParams {
    public String appVersion;//版本号
    public boolean signRemind;
    public String token;
}
