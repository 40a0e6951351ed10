/*
 * Represents a diet record that serves both as a food row and, through createTitleBean, as a meal
 * heading in a multi-type list, with mItemType telling them apart. The foods of one meal can be
 * nested in dietFoods.
 */
package com.melvafen.health.bean.diet;

import com.melvafen.health.widget.adapter.entity.MultiItemEntity;

import java.util.List;

public class MyDietRecordBean implements MultiItemEntity {

    public int mType;
    public boolean deleted;
    public String mDietType;
    public int userId;
    public int dietType;
    public int dietSort;
    public int foodId;
    public String foodName;
    public int unitId;
    public String unitName;
    public int weight;
    public String calory;
    public int dietValue;
    public String id;
    public String dietDate;
    public String recommendedMaxCalory;
    public String recommendedMinCalory;
    public String createTime;
    public String foodThumbImageUrl;
    public String updateTime;
    public String dietTypeDesc;
    public int carbohydrate;
    public int protein;
    public int fat;
    public int mItemType;
    public List<MyDietRecordBean> dietFoods;

    /**
     * Builds a heading row by copying only the meal totals and recommendations, not the food
     * fields or dietFoods, and marks it with mItemType 1.
     */
    public MyDietRecordBean createTitleBean() {
        MyDietRecordBean bean = new MyDietRecordBean();
        bean.dietTypeDesc = dietTypeDesc;
        bean.recommendedMaxCalory = recommendedMaxCalory;
        bean.recommendedMinCalory = recommendedMinCalory;
        bean.dietType = dietType;
        bean.calory = calory;
        bean.carbohydrate = carbohydrate;
        bean.fat = fat;
        bean.protein = protein;
        bean.mItemType = 1;
        // Labels 1, 2 and 3 as breakfast, lunch and dinner; any other value, such as 0 or 4,
        // becomes an extra meal.
        if(bean.dietType == 1){
            bean.mDietType = "早餐";
        }else if(bean.dietType == 2){
            bean.mDietType = "午餐";
        }else if(bean.dietType == 3){
            bean.mDietType = "晚餐";
        }else {
            bean.mDietType = "加餐";
        }
        return bean;
    }

    @Override
    public int getItemType() {
        return mItemType;
    }
}
