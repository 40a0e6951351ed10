/*
 * Holds the fields describing an available app update, with no behavior of its own.
 */
package com.melvafen.health.bean.base;

public class UpdateAppBean{

    public String versionName;
    public int versionCode;
    public String upgradeContent;
    public boolean forceUpgrade;
    public String ossUrl;
    public String md5;
}
