/*
 * Carries one banner entry; each constructor fills a different subset of fields and leaves the
 * rest null or 0.
 */
package com.melvafen.health.bean.base;

public class BannerBean {

    public String activityName;
    public String imageUrl;
    public int type;
    public String num;
    public int isLogin;
    public int isNeedHead;
    public String html5Url;

    public BannerBean(int type, String activityName, String imageUrl) {
        this.type = type;
        this.activityName = activityName;
        this.imageUrl = imageUrl;
    }
    public BannerBean(String activityName, String imageUrl) {
        this.activityName = activityName;
        this.imageUrl = imageUrl;
    }

    public BannerBean(int type, String activityName) {
        this.type = type;
        this.activityName = activityName;
    }
    public BannerBean(String activityName) {
        this.activityName = activityName;
    }
    /**
     * The argument order is isLogin, type, isNeedHead, unlike the four-argument constructor below,
     * which takes isNeedHead before type.
     */
    public BannerBean(int isLogin, int type, int isNeedHead) {
        this.isLogin = isLogin;
        this.type = type;
        this.isNeedHead = isNeedHead;
    }
    public BannerBean() {

    }
    /**
     * Mixing up the two orders silently swaps type and isNeedHead, since both are plain ints.
     */
    public BannerBean(int isLogin, int isNeedHead, int type, String activityName) {
        this.isLogin = isLogin;
        this.type = type;
        this.isNeedHead = isNeedHead;
        this.activityName=activityName;
    }
}
