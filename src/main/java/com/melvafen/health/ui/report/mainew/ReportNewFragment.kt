/*
 * Shows the health report tab: a score card or task grid, a list of health tests, overview cards
 * with explanation dialogs, average readings in the title area, a looping animation and a banner
 * ad. ReportPresenter is attached in initData and feeds the screen through the ReportView
 * callbacks showDetectCounts, showReportInfo, showUser and showEmptyState. onShow and
 * pull-to-refresh both call presenter.refresh. The completedCount stored by showDetectCounts
 * decides what the report buttons in onClick do. Calendar access goes through an RxPermissions
 * request whose subscription is kept in disposable and dropped before a new request or in
 * showEmptyState.
 */
package com.melvafen.health.ui.report.mainew

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.AnalyticsEvents
import db.ChannelHelper
import report.dialog.AltitudeStressDialog
import report.dialog.ArrhythmiaReportDialog
import report.dialog.BmiReportDialog
import report.dialog.EnduranceReportDialog
import report.dialog.NormTipDialog
import report.dialog.PosterDialog
import report.dialog.PressureLevelReportDialog
import app.dialog2.OpenPermissionDialog
import event.NameEvent
import logistics.ExpressDialog
import app.player.AppUtil
import app.player.ImageLoader
import app.player.PrefsUtils
import app.player.StatusBarHelper
import app.report.ReportContract
import app.report.ReportPresenter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.melvafen.health.R
import com.melvafen.health.app.App
import com.melvafen.health.base.BaseMainFragment
import com.melvafen.health.bean.report.DetectCnts
import com.melvafen.health.bean.report.OverallEvaluate
import com.melvafen.health.bean.report.OverviewBean
import com.melvafen.health.bean.report.ReportInfoBean
import com.melvafen.health.bean.user.UserBean
import com.melvafen.health.databinding.FragmentReportNewBinding
import com.melvafen.health.ui.home.bloodoxygen.BloodOxygenEditActivity
import com.melvafen.health.ui.home.bloodpressure.BloodPressureEditActivity
import com.melvafen.health.ui.home.heartrate.ALLCheckActivity
import com.melvafen.health.ui.main.MainActivity
import com.melvafen.health.ui.report.main.ReportActivity
import com.melvafen.health.ui.user.data.UserDataActivity
import com.melvafen.health.ui.user.delivery.DeliveryInfoActivity
import com.melvafen.health.ui.vip.VIPActivity
import com.melvafen.health.utils.calendar.CalendarUtils
import com.melvafen.health.widget.ad.ADProvider
import com.melvafen.health.widget.ad.BaseAd
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus
import io.reactivex.rxjava3.disposables.Disposable
import permissions.RxPermissions
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.libpag.PAGFile
import org.libpag.PAGView

/**
 * Acts as the presenter's view and is also the click listener for the fixed buttons and the
 * refresh listener for the pull-to-refresh layout.
 */
class ReportNewFragment : BaseMainFragment<ReportPresenter>(), ReportContract.ReportView, View.OnClickListener,
    OnRefreshListener {

    /**
     * Set in createView; every view access goes through it, so any use before createView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBind: FragmentReportNewBinding

    /**
     * The three adapters are created in initViews and stay null before that, which is why the
     * callbacks reach them through safe calls.
     */
    private var taskAdapter: ReportTaskAdapter? = null

    private var testingAdapter: ReportTestingAdapter? = null

    private var overviewAdapter: ReportOverviewAdapter? = null

    /**
     * Started in onShow and stopped in onHide, so the animation only runs while the tab is
     * visible.
     */
    var pagView: PAGView? = null

    /**
     * Created lazily by getCalendarUtils and set back to null by showEmptyState.
     */
    private var calendarUtils: CalendarUtils? = null

    /**
     * The overview layout's banner frame, passed to createBannerAd as the host view.
     */
    var adContainer: FrameLayout? = null

    /**
     * Holds the latest banner from loadAd; each successful loadAd call replaces it.
     */
    private var ad: BaseAd? = null

    /**
     * Subscription to the current calendar permission request; it is disposed before a new request
     * starts so that only one result is handled.
     */
    private var disposable: Disposable? = null

    /**
     * Built on first need and cleared by showEmptyState, so the next request creates a new one.
     */
    private var permissionHelper: RxPermissions? = null

    /**
     * -1 means no detect data has arrived yet; onClick then does nothing for the report buttons
     * until showDetectCounts stores a real count.
     */
    private var completedCount = -1

    /**
     * Starts at construction time and changes only when a banner loads successfully; onShow
     * compares it against a 60,000 ms window.
     */
    var lastRefreshTime: Long? = System.currentTimeMillis()

    override fun createView(): View {
        mBind = FragmentReportNewBinding.inflate(layoutInflater)
        return mBind.root
    }

    override fun initData() {
        presenter = ReportPresenter()
        presenter!!.attachView(this)
    }

    override fun initViews() {
        // Unregistering first keeps a repeated initViews from registering twice, which EventBus
        // rejects with an exception.
        EventBus.getDefault().unregister(this@ReportNewFragment)
        EventBus.getDefault().register(this@ReportNewFragment)
        StatusBarHelper.setStatusBarPadding(activity, mBind!!.layoutTitle)
        // 任务
        taskAdapter = ReportTaskAdapter()
        // Four task cells per row.
        mBind!!.task.taskList.layoutManager = GridLayoutManager(activity, 4)
        mBind!!.task.taskList.adapter = taskAdapter
        // 健康检测
        testingAdapter = ReportTestingAdapter()
        mBind!!.testing.rv.layoutManager = LinearLayoutManager(activity)
        mBind!!.testing.rv.adapter = testingAdapter
        // Only the complete button reacts; the row position is passed on because openTestingItem
        // picks its action by position, not by the bean.
        testingAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            if (view?.id == R.id.tv_complete) {
                val bean = testingAdapter?.getItem(position)
                openTestingItem(position, bean)
            }
        }
        // 健康报告
        adContainer = mBind!!.overview.bannerAd
        overviewAdapter = ReportOverviewAdapter()
        mBind!!.overview.overviewList.layoutManager = LinearLayoutManager(activity)
        mBind!!.overview.overviewList.adapter = overviewAdapter
        // Both child buttons act on the bean's type: tv_btn navigates to an input or measure
        // screen, and tv_title explains the metric in a dialog.
        overviewAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view?.id) {
                R.id.tv_btn -> {
                    val overviewBean = overviewAdapter?.getItem(position)
                    navigateOverviewItem(overviewBean)
                }
                R.id.tv_title -> {
                    val overviewBean = overviewAdapter?.getItem(position)
                    showOverviewDialog(overviewBean)
                }
            }
        }
        // 用户信息
        val head = PrefsUtils.getInt(
            "user_key_userpic", -1
        )
        updateHeadPortrait(head)
        // 动画
        pagView = PAGView(activity)
        // -1 for width and height is MATCH_PARENT, so the animation fills llAnim.
        pagView!!.layoutParams = RelativeLayout.LayoutParams(-1, -1)
        mBind!!.title.llAnim.addView(pagView)
        val pagFile = PAGFile.Load(activity?.assets, "report_sao.pag")
        pagView!!.setComposition(pagFile)
        pagView!!.setRepeatCount(0)

        // The reminder prompt and the explain entry start hidden; refreshTestingState and
        // showDetectCounts reveal them once data is known.
        mBind!!.testing.remind.visibility = View.INVISIBLE
        mBind!!.explain.reportExplain.visibility = View.GONE

        mBind!!.task.taskMy.setOnClickListener(this)
        mBind!!.testing.atrial.setOnClickListener(this)
        mBind!!.score.scoreReport.setOnClickListener(this)
        mBind!!.testing.remind.setOnClickListener(this)
        mBind!!.overview.overviewAnalysis.setOnClickListener(this)
        mBind!!.explain.reportExplain.setOnClickListener(this)
        mBind!!.quick.quickAdd.setOnClickListener(this)

        mBind!!.smtRefresh.setOnRefreshListener(this)

        loadAd()
    }

    override fun onShow() {
        super.onShow()

        // Plays only if it is not already running, so repeated onShow calls do not restart the
        // animation.
        if (pagView != null && !pagView!!.isPlaying) {
            pagView!!.play()
        }

        refreshTestingState()

        presenter?.refresh()

        // 超过一分钟重新加载广告
        if (System.currentTimeMillis() - lastRefreshTime!! >= 60 * 1000) {
            loadAd()
        }
    }

    override fun onHide() {
        super.onHide()
        if (pagView != null && pagView!!.isPlaying) {
            pagView!!.stop()
        }
    }

    /**
     * Synchronized on the fragment. Any earlier subscription is disposed so a stale permission
     * result cannot open a second dialog or calendar.
     */
    @Synchronized
    private fun requestCalendarPermission() {
        if (disposable != null) {
            if (!disposable!!.isDisposed) {
                disposable!!.dispose()
            }
        }
        if (permissionHelper == null) {
            permissionHelper = RxPermissions(this)
        }
        disposable = permissionHelper?.request(
            Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR
        )?.subscribe { granted ->
            val activity = hostActivity ?: return@subscribe
            // If permission is denied, a dialog pointing to the settings is shown. If granted, the
            // event is logged and the presenter opens the calendar with the shared CalendarUtils.
            if (!granted) {
                OpenPermissionDialog(activity).show()
            } else {
                AnalyticsEvents.reportEvent(
                    activity, AnalyticsEvents.reportCalender
                )
                presenter!!.openCalendar(activity, getCalendarUtils())
            }
        }
    }

    private fun refreshTestingState() {
        // Counts the stored remind rows in the local database. The reminder prompt appears only
        // when the count is 0; any saved reminder hides it.
        val total = ChannelHelper.getInstance().daoSession.remindBeanDao.count()
        if (total > 0) {
            mBind!!.testing.remind.visibility = View.INVISIBLE
        } else {
            mBind!!.testing.remind.visibility = View.VISIBLE
        }
        // Hides the quick-add section on every refresh, whatever the count.
        mBind!!.quick.root.visibility = View.GONE
    }

    override fun showUser(userBean: UserBean) {
        if (activity == null) {
            return
        }
        // VIP level 2 with expressStatus 0 goes to the delivery form. Level 2 with any other
        // status launches the named package if installed, or else requests logistics. All other
        // levels open the VIP screen with the level as an extra.
        if (userBean.vipLevel == 2) {
            if (userBean.expressStatus == 0) {
                startActivity(
                    Intent(
                        activity, DeliveryInfoActivity::class.java
                    )
                )
            } else {
                if (AppUtil.isAppInstalled(activity, "cn.xiaofengkj.fitpro")) {
                    AppUtil.launchApp(activity, "cn.xiaofengkj.fitpro")
                } else {
                    ExpressDialog(hostActivity!!).requestLogistics()
                }
            }
        } else {
            val intent = Intent(activity, VIPActivity::class.java)
            intent.putExtra("vipLevel", userBean.vipLevel)
            startActivity(intent)
        }
    }

    override fun showDetectCounts(
        score: Int,
        count: Int,
        taskList: java.util.ArrayList<DetectCnts>?,
        testingList: java.util.ArrayList<DetectCnts>?
    ) {
        // The explain entry appears once data arrives, unless the app state hides it.
        if (!App.state.hideExplain) {
            mBind!!.explain.reportExplain.visibility = View.VISIBLE
        }
        // Stored for onClick. Any value from 0 up replaces the initial -1, which enables the
        // report buttons.
        completedCount = count
        testingAdapter?.notifyDataChanged(true, testingList)
        mBind!!.score.scoreNum.setTextSafely(score.toString())
        // Score bands: 100 is excellent, 80–99 preferably, 60–79 secondary, and everything else,
        // including values below 0 or above 100, inferior. For example, 85 maps to preferably and
        // 101 to inferior.
        val level = when {
            score == 100 -> getString(R.string.report_excellent)
            score in 80..99 -> getString(R.string.report_preferably)
            score in 60..79 -> getString(R.string.report_secondary)
            else -> getString(R.string.report_inferior)
        }
        mBind!!.score.scoreTip.setTextSafely(
            String.format(getString(R.string.report_score_tip), level)
        )
        // 达到3次显示评分详情，否则显示任务列表
        if (completedCount >= 3) {
            mBind!!.score.content.visibility = View.VISIBLE
            mBind!!.task.content.visibility = View.GONE
        } else {
            mBind!!.score.content.visibility = View.GONE
            mBind!!.task.content.visibility = View.VISIBLE
            taskAdapter?.notifyDataChanged(true, taskList)
        }
    }

    override fun showReportInfo(reportInfoBean: ReportInfoBean, overviewData: java.util.ArrayList<OverviewBean>?) {
        // A null overallEvaluate resets the title readings to placeholders.
        showOverallEvaluate(reportInfoBean.overallEvaluate)
        overviewAdapter?.notifyDataChanged(true, overviewData)
    }

    @Synchronized
    fun getCalendarUtils(): CalendarUtils {
        if (calendarUtils == null) {
            calendarUtils = CalendarUtils(null)
        }
        return calendarUtils!!
    }

    override fun showEmptyState() {
        try {
            val activity = activity
            // Posts the UI update to the main thread; if no activity is attached, it is skipped.
            activity?.runOnUiThread {
                refreshTestingState()
            }
            // Drops any pending permission request and the cached helpers, so the next request
            // starts from scratch.
            if (disposable != null && !disposable!!.isDisposed) {
                disposable!!.dispose()
            }
            calendarUtils = null
            permissionHelper = null
        } catch (e: Exception) {
            // Exceptions are printed and swallowed, so this callback never throws.
            e.printStackTrace()
        }
    }

    private fun navigateOverviewItem(bean: OverviewBean?) {
        bean ?: return
        val mainActivity = activity as? MainActivity
        // Types 2, 4, 5 and 6 navigate, and type 2 does so only when isHostFlagged holds. Type 6
        // asks the home fragment to check the camera and measure with argument 1. Any other type
        // does nothing.
        when (bean.type) {
            2 -> {
                if (isHostFlagged()) {
                    startActivity(
                        Intent(
                            activity, UserDataActivity::class.java
                        )
                    )
                }
            }
            4 -> {
                startActivity(
                    Intent(
                        activity, BloodPressureEditActivity::class.java
                    )
                )
            }
            5 -> {
                startActivity(
                    Intent(
                        activity, BloodOxygenEditActivity::class.java
                    )
                )
            }
            6 -> {
                mainActivity?.homeFragment?.checkCameraAndMeasure(1)
            }
        }
    }

    private fun showOverviewDialog(bean: OverviewBean?) {
        // Requires a bean, an attached activity and a logged-in user. Types 1–6 each open their
        // own explanation dialog, and type 4 uses NormTipDialog with type 0.
        if (bean == null || activity == null || AppUtil.needLogin()) {
            return
        }
        when (bean.type) {
            1 -> {
                PressureLevelReportDialog(hostActivity!!).show()
            }
            2 -> {
                BmiReportDialog(hostActivity!!).show()
            }
            3 -> {
                ArrhythmiaReportDialog(hostActivity!!).show()
            }
            4 -> {
                NormTipDialog(hostActivity!!).showByType(0)
            }
            5 -> {
                AltitudeStressDialog(hostActivity!!).show()
            }
            6 -> {
                EnduranceReportDialog(hostActivity!!).show()
            }
        }
    }

    private fun openTestingItem(position: Int, bean: DetectCnts?) {
        bean ?: return
        val reportActivity = activity as? ReportNewActivity
        // Rows are told apart by position: 0 is heart rate, 1 blood pressure and 2 blood oxygen.
        // The event is always logged, but the action runs only when localDate is false.
        when (position) {
            0 -> {
                AnalyticsEvents.reportEvent(
                    activity, AnalyticsEvents.reportHr
                )
                // Heart rate also needs the host to be ReportNewActivity, because that activity
                // asks for camera permission.
                if (!bean.localDate && reportActivity != null) {
                    reportActivity.requestCameraPermission()
                }
            }
            1 -> {
                AnalyticsEvents.reportEvent(
                    activity, AnalyticsEvents.reportBp
                )
                if (!bean.localDate) {
                    startActivity(
                        Intent(
                            activity, BloodPressureEditActivity::class.java
                        )
                    )
                }
            }
            2 -> {
                AnalyticsEvents.reportEvent(
                    activity, AnalyticsEvents.reportBo
                )
                if (!bean.localDate) {
                    startActivity(
                        Intent(
                            activity, BloodOxygenEditActivity::class.java
                        )
                    )
                }
            }
        }
    }

    private fun loadAd() {
        // A banner is requested only when location 8 is enabled, adOpenCount is 0 and ads are
        // allowed; otherwise ad and lastRefreshTime are left unchanged.
        if (ADProvider.getInstance().isLocationEnabled(ADProvider.AD_LOCATION.ADV_LOCATION_8.ordinal) && App.state.adOpenCount == 0 && App.state.isAdAllowed()) {
            ad = ADProvider.getInstance().createBannerAd(
                getActivity(), adContainer, object : BaseAd.Listener {
                    override fun onSuccess(ad: BaseAd?, state: BaseAd.AD_STATE?) {
                        // Only a SUCCESS state shows the banner and resets the timer. Close and
                        // error are ignored, so after a failure the next reload still waits for 60
                        // s to pass since the last success.
                        if (state == BaseAd.AD_STATE.SUCCESS) {
                            lastRefreshTime = System.currentTimeMillis()
                            ad?.show()
                        }
                    }

                    override fun onClose(ad: BaseAd?, state: BaseAd.AD_STATE?) {
                    }

                    override fun onError(ad: BaseAd?, state: BaseAd.AD_STATE?) {
                    }
                })
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The three report buttons share one rule: 3 or more completions open the full report,
            // 0–2 show the poster, and -1 (no data yet) does nothing.
            R.id.task_my, R.id.overview_analysis, R.id.score_report -> {
                AnalyticsEvents.reportEvent(
                    activity, AnalyticsEvents.healthReport
                )
                when {
                    completedCount >= 3 -> {
                        if (activity != null) {
                            startActivity(Intent(activity, ReportActivity::class.java))
                        }
                    }
                    completedCount in 0..2 -> {
                        hostActivity?.let {
                            PosterDialog(it).showPoster()
                        }
                    }
                    else -> {
                    }
                }
            }
            R.id.explain -> {
                // Requires login and isHostFlagged before loading the overview and logging the
                // event.
                if (!AppUtil.needLogin() && isHostFlagged()) {
                    presenter?.loadOverview()
                    AnalyticsEvents.reportEvent(
                        activity, AnalyticsEvents.healthLinkRing
                    )
                }
            }
            // Both the reminder prompt and quick add lead to the calendar permission request,
            // under the same login and flag checks.
            R.id.testing_remind, R.id.quick_add -> {
                if (!AppUtil.needLogin() && isHostFlagged()) {
                    requestCalendarPermission()
                }
            }
            R.id.testing_atrial -> {
                AnalyticsEvents.reportEvent(
                    activity, AnalyticsEvents.reportAf
                )
                ALLCheckActivity.launch(activity, 0)
            }
        }
    }

    private fun showOverallEvaluate(bean: OverallEvaluate?) {
        if (bean != null) {
            mBind!!.title.titleAverageHeart.setTextSafely(
                String.format(getString(R.string.record_num_m), bean.heartRate)
            )
            // A null or empty pressure becomes "0". Both values must be non-"0" to be shown: for
            // example, "80" and "120" are formatted with diastolic first, while an empty systolic
            // value shows "--/--mmHg".
            val ltStr = if (bean.diastolicPressure == null || bean.diastolicPressure!!.isEmpty()) {
                "0"
            } else {
                bean.diastolicPressure
            }
            val geStr = if (bean.systolicPressure == null || bean.systolicPressure!!.isEmpty()) {
                "0"
            } else {
                bean.systolicPressure
            }
            if (ltStr != "0" && geStr != "0") {
                mBind!!.title.titleAverageBlood.setTextSafely(
                    String.format(getString(R.string.record_mmhg), ltStr, geStr)
                )
            } else {
                mBind!!.title.titleAverageBlood.setTextSafely("--/--mmHg")
            }

            // A blood oxygen value of 0 is treated as no reading.
            if (bean.bloodOxygen == 0) {
                mBind!!.title.titleBloodOxygen.setTextSafely("--%")
            } else {
                mBind!!.title.titleBloodOxygen.setTextSafely("${bean.bloodOxygen}%")
            }

            mBind!!.title.titleFatLevel.setTextSafely(bean.bmiDesc)
            mBind!!.title.titleFatLevel.setTextColor(getColor2(R.color.color_FF8A21))
        } else {
            mBind!!.title.titleAverageHeart.setTextSafely("--次/分钟")
            mBind!!.title.titleAverageBlood.setTextSafely("--/--mmHg")
            mBind!!.title.titleBloodOxygen.setTextSafely("--")
            mBind!!.title.titleFatLevel.setTextSafely("--")
            mBind!!.title.titleFatLevel.setTextColor(getColor2(R.color.color_222222))
        }
    }

    private fun updateHeadPortrait(index: Int) {
        // -1 gives the default drawable; any other index looks up a resource by name, so 3
        // resolves "user_head_v3".
        ImageLoader.loadResourceImage(
            mBind.title.ivHead, if (index == -1) R.drawable.user_head_v0
            else AppUtil.getResIdByName(activity, "user_head_v$index")
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ad?.load()
        // Stops event delivery to this fragment once its views are gone.
        EventBus.getDefault().unregister(this@ReportNewFragment)
    }

    /**
     * Delivered on the main thread. Only type 0 events carry the head index, and toInt throws
     * NumberFormatException if the value is not numeric.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHeadNameEvent(event: NameEvent) {
        if (event.type == 0) {
            updateHeadPortrait(event.value.toInt())
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter?.refresh()
        // Ends the refresh animation right away instead of waiting for the presenter's results.
        mBind.smtRefresh.finishRefresh()
    }
}
