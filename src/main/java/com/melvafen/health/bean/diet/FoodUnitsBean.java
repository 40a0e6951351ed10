/*
 * Holds one serving unit for a food, with every amount kept as a string.
 */
package com.melvafen.health.bean.diet;

public class FoodUnitsBean {

    public String unit_id;
    public String unit_name;
    public String amount;
    public String weight;
    public String calory;
    public String unit;
    public String eat_weight;
    public String mRate;
}
