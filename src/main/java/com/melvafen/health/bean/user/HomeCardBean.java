/*
 * Holds one card's data: an int type, a title, two value strings, a long time and an int bgSrc.
 */
package com.melvafen.health.bean.user;

public class HomeCardBean {

    public int bgSrc;
    public int type;
    public String title;
    public String value1;
    public String value2;
    public long time;

    /**
     * bgSrc comes last among the parameters, although it is the first field declared, so argument
     * order must follow this signature.
     */
    public HomeCardBean(int type,  String title, String value1, String value2, long time, int bgSrc) {
        this.type = type;
        this.title = title;
        this.value1 = value1;
        this.value2 = value2;
        this.time = time;
        this.bgSrc = bgSrc;
    }
}
