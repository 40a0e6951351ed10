/*
 * Models a serializable three-level tree: a tab with a name and id holds a list of item groups,
 * and each group holds a list of foods with their nutrient values. Every nutrient amount is kept
 * as a String, so callers must parse it before doing arithmetic; only is_liquid is a boolean.
 */
package com.melvafen.health.bean;

import java.io.Serializable;
import java.util.List;

public class FoodBean implements Serializable {

    public String tabName;
    public int id;
    /**
     * Each element must be serializable for the whole bean to serialize, which is why the nested
     * classes are static and implement Serializable themselves.
     */
    public List<ItemBean> item;

    public static class ItemBean implements Serializable {

        public String id;
        public String title;
        public String description;
        public String unit;
        public String banner_url;
        public String show_column;
        /**
         * Foods in this group; nothing initializes the list, so it stays null until set.
         */
        public List<FoodsBean> foods;
    }

    public static class FoodsBean implements Serializable {

        /**
         * This id is a String, unlike the int id of the enclosing tab.
         */
        public String id;
        public String code;
        public String name;
        public String weight;
        public String calory;
        public String caffeine;
        /**
         * The only non-String field here; it defaults to false when no value is set.
         */
        public boolean is_liquid;
        public String water;
        public String protein;
        public String carbohydrate;
        public String folacin;
        public String carotene;
        public String mufa;
        public String vitamin_a;
        public String vitamin_b12;
        public String vitamin_c;
        public String copper;
        public String fat;
        public String natrium;
        public String ages;
        public String iron;
        public String ufa;
        public String orac;
        public String purine;
        public String zinc;
        public String health_light;
        public String chlorine;
        public String saturated_fat;
        public String eat_weight;
        public String lactoflavin;
        public String alcohol;
        public String vitamin_d;
        public String pantothenic;
        public String vitamin_k;
        public String quercetin;
        public String dha;
        public String food_type;
        public String manganese;
        public String choline;
        public String kalium;
        public String hg;
        public String iodine;
        public String gi;
        public String biotin;
        public String gl;
        public String selenium;
        public String pufa;
        public String lycopene;
        public String vitamin_e;
        public String phosphor;
        public String vitamin_b6;
        public String n3fa;
        public String plant_alcohol;
        public String vitamin_a_rae;
        public String calcium;
        public String thumb_image_url;
        public String soy_isoflavone;
        public String fiber_dietary;
        public String sugar;
        public String cholesterol;
        public String fructose;
        public String magnesium;
        public String thiamine;
        public String niacin;
    }
}
