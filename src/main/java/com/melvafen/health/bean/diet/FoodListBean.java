/*
 * Holds one food entry with its nutrient values as strings, plus helpers for reading JSON and a
 * derived calorie figure. getJsonObj and getKeyString work as a pair: the first may return null,
 * and the second accepts that null and yields an empty string.
 */
package com.melvafen.health.bean.diet;

import android.text.TextUtils;

import java.io.Serializable;

import app.player.BigDecimalUtils;

import org.json.JSONObject;

public class FoodListBean implements Serializable {
    public String id;
    public String code;
    public String name;
    public String weight;
    public String units;
    public String calory;
    public String caloryKj;
    public String carbohydrate;
    public String brand;
    public String largeImageUrl;
    public String thumbImageUrl;
    public String foodId;
    public String protein;
    public String purine;
    public String commentsCt;
    public String fiberDietary;
    public String natrium;
    public String ufa;
    public String ingredient;
    public String gl;
    public String lights;
    public String fat;
    public String appraise;
    public String gi;
    public String deleted;
    public String joule;
    public String compare;
    public String healthAppraise;
    public String uploader;
    public String updateTime;
    public String createTime;
    public String recipeType;
    public boolean isLiquid;
    public int healthLight;
    public boolean recipe;
    public boolean collect;
    public int value;

    public JSONObject getJsonObj(String json) {
        try {
            // Empty or null input skips parsing and returns null, as does malformed JSON, whose
            // exception is caught and printed.
            if (!TextUtils.isEmpty(json)){
                return new JSONObject(json);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getKeyString(JSONObject object, String key) {
        try {
            // Returns an empty string, not null, when the object is null, the key is missing, or
            // reading fails.
            if (object != null && object.has(key)) {
                return object.getString(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public String getRateCalory() {
        // Either value missing gives "0" and keeps an empty string out of the division.
        if (TextUtils.isEmpty(calory) || TextUtils.isEmpty(weight)) {
            return "0";
        }
        String foodValue = BigDecimalUtils.divideDown(calory, weight, 3);
        return BigDecimalUtils.multiplyScaledDown(foodValue, "100", 0);
    }

}
