/*
 * Holds one tab entry as a type code, an optional mWxType, an icon int, a title and a tip. Three
 * constructors fill different subsets of these fields, and any field left out keeps its default of
 * 0 or null.
 */
package com.melvafen.health.bean.user;

public class UserTabBean {

    public int mType;
    public int mWxType;
    public int icon;
    public String title;
    public String tip;


    /**
     * Builds the copy through the four-argument constructor, so mWxType in the copy stays 0. A
     * null argument throws NullPointerException.
     */
    public static UserTabBean clone(UserTabBean userTabBean) {
        return new UserTabBean(userTabBean.mType,  userTabBean.icon, userTabBean.title, userTabBean.tip);
    }

    public UserTabBean(int type, int id, String title, String tip) {
        mType = type;
        icon = id;
        this.title = title;
        this.tip = tip;
    }

    /**
     * Same as the four-argument constructor, but it also sets mWxType.
     */
    public UserTabBean(int wxType, int type, int id, String title, String tip) {
        mWxType = wxType;
        mType = type;
        icon = id;
        this.title = title;
        this.tip = tip;
    }

    /**
     * Here icon and mWxType stay 0.
     */
    public UserTabBean(int type,String title, String tip) {
        mType = type;
        this.title = title;
        this.tip = tip;
    }
}
