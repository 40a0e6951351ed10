/*
 * Holds an entry id, food id, unit and an integer diet value.
 */
package com.melvafen.health.bean.diet;

public class SaveOrUpdateBean {
    public int dietValue;
    public String id;
    public String foodId;
    public String unitName;
    public String unitId;
}
