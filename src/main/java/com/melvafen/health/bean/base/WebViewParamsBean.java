/*
 * Holds a name, token, user id and page number.
 */
package com.melvafen.health.bean.base;

public class WebViewParamsBean{
    public String name;
    public String token;
    public String userId;
    public int page;

}
