/*
 * Pairs a food type id with its name string.
 */
package com.melvafen.health.bean.diet;

public class FoodTypeBean {

    public String id;
    public String name;
}
