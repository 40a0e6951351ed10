/*
 * Pairs a name string with an image string, both set once by the constructor.
 */
package com.melvafen.health.bean.base;

public class AutoBean {

    public String gameName;
    public String userImage;

    public AutoBean(String gameName, String userImage) {
        this.gameName = gameName;
        this.userImage = userImage;
    }
}
