/*
 * Holds a user's profile fields and two id strings, all as plain strings.
 */
package com.melvafen.health.bean.base;

public class WxUnionBean{

    public String openid;
    public String nickname;
    public String sex;
    public String province;
    public String city;
    public String headimgurl;
    public String unionid;
}
