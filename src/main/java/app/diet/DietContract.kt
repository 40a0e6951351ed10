/*
 * Pairs the diet screen's view callbacks with the actions that feed them. Each load or delete in
 * DietActions has a DietView method that receives its result, and most results hand back the same
 * date, id or position that the request was made with.
 */
package app.diet

import app.base.BaseView
import com.melvafen.health.bean.diet.DietMotionBean
import com.melvafen.health.bean.diet.HealthBaseBean
import com.melvafen.health.bean.diet.MyDietRecordBean
import com.melvafen.health.bean.diet.WaterBean
import com.melvafen.health.bean.motion.DateBean

/**
 * Has no members of its own and only groups the two interfaces.
 */
class DietContract {
    /**
     * Load results carry the date string they were requested for, so the view can match a late
     * response to the day it is showing.
     */
    interface DietView : BaseView {
        /**
         * 饮食记录
         */
        fun showDietRecords(dietDate: String, list: List<MyDietRecordBean>?)

        /**
         * 数据列表,日期
         */
        fun showDateList(mList: List<DateBean>)

        /**
         * 健康数据
         */
        fun showHealthData(bean: HealthBaseBean)

        /**
         * 运动记录
         */
        fun showDietMotions(sportsDate: String, list: List<DietMotionBean>?)

        /**
         * 删除数据
         */
        fun onFoodDeleted(id: String, position: Int)

        /**
         * 删除运动
         */
        fun onMotionDeleted(id: String)

        /**
         * 喝水
         */
        fun showWater(drinkDate: String,water: WaterBean)
        /**
         * 删除喝水
         */
        fun onWaterDeleted(result: Int)

    }

    /**
     * Loads take a date string. Food and motion are deleted by id, but water is deleted by date.
     */
    interface DietActions {

        /**
         * 加载日历数据
         */
        fun loadDateList()

        /**
         * 加载饮食记录
         */
        fun loadDietRecords(dietDate: String)

        /**
         * 获取健康数据
         */
        fun loadHealthData(detectDate:String)

        /**
         * 饮食运动记录
         */
        fun loadDietMotions(sportsDate: String)

        /**
         * 删除饮食记录
         */
        fun deleteFood(id: String, position: Int)

        /**
         * 删除运动
         */
        fun deleteMotion(id: String)

        /**
         * 获取饮水信息
         */
        fun loadWater(drinkDate:String)

        /**
         * 删除喝水数据
         */
        fun deleteWater(drinkDate: String)
    }
}
