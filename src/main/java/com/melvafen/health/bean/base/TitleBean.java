/*
 * Holds a title with an optional type and id, filled by whichever constructor matches the known
 * fields.
 */
package com.melvafen.health.bean.base;

import com.google.gson.annotations.SerializedName;

public class TitleBean {

    public String mType;
    /**
     * Gson reads and writes this field under the JSON key title rather than mTitle.
     */
    @SerializedName("title")
    public String mTitle;
    public String id;


    public TitleBean(String type, String title) {
        this.mType = type;
        this.mTitle = title;
    }

    public TitleBean(String type, String title, String id) {
        this.mType = type;
        this.mTitle = title;
        this.id = id;
    }




    public TitleBean(String title) {
        this.mTitle = title;
    }

    public TitleBean() {

    }
}
