/*
 * Drives the diet screen. Each network method puts its single argument into a one-key map, turns
 * it into a JSON body, and sends it through HttpManager's API with subscribeHttp. An
 * HttpSubscriber callback then reports the outcome to the DietView held by BasePresenter. The
 * three delete methods show a loading indicator on start, hide it on both error and result, and
 * toast on failure. The load methods override only _onNext. loadDateList makes no request and
 * builds a three-week calendar strip locally.
 */
package app.diet

import android.util.ArrayMap
import app.base.BasePresenter
import app.player.BigDecimalUtils
import com.melvafen.health.bean.diet.DietMotionBean
import com.melvafen.health.bean.diet.HealthBaseBean
import com.melvafen.health.bean.diet.MyDietRecordBean
import com.melvafen.health.bean.diet.WaterBean
import com.melvafen.health.bean.motion.DateBean
import com.melvafen.health.bean.motion.DateItemBean
import com.melvafen.health.http.HttpManager
import com.melvafen.health.http.HttpSubscriber
import net.ellazo.JsonBodies
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

open class DietPresenterImpl : BasePresenter<DietContract.DietView>(), DietContract.DietActions {
    /**
     * Loading is hidden in both _onError and _onNext, so the indicator clears however the call
     * ends. The position is never sent to the server; it is kept here and handed back through
     * onFoodDeleted so the view knows which row to remove.
     */
    override fun deleteFood(id: String, position: Int) {
        val params = ArrayMap<String, Any>()
        params.put("id", id)
        subscribeHttp(HttpManager.getApi().getDeleteFood(JsonBodies.toJsonBody(params)), object : HttpSubscriber<Boolean>() {
            override fun _onError(message: String, code: Int) {
                super._onError(message, code)
                view.hideLoading()
                view.showToast(message)
            }

            override fun _onStart() {
                super._onStart()
                view.showLoading()
            }

            override fun _onNext(aBoolean: Boolean?) {
                super._onNext(aBoolean)
                view.hideLoading()
                // A null response and a false response both count as failure; only an explicit
                // true reaches onFoodDeleted.
                if (aBoolean == true) {
                    view.onFoodDeleted(id, position)
                } else {
                    view.showToast("删除失败")
                }
            }
        })
    }

    /**
     * Only _onNext is overridden, so loading state is untouched, and a null bean never reaches
     * showHealthData.
     */
    override fun loadHealthData(detectDate: String) {
        val params = ArrayMap<String, Any>()
        params.put("detectDate", detectDate)
        subscribeHttp(HttpManager.getApi().getHealthData(JsonBodies.toJsonBody(params)), object : HttpSubscriber<HealthBaseBean>() {
            override fun _onNext(bean: HealthBaseBean?) {
                super._onNext(bean)
                if (bean != null) view.showHealthData(bean)
            }
        })
    }

    /**
     * Walking entries are rewritten in place before display. A null list is still forwarded to
     * showDietMotions as null.
     */
    override fun loadDietMotions(sportsDate: String) {
        val params = ArrayMap<String, Any>()
        params.put("sportsDate", sportsDate)
        subscribeHttp(HttpManager.getApi().getDietMotionRecord(JsonBodies.toJsonBody(params)),
                object : HttpSubscriber<List<DietMotionBean>>() {
                    override fun _onNext(list: List<DietMotionBean>?) {
                        super._onNext(list)
                        if (list != null) {
                            for (bean in list) {
                                //walkDistance转换
                                if (bean.type == 1) {
                                    //步行单独处理
                                    val distance = bean.walkDistance
                                    // For type 1 only, walkDistance is passed with "1000" and 3 to
                                    // BigDecimalUtils.divideDown, then through trimTrailingZeros,
                                    // and the string is stored in userId. Other types keep their
                                    // userId unchanged.
                                    if (distance != 0) {
                                        bean.userId = BigDecimalUtils.trimTrailingZeros(BigDecimalUtils.divideDown(distance.toString(), "1000", 3))
                                    }else{
                                      // A zero distance skips the division and stores the literal
                                      // "0".
                                      bean.userId="0"
                                    }
                                }
                            }
                        }
                        view.showDietMotions(sportsDate, list)
                    }
                })
    }

    override fun loadDietRecords(dietDate: String) {
        val params = ArrayMap<String, Any>()
        params.put("dietDate", dietDate)
        subscribeHttp(HttpManager.getApi().getMyDietRecord(JsonBodies.toJsonBody(params)), object : HttpSubscriber<List<MyDietRecordBean>>() {
            override fun _onNext(list: List<MyDietRecordBean>?) {
                super._onNext(list)
                // Null and empty responses are both reported as null, so the view has a single
                // empty case.
                if (list == null || list.isEmpty()) {
                    view.showDietRecords(dietDate, null)
                } else {
                    // Flattens the grouped response so each record becomes a title row followed by
                    // its foods. For example, if the first record holds two foods and the second
                    // holds none, the result is [title, food, food, title] with mType values 0, 0,
                    // 0, 1.
                    val mList = ArrayList<MyDietRecordBean>()
                    for ((index, bean) in list.withIndex()) {
                        val titleBean = bean.createTitleBean()
                        //序号保存
                        titleBean.mType = index
                        mList.add(titleBean)
                        if (bean.dietFoods != null && !bean.dietFoods.isEmpty()) {
                            for (dietFood in bean.dietFoods) {
                                // This sets mType on the response's own food objects before they
                                // are added to the list.
                                dietFood.mType = titleBean.mType
                            }
                            mList.addAll(bean.dietFoods)
                        }
                    }
                    view.showDietRecords(dietDate, mList)
                }
            }
        })
    }

    /**
     * Uses the same loading and failure handling as deleteFood, but only the id goes back to the
     * view.
     */
    override fun deleteMotion(id: String) {
        val params = ArrayMap<String, Any>()
        params.put("id", id)
        subscribeHttp(HttpManager.getApi().getDelMotion(JsonBodies.toJsonBody(params)), object : HttpSubscriber<Boolean>() {
            override fun _onError(s: String?, i: Int) {
                super._onError(s, i)
                view.hideLoading()
                view.showToast(s)
            }

            override fun _onStart() {
                super._onStart()
                view.showLoading()
            }

            override fun _onNext(b: Boolean?) {
                super._onNext(b)
                view.hideLoading()
                if (b == true) {
                    view.onMotionDeleted(id)
                } else {
                    view.showToast("删除失败")
                }
            }
        })
    }

    /**
     * Builds three DateBean weeks, each with seven DateItemBean days from Sunday to Saturday,
     * ending with the current week.
     */
    override fun loadDateList() {
        val format = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)
        val instance = Calendar.getInstance()
        // With Sunday as the first day of the week, setting DAY_OF_WEEK to Sunday moves the
        // calendar to the Sunday that starts the current week.
        instance.firstDayOfWeek = Calendar.SUNDAY
        instance.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        val mList = ArrayList<DateBean>()
        // Becomes true once today has been met in the current week, which changes isAddDel for the
        // days after it.
        var isFind = false
        for (i in 0..2) {
            val bean = DateBean()
            for (j in 0..6) {
                val itemBean = DateItemBean()
                itemBean.date = instance.getTime().time
                if (i == 0) {
                    val isToday = isToday(instance)
                    itemBean.isToday = isToday
                    if (isToday) {
                        isFind = true
                    }
                    // In the current week, days up to and including today get true and later days
                    // get false. For example, if today is Wednesday, Sunday to Wednesday are true
                    // and Thursday to Saturday are false. Every day of the two earlier weeks is
                    // true.
                    itemBean.isAddDel = isToday || !isFind
                } else {
                    itemBean.isToday = false
                    itemBean.isAddDel = true
                }
                // Today falls in the first generated week, so exactly one item in the whole list
                // starts checked.
                itemBean.isCheck = itemBean.isToday
                itemBean.day = instance.get(Calendar.DAY_OF_MONTH).toString()
                // j follows the Sunday-first order, so slot j is the weekday the calendar
                // currently holds. Each slot also gets its label and a year-month-day tip.
                when (j) {
                    0 -> {
                        itemBean.week = "周日"
                        itemBean.tip = format.format(instance.getTime())
                        bean.sunday = itemBean
                    }
                    1 -> {
                        itemBean.week = "周一"
                        itemBean.tip = format.format(instance.getTime())
                        bean.monday = itemBean
                    }
                    2 -> {
                        itemBean.week = "周二"
                        itemBean.tip = format.format(instance.getTime())
                        bean.tuesday = itemBean
                    }
                    3 -> {
                        itemBean.week = "周三"
                        itemBean.tip = format.format(instance.getTime())
                        bean.wednesday = itemBean
                    }
                    4 -> {
                        itemBean.week = "周四"
                        itemBean.tip = format.format(instance.getTime())
                        bean.thursday = itemBean
                    }
                    5 -> {
                        itemBean.week = "周五"
                        itemBean.tip = format.format(instance.getTime())
                        bean.friday = itemBean
                    }
                    6 -> {
                        itemBean.week = "周六"
                        itemBean.tip = format.format(instance.getTime())
                        bean.saturday = itemBean
                    }
                }
                instance.add(Calendar.DAY_OF_MONTH, 1)
            }
            // After seven single-day steps the calendar sits on next week's Sunday. Stepping back
            // two weeks lands on the Sunday before the week just built, so weeks are made newest
            // first.
            instance.add(Calendar.WEEK_OF_MONTH, -2)
            mList.add(bean)
        }
        // 周是倒序生成的,翻转为时间顺序
        mList.reverse()
        view.showDateList(mList)
    }

    /**
     * The Int result counts as failure when it is null or -1. Any other value, including 0, is
     * passed to onWaterDeleted.
     */
    override fun deleteWater(drinkDate: String) {
        val params = ArrayMap<String, Any>()
        params.put("drinkDate", drinkDate)
        subscribeHttp(HttpManager.getApi().getDelWater(JsonBodies.toJsonBody(params)), object : HttpSubscriber<Int>() {
            override fun _onError(s: String?, i: Int) {
                super._onError(s, i)
                view.hideLoading()
                view.showToast(s)
            }

            override fun _onStart() {
                super._onStart()
                view.showLoading()
            }

            override fun _onNext(b: Int?) {
                super._onNext(b)
                view.hideLoading()
                if (b == null || b == -1) {
                    view.showToast("删除失败")
                } else {
                    view.onWaterDeleted(b)
                }
            }
        })
    }

    /**
     * 是否为今天
     */
    fun isToday(calendar: Calendar): Boolean {
        val now = Calendar.getInstance()
        now.time = Date(System.currentTimeMillis())
        // The two calendars match when year and day-of-year are both equal, so time of day is
        // ignored.
        return calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR) && calendar.get(Calendar.DAY_OF_YEAR) - now.get(Calendar.DAY_OF_YEAR) == 0
    }

    /**
     * Pairs the result with the requested drinkDate and drops a null response.
     */
    override fun loadWater(drinkDate: String) {
        val params = ArrayMap<String, Any>()
        params.put("drinkDate", drinkDate)
        subscribeHttp(HttpManager.getApi().getDietWater(JsonBodies.toJsonBody(params)), object : HttpSubscriber<WaterBean>() {
            override fun _onNext(bean: WaterBean?) {
                super._onNext(bean)
                if(bean!=null){
                   view.showWater(drinkDate,bean)
                }
            }
        })
    }
}
