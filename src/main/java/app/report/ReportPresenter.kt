/*
 * Fetches the health report and the user profile over HTTP, turns the report into overview cards
 * and detection-task lists for the report view, and schedules daily check reminders. refresh first
 * runs buildDetectTasks, because the count of completed days it returns decides whether the
 * hypertension card shows a value. It then builds the cards in a fixed order with the
 * build*Overview helpers. Those helpers map score thresholds or status codes to colors and labels,
 * resolving colors through getColor. openCalendar runs addCalendarReminders on a one-off worker
 * thread, which writes calendar events, database rows and a toast.
 */
package app.report

import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.base.BasePresenter
import app.player.BigDecimalUtils
import app.player.DateUtils
import db.ChannelHelper
import data.RemindBean
import app.ui.ToastHelper
import com.melvafen.health.R
import com.melvafen.health.app.App
import com.melvafen.health.base.BaseActivity
import com.melvafen.health.bean.report.AltitudeStress
import com.melvafen.health.bean.report.Cardiorespiratory
import com.melvafen.health.bean.report.DetectCnts
import com.melvafen.health.bean.report.Hypertension
import com.melvafen.health.bean.report.OverviewBean
import com.melvafen.health.bean.report.Physique
import com.melvafen.health.bean.report.PressureLevel
import com.melvafen.health.bean.report.ReportInfoBean
import com.melvafen.health.bean.user.UserBean
import com.melvafen.health.http.HttpManager
import com.melvafen.health.http.HttpSubscriber
import com.melvafen.health.utils.calendar.CalendarUtils
import net.ellazo.JsonBodies
import java.util.concurrent.Executors

/**
 * 描述:健康报告界面 Presenter
 */
class ReportPresenter : BasePresenter<ReportContract.ReportView>(), ReportContract.ReportActions {

    companion object {
        /**
         * Adds two recurring calendar events, saves matching RemindBean rows and then notifies the
         * view. Any exception is only printed, so if a later step throws, any events already
         * inserted stay in the calendar.
         */
        fun addCalendarReminders(calendarUtils: CalendarUtils,activity: BaseActivity<*>,presenter:ReportPresenter){
            try {
                //心率、血压检测
                val time1 = DateUtils.getTimeMillis(1, 8, 30)
                //心率、血压检测
                calendarUtils.insertEvent(activity, "RRULE:FREQ=DAILY;COUNT=62", "心率/血压检测", "心率/血压检测", time1, time1 + 3 * 60 * 1000, 1)
                // The evening event uses the same rule as the first one: daily with 62
                // occurrences, each lasting 3 * 60 * 1000 = 180000 ms.
                val time2 = DateUtils.getTimeMillis(1, 19, 30)
                calendarUtils.insertEvent(activity, "RRULE:FREQ=DAILY;COUNT=62", "心率/血压检测", "心率/血压检测", time2, time2 + 3 * 60 * 1000, 1)
                val remindBean = RemindBean("心率/血压检测", "每天", time1)
                val remindBean2 = RemindBean("心率/血压检测", "每天",time2)
                // Both reminder rows are written in one DAO transaction.
                ChannelHelper.getInstance().getDaoSession().getRemindBeanDao().insertInTx(remindBean, remindBean2)
                presenter.view.showEmptyState()
                // The toast is posted with runOnUiThread because openCalendar calls this method on
                // a worker thread.
                activity.runOnUiThread { ToastHelper.getInstance().showMessage("已为您添加专属提醒") }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Codes 1 to 4 each get their own color, and any other code falls back to the code 1 color.
     * getRiskText applies the same fallback.
     */
    fun getRiskColor(riskStatusCode: Int): Int {
        return when (riskStatusCode) {
            1 -> getColor(R.color.color_00C6A4)
            2 -> getColor(R.color.color_F5C413)
            3 -> getColor(R.color.color_FF8A21)
            4 -> getColor(R.color.color_FF2020)
            else -> getColor(R.color.color_00C6A4)
        }
    }

    /**
     * Needs at least three ascending thresholds in scoreLevels; refresh filters out shorter lists,
     * and get() on a shorter list would throw. The score is tested against the highest threshold
     * first with a strict greater-than. Example: levels 30/40/50 and score 45 give "/较好", while a
     * score of exactly 40 drops to "/中等".
     */
    fun buildCardioOverview(cardiorespiratory: Cardiorespiratory): OverviewBean {
        val level1 = cardiorespiratory.scoreLevels?.get(0) ?: "0"
        val level2 = cardiorespiratory.scoreLevels?.get(1) ?: "0"
        val level3 = cardiorespiratory.scoreLevels?.get(2) ?: "0"
        val score = if (TextUtils.isEmpty(cardiorespiratory.userScore)) "0" else cardiorespiratory.userScore
        val color: Int
        val hint: String
        when {
            BigDecimalUtils.isGreaterThan(score, level3) -> {
                //优秀
                color = getColor(R.color.color_00C6A4)
                hint = "/优秀"
            }
            BigDecimalUtils.isGreaterThan(score, level2) -> {
                //较好
                color = getColor(R.color.color_41DC3E)
                hint = "/较好"
            }
            BigDecimalUtils.isGreaterThan(score, level1) ->{
                //中等
                color = getColor(R.color.color_F8CA25)
                hint = "/中等"
            }
            else -> {
                //较差
                color = getColor(R.color.color_FF2020)
                hint = "/较差"
            }
        }
        return OverviewBean(1, R.drawable.record_o1, "心肺耐力", "心肺耐力是身体年轻的标志", score, hint, color, "")
    }

    /**
     * Resolves colors through the application context, so no activity is needed.
     */
    fun getColor(id: Int): Int {
        return ContextCompat.getColor(App.getInstance(), id)
    }

    /**
     * Returns the number of days that reached heart rate ≥2, blood pressure ≥2 and oxygen ≥1, and
     * fills both lists as a side effect. lastSuccess keeps a copy of the last entry whose
     * localDate is true.
     */
    fun buildDetectTasks(t: ReportInfoBean,mTaskList:ArrayList<DetectCnts>,mTaskDayList:ArrayList<DetectCnts>): Int {
        val detectCnts = t.detectCnts
        var count = 0
        var lastSuccess: DetectCnts? = null
        detectCnts?.forEach {
            if (it.heartRateCnt >= 2 && it.bloodPressureCnt >= 2 && it.bloodOxygenCnt >= 1) {
                count++
            }
            if (it.localDate) {
                lastSuccess = DetectCnts(it.heartRateCnt, it.bloodPressureCnt, it.bloodOxygenCnt, it.detectDate, it.localDate)
            }
        }
        // Always produces four cards: days 1 to 3, then the report card. Values are positional, so
        // each drawable goes into the third field and each label into the fourth. The count may
        // exceed 3, but only three day cards are built.
        for (i in 1 until 5) {
            when {
                i <= 3 -> when {
                    i <= count -> {
                        if (i > 1) {
                            // When a day is done, the previous day's card gets its first field set
                            // to 1. Example with count 2: the cards become (1,1), (0,1), (0,0),
                            // and then the report card copies card 3's second field, 0.
                            mTaskList[i - 2].heartRateCnt = 1
                        }
                        mTaskList.add(DetectCnts(0, 1, R.drawable.record_task_p, "第${i}天已检测", false))
                    }
                    else ->
                        mTaskList.add(DetectCnts(0, 0, R.drawable.record_task_n, "第${i}天待检测", false))
                }
                else -> mTaskList[2].apply { mTaskList.add(DetectCnts(bloodPressureCnt, bloodPressureCnt, R.drawable.record_book, "生成报告", true)) }
            }
        }
        if (lastSuccess != null) {
            // Copied into a local because a var captured by the forEach lambda cannot be
            // smart-cast.
            var lastSuccessTemp = lastSuccess!!

            // Each measurement is capped at its target, and its flag becomes true once the target
            // is met. Example: 5 heart-rate checks give (2, 2, ..., true).
            mTaskDayList.add(DetectCnts(
                    if (lastSuccessTemp.heartRateCnt > 2) {
                        2
                    } else {
                        lastSuccessTemp.heartRateCnt
                    }
                    , 2, R.drawable.record_general, "检测心率", lastSuccessTemp.heartRateCnt >= 2))
            mTaskDayList.add(DetectCnts(
                    if (lastSuccessTemp.bloodPressureCnt > 2) {
                        2
                    } else {
                        lastSuccessTemp.bloodPressureCnt
                    }, 2, R.drawable.record_blood, "检测血压", lastSuccessTemp.bloodPressureCnt >= 2))
            mTaskDayList.add(DetectCnts(
                    if (lastSuccessTemp.bloodOxygenCnt > 1) {
                        1
                    } else {
                        lastSuccessTemp.bloodOxygenCnt
                    }, 1, R.drawable.record_oxygen, "检测血氧", lastSuccessTemp.bloodOxygenCnt >= 1))
        } else {
            // If no entry has localDate set, all three items start at zero and are not done.
            mTaskDayList.add(DetectCnts(0, 2, R.drawable.record_general, "检测心率", false))
            mTaskDayList.add(DetectCnts(0, 2, R.drawable.record_blood, "检测血压", false))
            mTaskDayList.add(DetectCnts(0, 1, R.drawable.record_oxygen, "检测血氧", false))
        }
        return count
    }

    /**
     * Shows the prevalence percentage only after at least three completed days and a non-empty
     * userPrevalence; otherwise it shows a prompt card with the blood-pressure action.
     */
    fun buildHypertensionOverview(mTaskSize: Int,hypertension: Hypertension?): OverviewBean {
        return if (mTaskSize >= 3 && hypertension != null && !hypertension.userPrevalence.isNullOrEmpty()) {
            OverviewBean(4, R.drawable.record_o4, "高血压患病风险", "预估患高血压的概率", hypertension.userPrevalence, "%", getColor(R.color.color_222222), "")
        } else OverviewBean(4, R.drawable.record_o4, "高血压患病风险", "需要您连续检测3天血压哦~", "", "%", getColor(R.color.color_222222), "检测血压")
    }

    fun buildPhysiqueOverview(physique: Physique?): OverviewBean {
        // Falls back to the supplement-data prompt for a null object, fewer than three levels, or
        // a score that is empty or exactly the string "0". The comparison is textual, so "0.0"
        // does not trigger the fallback.
        if (physique == null || physique.scoreLevels == null || physique.scoreLevels!!.size < 3 || TextUtils.equals("0", if (TextUtils.isEmpty(physique.userScore)) "0" else physique.userScore)) {
            return OverviewBean(2, R.drawable.record_o2, "体重指数", "需要您补充身体数据信息~", "", "", getColor(R.color.color_FF2020), "补充数据")
        }
        val level1 = physique.scoreLevels?.get(0) ?: "0"
        val level2 = physique.scoreLevels?.get(1) ?: "0"
        val level3 = physique.scoreLevels?.get(2) ?: "0"
        val score = if (TextUtils.isEmpty(physique.userScore)) "0" else physique.userScore
        val color: Int
        val hint: String
        // Bands run from high to low with strict comparisons: above level3 is 肥胖, above level2 is
        // 超重, above level1 is 标准, and anything else is 偏瘦.
        when {
            BigDecimalUtils.isGreaterThan(score, level3) -> {
                color = getColor(R.color.color_FF2020)
                hint = "/肥胖"
            }
            BigDecimalUtils.isGreaterThan(score, level2) -> {
                color = getColor(R.color.color_FF8A21)
                hint = "/超重"
            }
            BigDecimalUtils.isGreaterThan(score, level1) -> {
                color = getColor(R.color.color_00C6A4)
                hint = "/标准"
            }
            else ->{
                 color = getColor(R.color.color_41DC3E)
                hint = "/偏瘦"
            }
        }
        return OverviewBean(2, R.drawable.record_o2, "体重指数", "是胖是瘦看体重指数", score, hint, color, "")
    }

    /**
     *在后台线程添加每日检测的日历提醒
     */
    override fun openCalendar(activity: BaseActivity<*>, calendarUtils: CalendarUtils) {
        // Each call creates its own single-thread executor. shutdown() still lets the queued task
        // run, and repeated calls insert the reminders again.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            addCalendarReminders(calendarUtils,activity,this@ReportPresenter)
        }
        executor.shutdown()
    }

    /**
     * Shares its code scale with getPressureText. Code 1 is the highest pressure level, and 0 or
     * any unknown code falls into the relaxed case.
     */
    fun getPressureColor(pressureStatusCode: Int): Int {
        return when (pressureStatusCode) {
            1 -> getColor(R.color.color_FF8A21)
            2 -> getColor(R.color.color_F5C413)
            3 -> getColor(R.color.color_00C6A4)
            else -> getColor(R.color.color_41DC3E)
        }
    }

    fun getRiskText(riskStatusCode: Int): String {
        return when (riskStatusCode) {
            2 -> "轻度风险"
            3 -> "中度风险"
            4 -> "重度风险"
            else -> "正常"
        }
    }

    /**
     * Without altitude data, the card shows a prompt to measure blood oxygen and uses color 0
     * instead of a resource color.
     */
    fun buildAltitudeOverview(stress: AltitudeStress?): OverviewBean {
        return if (stress != null) {
            OverviewBean(5, R.drawable.record_o5, "高原反应风险", "高反和血氧含量息息相关 ", getRiskText(stress.riskStatusCode), "", getRiskColor(stress.riskStatusCode) , "")
        } else OverviewBean(5, R.drawable.record_o5, "高原反应风险", "需要您至少检测一次血氧哦~", "", "", 0, "检测血氧")
    }


    fun getPressureText(pressureStatusCode: Int): String {
        return when (pressureStatusCode) {
            1 -> "/中度压力"
            2 -> "/轻度压力"
            3 -> "/正常"
            else -> "/轻松"
        }
    }

    /**
     * 构建 压力水平概述信息
     */
    fun buildPressureOverview(pressure: PressureLevel?): OverviewBean {
        return if (pressure != null) {
            // Card id 6 uses the value from pressureValue; the status code selects both the label
            // and the color.
            OverviewBean(6, R.drawable.record_o6, "压力水平", "适度压力能激发个人效率", pressure.pressureValue, getPressureText(pressure.pressureStatusCode), getPressureColor(pressure.pressureStatusCode), "")
        } else OverviewBean(6, R.drawable.record_o6, "压力水平", "检测3次心率即可分析压力", "", "", 0, "检测心率")
    }

    /**
     *刷新当前报告
     */
    override fun refresh() {
        // The request is sent with a body built from null. On error only a toast is shown, and the
        // view keeps whatever it had before.
        subscribeHttp(HttpManager.getApi().getReportInfo(JsonBodies.toJsonBody(null)),object :HttpSubscriber<ReportInfoBean>(){
            override fun _onError(message: String?, code: Int) {
                super._onError(message, code)
                view.showToast(message)
            }
            override fun _onNext(bean: ReportInfoBean?) {
                super._onNext(bean)
                bean ?: return
                val mTaskList: ArrayList<DetectCnts> = ArrayList()
                val mTaskDayList: ArrayList<DetectCnts> = ArrayList()
                // Must run before the overview cards, because the hypertension card depends on the
                // day count.
                val mTaskSize = buildDetectTasks(bean,mTaskList,mTaskDayList)
                val overview = ArrayList<OverviewBean>()
                // The cardio card is left out entirely when fewer than three thresholds exist,
                // whereas the physique card below always appears, as a prompt if needed.
                bean.coreIndicators?.cardiorespiratory?.takeIf { it.scoreLevels != null && it.scoreLevels!!.size >= 3 }?.let { buildCardioOverview(it) }?.let { overview.add(it) }
                val physique = bean.coreIndicators?.physique
                overview.add(buildPhysiqueOverview(physique))
                bean.coreIndicators?.arrhythmia?.let {
                    overview.add(OverviewBean(3, R.drawable.record_general, "心律失常", "警惕频繁出现心律失常", it.abnormalCnt, "次", getColor(R.color.color_222222), ""))
                }
                val hypertension = bean.coreIndicators?.hypertension
                overview.add(buildHypertensionOverview(mTaskSize,hypertension))
                // Uses plain let rather than ?.let, so the altitude card is always added, as a
                // prompt when the data is null.
                bean.coreIndicators?.altitudeStress.let {
                        overview.add(buildAltitudeOverview(it))
                }
                // The rating defaults to 0 when overallEvaluate or overallRating is missing.
                view.showDetectCounts(bean.overallEvaluate?.overallRating ?: 0 , mTaskSize,mTaskList,mTaskDayList)
                view.showReportInfo(bean, overview)
            }
        })
    }

    /**
     * 加载用户数据
     */
    override fun loadOverview() {
        // Loading is shown in _onStart and hidden on both the error and success paths. A null user
        // is never passed to showUser.
        subscribeHttp(HttpManager.getApi().getUserData(JsonBodies.toJsonBody(null)),object :HttpSubscriber<UserBean>(){
            override fun _onError(message: String, code: Int) {
                super._onError(message, code)
                view.hideLoading()
                view.showToast(message)
            }

            override fun _onStart() {
                super._onStart()
                view.showLoading()
            }

            override fun _onNext(bean: UserBean?) {
                super._onNext(bean)
                view.hideLoading()
                bean?.let {
                    view.showUser(it)
                }
            }

        })
    }


}
