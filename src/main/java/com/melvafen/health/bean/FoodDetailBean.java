/*
 * Describes one row of a multi-type list, whose kind is reported through getItemType from the
 * MultiItemEntity interface as DEFAULT, FOOD_TITLE or FOOD_ELEMENT. Each constructor fills only
 * the fields its row kind needs.
 */
package com.melvafen.health.bean;

import com.melvafen.health.widget.adapter.entity.MultiItemEntity;

public class FoodDetailBean implements MultiItemEntity {
    public static final int DEFAULT = 0;
    public static final int FOOD_TITLE = 1;
    /**
     * Resolves to 2, one past FOOD_TITLE.
     */
    public static final int FOOD_ELEMENT = FOOD_TITLE + 1;

    public int type;

    public String name;
    public String content;
    public float referenceValue;
    public String unit;
    private int itemType;
    public String chineseName;
    public String title;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Leaves itemType at 0, the DEFAULT kind.
     */
    public FoodDetailBean(String chineseName, String unit) {
        this.chineseName = chineseName;
        this.unit = unit;
    }

    public FoodDetailBean(String title, int itemType) {
        this.title = title;
        this.itemType = itemType;
    }

    public FoodDetailBean() {
        // type has no initializer and is still 0 when this runs, so every bean built this way gets
        // itemType DEFAULT.
        itemType = type;
    }

    public FoodDetailBean(String name, String content, float referenceValue, String unit, int itemType) {
        this.name = name;
        this.content = content;
        this.referenceValue = referenceValue;
        this.unit = unit;
        this.itemType = itemType;
    }
}
