/*
 * Drives the health home screen: a diet tab with calorie, macronutrient and food panels, a motion
 * tab with step, distance and calorie figures, plus music and knowledge lists and body data. The
 * fragment creates a HomePresenter in initData, asks it for data each time it is shown, and gets
 * the results back through the HomeContract.View2 callbacks, which fill the view binding. Step
 * counting depends on a bound StepService. A silent permission check runs one second after the
 * views are built, and the motion tab can prompt for the permission. The service is bound at most
 * once per view, until onDestroyView unbinds it, and it reports daily resets through a listener
 * that saves the walk via the presenter.
 */
package com.melvafen.health.ui.health.main

import android.Manifest
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.Paint
import android.os.Build
import android.os.IBinder
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.health.HomeContract
import app.health.HomePresenter
import app.permission.PermissionDialog
import app.player.AppUtil
import app.player.BigDecimalUtils
import app.player.DateUtils
import app.player.ImageLoader
import app.player.PrefsUtils
import app.player.StatusBarHelper
import app.steps.StepEventListener
import com.melvafen.health.R
import com.melvafen.health.app.App
import com.melvafen.health.base.BaseMainFragment
import com.melvafen.health.bean.FoodBean
import com.melvafen.health.bean.diet.HealthBaseBean
import com.melvafen.health.bean.diet.KnowledgeBean
import com.melvafen.health.bean.diet.WalkInfo
import com.melvafen.health.bean.music.MusicTabBean
import com.melvafen.health.bean.user.UserBean
import com.melvafen.health.databinding.FragmentHealthBinding
import com.melvafen.health.ui.diet.motion.AddMotionActivity
import com.melvafen.health.ui.diet.my.MyDietActivity
import com.melvafen.health.ui.diet.old.HealthyDietActivity
import com.melvafen.health.ui.home.bloodpressure.BloodPressureEditActivity
import com.melvafen.health.ui.motion.step.StepService
import com.melvafen.health.ui.music.main.MusicActivity
import com.melvafen.health.ui.plan.PlanDetailActivity
import com.melvafen.health.ui.plan.PlanFragment
import com.melvafen.health.ui.user.data.UserDataActivity
import com.melvafen.health.ui.web.WebActivity
import com.melvafen.health.ui.welcome.PlanActivity
import com.melvafen.health.widget.adapter.BaseQuickAdapter
import io.reactivex.rxjava3.disposables.Disposable
import permissions.RxPermissions
import java.lang.ref.WeakReference

/**
 * Acts as the presenter's view and as the shared click listener for the title, tip, diet, motion,
 * data and knowledge buttons. Tab switching and list item clicks use their own lambdas instead.
 */
class HealthFragment : BaseMainFragment<HomePresenter>(), HomeContract.View2, View.OnClickListener {

    /**
     * Inflated in createView and read by every other method, so nothing may touch it before
     * createView runs.
     */
    lateinit var mBind: FragmentHealthBinding
    private lateinit var mDietFoodAdapter: HealthDietFoodAdapter
    private lateinit var mMusicTabAdapter: HealthMusicTabAdapter
    private lateinit var mKnowledgeAdapter: HealthKnowledgeAdapter
    private var selectedMarkId = 0 // 成功加载的id标签
    /**
     * Stored together with selectedMarkId by refreshFoods and passed on when the "more foods"
     * button opens the full food screen.
     */
    private var selectedFoodTabIndex = 0 // 选择的食材分类
    private var permissionHelper: RxPermissions? = null
    private var permissionDisposable: Disposable? = null
    /**
     * Set to true as soon as binding is requested, before the connection callback arrives. This
     * makes repeated permission checks and tab clicks skip a second bind. onDestroyView resets it.
     */
    private var stepServiceBound = false
    private var stepService: StepService? = null
    /**
     * Today's step count as last shown. It is seeded from preferences or the server in
     * showWalkInfo and read by updateStepViews.
     */
    private var stepCount = 0
    /**
     * Holds -1 until updateGenderImage first runs, so the first real gender value always differs
     * and loads an image. After that, the image reloads only when the stored gender changes.
     */
    private var gender = -1

    /**
     * Stores the bound service and gives it a listener. Nothing is cleared on disconnect, so
     * stepService keeps its last value until onDestroyView.
     */
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, iBinder: IBinder) {
            stepService = (iBinder as StepService.StepBinder).getService()
            // The listener holds this fragment weakly, so the service does not keep it alive.
            stepService!!.setStepListener(StepListenerImpl(this@HealthFragment))
        }

        override fun onServiceDisconnected(name: ComponentName?) {}
    }

    override fun createView(): View {
        mBind = FragmentHealthBinding.inflate(layoutInflater)
        return mBind.root
    }

    override fun initData() {
        // The presenter is created and attached here, so initData must run before onShow or any
        // click that uses presenter!!.
        presenter = HomePresenter()
        presenter!!.attachView(this)
    }

    override fun initViews() {
        // 状态栏适配
        StatusBarHelper.setStatusBarPadding(hostActivity, mBind.titleTv)

        // The carbohydrate and protein blocks each get a third of the screen width left after 70dp
        // of margins. For example, a 1080px screen at 3x density leaves 1080 − 210 = 870px, so
        // each block is 290px wide.
        val width = (AppUtil.getScreenWidth(hostActivity) - getDimen(R.dimen.dimen_70dp)) / 3.0f
        var layoutParams = mBind.diet.layoutCarbon.layoutParams
        layoutParams.width = width.toInt()
        mBind.diet.layoutCarbon.layoutParams = layoutParams
        layoutParams = mBind.diet.layoutProtein.layoutParams
        layoutParams.width = width.toInt()
        mBind.diet.layoutProtein.layoutParams = layoutParams

        mBind.diet.foodRv.layoutManager = GridLayoutManager(hostActivity, 5)
        mDietFoodAdapter = HealthDietFoodAdapter()
        mBind.diet.foodRv.adapter = mDietFoodAdapter

        mBind.drillRv.layoutManager = GridLayoutManager(hostActivity, 2)
        mMusicTabAdapter = HealthMusicTabAdapter()
        mBind.drillRv.adapter = mMusicTabAdapter
        mMusicTabAdapter.setOnItemClickListener { adapter, view, position -> onMusicItemClick(adapter, view, position) }

        mBind.knowledgeRv.layoutManager = LinearLayoutManager(hostActivity)
        mKnowledgeAdapter = HealthKnowledgeAdapter()
        mBind.knowledgeRv.adapter = mKnowledgeAdapter
        mKnowledgeAdapter.setOnItemClickListener { adapter, view, position -> onKnowledgeItemClick(adapter, view, position) }

        // The diet tab is selected without reloading, because onShow loads the health data anyway.
        selectTab(R.id.tab_rb_diet, false)
        mBind.tabRbDiet.setOnClickListener { view -> onDietTabClick(view) }
        mBind.tabRbMotion.setOnClickListener { view -> onMotionTabClick(view) }

        mBind.titleSignIn.setOnClickListener(this)
        mBind.msgSupplement.setOnClickListener(this)
        mBind.msgClose.setOnClickListener(this)
        mBind.diet.more.setOnClickListener(this)
        mBind.motion.coinTv.setOnClickListener(this)
        mBind.motion.stepAdd.setOnClickListener(this)
        mBind.diet.record.setOnClickListener(this)
        mBind.dataBmiEdit.setOnClickListener(this)
        mBind.dataBloodTv.setOnClickListener(this)
        mBind.knowledgeMore.setOnClickListener(this)
        mBind.tipReceive.setOnClickListener(this)

        ImageLoader.loadResourceImage(mBind.ivBg, R.drawable.bg_health)
        mBind.diet.progressBar.setCap(Paint.Cap.ROUND)

        // 设置没有个人信息下tip为隐藏状态
        mBind.msgTipLayout.visibility = View.INVISIBLE

        // 未登录标题栏隐藏登录按钮
        if (!App.getState().isLoggedIn()) {
            mBind.titleSignIn.visibility = View.INVISIBLE
        }

        // 延迟检查步数权限
        mBind.motion.coinTv.postDelayed({ refreshStepDelayed() }, 1000)
    }

    override fun onShow() {
        super.onShow()

        updateGenderImage()

        // 是否显示培养计划
        if (App.getState().planType == 0) {
            mBind.tipLayout.visibility = if (App.getState().isLoggedIn()) View.VISIBLE else View.INVISIBLE
            mBind.motion.coinTv.visibility = View.VISIBLE
        } else {
            mBind.tipLayout.visibility = View.INVISIBLE
            mBind.motion.coinTv.visibility = View.INVISIBLE
        }

        if (!App.getState().isVip()) {
            mBind.titleWeightTip.visibility = View.INVISIBLE
            mBind.diet.foodTip.visibility = View.INVISIBLE
            mBind.msgTipLayout.visibility = View.INVISIBLE
            mBind.diet.foodTitle.setText("食物大全")
            mBind.motion.stepTarget.visibility = View.INVISIBLE
        } else {
            mBind.titleWeightTip.visibility = View.VISIBLE
            mBind.diet.foodTip.visibility = View.VISIBLE
            // refreshFoods keeps the category title in the tag, so a user who becomes VIP sees the
            // real category name again without reloading the foods.
            val tag = mBind.diet.foodTitle.tag
            if (tag != null && tag is String) {
                mBind.diet.foodTitle.setText(tag)
            }
            mBind.motion.stepTarget.visibility = View.VISIBLE
        }

        // Health data and user data reload on every show. Foods and music tabs load only while
        // their adapters are empty, so they are fetched once and kept.
        presenter!!.loadHealthData()
        if (mDietFoodAdapter.dataSize == 0) {
            presenter!!.loadFoods(hostActivity!!)
        }

        if (mMusicTabAdapter.dataSize == 0) {
            presenter!!.loadMusicTabs("功能疗愈")
        }

        presenter!!.loadUserData()
    }

    override fun showKnowledge(list: List<KnowledgeBean>?) {
        mKnowledgeAdapter.notifyDataChanged(true, list)
    }

    override fun showMusicTabs(list: List<MusicTabBean>) {
        mMusicTabAdapter.notifyDataChanged(true, list)
    }

    // 是否有步数权限
    private fun hasStepPermission(): Boolean {
        // Below Android 10 the activity recognition permission is not a runtime permission, so
        // steps are always allowed there. From Android 10 on, both the stored "recognition_step"
        // flag and a granted permission are required, because && binds tighter than ||.
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                || PrefsUtils.getBoolean("recognition_step", false)
                && (ContextCompat.checkSelfPermission(hostActivity, Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED)
    }

    private fun onKnowledgeItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = mKnowledgeAdapter.getItem(position)
        // Opens the article in the web screen only when the login check passes. The item id is
        // appended as the bookId query parameter.
        if (bean != null && !AppUtil.needLogin()) {
            val intent = Intent(hostActivity, WebActivity::class.java)
            intent.putExtra("url", "https://h5.health.example/health/detail?bookId=" + bean.id)
            intent.putExtra("showTitle", false)
            startActivity(intent)
        }
    }

    // 用户个人信息
    override fun showUserData(userData: UserBean) {
        // A zero in age, height or weight counts as incomplete data. The prompt to fill in data
        // shows only for VIP users. Complete data removes the tip with GONE, so it no longer takes
        // up layout space.
        if (userData.age == 0 || userData.height == 0 || userData.weight == 0) {
            mBind.msgTipLayout.visibility = if (App.getState().isVip()) View.VISIBLE else View.INVISIBLE
        } else {
            mBind.msgTipLayout.visibility = View.GONE
        }
    }

    private fun onMusicItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = mMusicTabAdapter.getItem(position)
        // Passes the tab's menuId to the music screen, which picks the matching menu.
        if (bean != null && !AppUtil.needLogin()) {
            val intent = Intent(hostActivity!!, MusicActivity::class.java)
            intent.putExtra("menuId", bean.menuId)
            startActivity(intent)
        }
    }

    // gender: 0=女，其余为男
    private fun updateGenderImage() {
        // Returns early when no user is stored, so the image stays as it was and gender stays at
        // its previous value.
        if (App.getState().user == null) return
        if (App.getState().user.gender == gender) return
        gender = App.getState().user.gender
        if (gender == 0) {
            ImageLoader.loadResourceImage(mBind.dataR, R.drawable.health_girl)
        } else {
            ImageLoader.loadResourceImage(mBind.dataR, R.drawable.health_boy)
        }
    }

    /**
     * Styles the chosen tab at 18sp in the dark colour and the other at 16sp in the grey one, then
     * shows one content block and hides the other. reload is false only for the first call from
     * initViews.
     */
    private fun selectTab(tabId: Int, reload: Boolean) {
        if (tabId == R.id.tab_rb_diet) {
            ImageLoader.loadResourceImage(mBind.tabIv, R.drawable.health_tab1)
            mBind.tabRbDiet.setTextColor(getColor2(R.color.color_212121))
            mBind.tabRbDiet.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimen(R.dimen.dimen_18sp).toFloat())

            mBind.tabRbMotion.setTextColor(getColor2(R.color.color_4F5759))
            mBind.tabRbMotion.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimen(R.dimen.dimen_16sp).toFloat())

            mBind.diet.root.visibility = View.VISIBLE
            mBind.motion.root.visibility = View.GONE
            if (reload) {
                presenter!!.loadHealthData()
            }
        } else {
            ImageLoader.loadResourceImage(mBind.tabIv, R.drawable.health_tab2)
            mBind.tabRbDiet.setTextColor(getColor2(R.color.color_4F5759))
            mBind.tabRbDiet.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimen(R.dimen.dimen_16sp).toFloat())

            mBind.tabRbMotion.setTextColor(getColor2(R.color.color_212121))
            mBind.tabRbMotion.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimen(R.dimen.dimen_18sp).toFloat())

            mBind.diet.root.visibility = View.GONE
            mBind.motion.root.visibility = View.VISIBLE
            if (reload) {
                presenter!!.loadHealthData()
            }
            // 没有权限，用户点击时显示步数权限弹窗
            if (!stepServiceBound && !hasStepPermission()) {
                val dialog = PermissionDialog(hostActivity)
                dialog.showWithListener(0, PermissionDialog.ConfirmListener { retryStepPermission() })
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateStepViews() {
        val step = stepCount
        // The daily goal is fixed at 6000 steps. For example, 3000 steps gives 50, and 9000 steps
        // gives 150, which the arc below clamps to 100.
        val stepPercent = ((step / 6000.0) * 100).toInt()
        // Calories are steps × step length × 30 × 1.036 / 1000, formatted to one decimal, then
        // reduced to scale 0. For example, 6000 steps × 0.7 gives 4200, × 30 × 1.036 / 1000 ≈
        // 130.5, which is shown as "130".
        val calories = BigDecimalUtils.scaleDown(String.format("%.1f", step * App.getState().getStepLength() * 30 * 1.036f / 1000), 0)
        // Distance is the step count times step length, formatted to two decimals, then truncated
        // to an Int. The distanceNum text divides it by 1000 for kilometres. For example, 6000 ×
        // 0.7 is "4200.00", then 4200, then "4.2" after trimming zeros.
        val distanceStr = String.format("%.2f", stepCount * App.getState().getStepLength())
        val distanceMeters = distanceStr.toDouble().toInt()
        mBind.motion.arcSeekBar.setProgress(if ((stepPercent <= 100)) {
            stepPercent
        } else {
            100
        })
        mBind.motion.stepNum.setTextWithSize(TypedValue.COMPLEX_UNIT_PX, getDimen(R.dimen.dimen_12sp), stepCount.toString() + " 步")
        mBind.motion.stepTarget.setText("目标 " + 6000)
        mBind.motion.consumeNum.setTextWithSize(TypedValue.COMPLEX_UNIT_PX, getDimen(R.dimen.dimen_14sp), calories + " 千卡")
        mBind.motion.distanceNum.setTextWithSize(TypedValue.COMPLEX_UNIT_PX, getDimen(R.dimen.dimen_14sp),
            BigDecimalUtils.trimTrailingZeros(BigDecimalUtils.divideDown(distanceMeters.toString(), "1000", 3)) + " 公里")
    }

    @SuppressLint("SetTextI18n")
    override fun showHealthData(bean: HealthBaseBean) {
        // 身体数据
        bean.healthBasic?.let {
            // The recommended range, average blood pressure and BMI text come from the server as
            // they are. Only null-safe access on healthBasic guards them.
            mBind.titleWeightTip.setText("推荐体重保在范围" + it.recommendedMinWeight + "~" + it.recommendedMaxWeight + "公斤，可降低患病率")
            mBind.dataBlood.setText("${it.avgSystolicPressure}/${it.avgDiastolicPressure}")
            mBind.dataBmi.setText(it.bmiValue)
            mBind.dataBmiTip.setText(it.mBmiTip)
        }

        // 饮食
        bean.healthDiet?.let {
            mBind.diet.progress.setText(it.alreadyEat.toString())
            mBind.diet.stillEat.setText(it.stillEat.toString())
            mBind.diet.recommendedEat.setText("推荐 " + it.recommendedEat + "千卡")

            val proteinRate = it.proteinRate
            // The rates arrive as fraction strings, and null or empty counts as "0". Multiplying
            // by 100 gives a percent, so "0.25" becomes 25.0. The setRatios call divides by 100
            // again because the pie takes fractions.
            val proteinPercent = BigDecimalUtils.multiplyScaled(if (proteinRate.isNullOrEmpty()) "0" else proteinRate, "100", 3).toFloat()
            val carbohydrateRate = it.carbohydrateRate
            val carbPercent = BigDecimalUtils.multiplyScaled(if (carbohydrateRate.isNullOrEmpty()) "0" else carbohydrateRate, "100", 3).toFloat()
            val fatRate = it.fatRate
            val fatPercent = BigDecimalUtils.multiplyScaled(if (fatRate.isNullOrEmpty()) "0" else fatRate, "100", 3).toFloat()

            mBind.diet.protein.setText("${it.protein}克/" + BigDecimalUtils.trimTrailingZeros(proteinPercent.toString()) + "%")
            mBind.diet.carbon.setText("${it.carbohydrate}克/" + BigDecimalUtils.trimTrailingZeros(carbPercent.toString()) + "%")
            mBind.diet.fat.setText("${it.fat}克/" + BigDecimalUtils.trimTrailingZeros(fatPercent.toString()) + "%")

            // When nothing is left to eat, the bar is forced to full. Otherwise progress is the
            // share already eaten: with 2000 recommended and 500 left, (2000 − 500) / 2000 × 100 =
            // 75.
            if (it.stillEat <= 0) {
                mBind.diet.progressBar.setProgress(100)
            } else {
                val progress = (((it.recommendedEat - it.stillEat).toFloat() / it.recommendedEat.toFloat()) * 100).toInt()
                mBind.diet.progressBar.setProgress(progress)
            }

            mBind.diet.progressBar.setRatios(proteinPercent / 100f, carbPercent / 100f, fatPercent / 100f)
        }

        // 运动
        bean.sportsInfo?.let {
            // The total calories also fill the diet tab's exercise figure, so both tabs show the
            // same sports total.
            mBind.motion.consumeKcal.setTextWithSize(TypedValue.COMPLEX_UNIT_PX, getDimen(R.dimen.dimen_14sp), it.totalCalories.toString() + " 千卡")
            mBind.diet.progressMotion.setText(it.totalCalories.toString())
            mBind.motion.time.setTextWithSize(TypedValue.COMPLEX_UNIT_PX, getDimen(R.dimen.dimen_14sp), it.totalDuration.toString() + " 分钟")
        }
        // Other sports and walking are filled only when their nested records are present. A
        // missing walkInfo leaves the step views untouched here.
        bean.sportsInfo?.let {
            it.sportsRecordInfo?.let { record ->
                mBind.motion.otherConsumeKcal.setTextWithSize(TypedValue.COMPLEX_UNIT_PX, getDimen(R.dimen.dimen_14sp), record.sportCalories.toString() + " 千卡")
                mBind.motion.otherTime.setTextWithSize(TypedValue.COMPLEX_UNIT_PX, getDimen(R.dimen.dimen_14sp), record.sportDuration.toString() + " 分钟")
            }
        }
        bean.sportsInfo?.let {
            it.walkInfo?.let { walk ->
                showWalkInfo(walk)
            }
        }
    }

    // 请求步数权限
    @Synchronized
    private fun requestStepPermission(requestIfDenied: Boolean) {
        if (stepServiceBound) {
            return
        }
        if (hasStepPermission()) {
            startStepService()
            return
        }
        if (!requestIfDenied) {
            return
        }
        // The RxPermissions helper is created once and reused for later requests.
        var helper = permissionHelper
        if (helper == null) {
            helper = RxPermissions(hostActivity)
            permissionHelper = helper
        }
        // Disposes any earlier pending request so that only one subscription can deliver a result.
        permissionDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        val requestPermission = helper.request(Manifest.permission.ACTIVITY_RECOGNITION)
        permissionDisposable = requestPermission?.subscribe { onPermissionResult(it) }
    }

    override fun showFoods(foodTabIndex: Int, markId: Int, tabName: String, foods: List<FoodBean.FoodsBean>) {
        // Results may arrive off the main thread, so the view update is posted to the UI thread.
        hostActivity!!.runOnUiThread { refreshFoods(markId, foodTabIndex, tabName, foods) }
    }

    private fun refreshFoods(markId: Int, foodTabIndex: Int, tabName: String, foods: List<FoodBean.FoodsBean>) {
        selectedMarkId = markId
        selectedFoodTabIndex = foodTabIndex
        // The tag always holds the category title, even for non-VIP users, so onShow can restore
        // it once VIP is active.
        mBind.diet.foodTitle.tag = "${tabName}食材"
        if (!App.getState().isVip()) {
            mBind.diet.foodTitle.setText("食物大全")
        } else {
            mBind.diet.foodTitle.setText("${tabName}食材")
        }
        mDietFoodAdapter.notifyDataChanged(true, foods)
    }

    override fun showWalkInfo(info: WalkInfo?) {
        // With no server data, only today's stored count is restored. A count stored on an earlier
        // day is ignored, and the views are not redrawn.
        if (info == null) {
            if (DateUtils.isSameDay(PrefsUtils.getLong2("motion_step_time"), System.currentTimeMillis())) {
                stepCount = PrefsUtils.getInt2("motion_step_count")
            }
        } else {
            // Today's stored count is the starting value, and 0 is used if the stored count is
            // from another day. A larger server count wins and is pushed to the service and saved.
            // For example, stored 3000 against server 4500 gives 4500, while server 2000 keeps
            // 3000.
            stepCount = if (DateUtils.isSameDay(PrefsUtils.getLong2("motion_step_time"), System.currentTimeMillis())) PrefsUtils.getInt2("motion_step_count") else 0
            if (info.stepCount > stepCount) {
                stepCount = info.stepCount
                stepService?.setTodaySteps(stepCount)
                PrefsUtils.putInt("motion_step_count", info.stepCount)
            }
            updateStepViews()
        }
    }

    private fun startStepService() {
        if (!stepServiceBound) {
            // The flag is set before binding, so a second call made while the connection is still
            // pending does nothing.
            stepServiceBound = true
            val intent = Intent(hostActivity, StepService::class.java)
            hostActivity.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
            // The service is both bound and started. A started service keeps running after
            // onDestroyView unbinds it.
            hostActivity.startService(intent)
        }
    }

    private fun onPermissionResult(permission: Boolean) {
        if (permission) {
            // The stored flag is half of the check in hasStepPermission, so it must be saved
            // before binding. The motion tab is then selected with a reload so the step data
            // appears at once.
            PrefsUtils.putBoolean("recognition_step", true)
            startStepService()
            selectTab(R.id.tab_rb_motion, true)
        } else {
            val dialog = PermissionDialog(hostActivity)
            // A denial shows the dialog in its other mode with no listener, so no retry follows
            // from it.
            dialog.showWithListener(1, null)
        }
    }

    private fun onDietTabClick(view: View?) {
        selectTab(R.id.tab_rb_diet, true)
    }

    private fun onMotionTabClick(view: View?) {
        // The motion tab opens only when the login check passes. Otherwise the diet tab stays
        // selected.
        if (!AppUtil.needLogin()) {
            selectTab(R.id.tab_rb_motion, true)
        }
    }

    // 步数权限
    private fun refreshStepDelayed() {
        requestStepPermission(false)
    }

    private fun retryStepPermission() {
        requestStepPermission(true)
    }

    /**
     * Most actions open a screen only when AppUtil.needLogin returns false. The close, diet
     * record, plan tip and knowledge list actions skip that check.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.title_sign_in -> {
                if (!AppUtil.needLogin()) {
                    val intent = Intent(activity, WebActivity::class.java)
                    intent.putExtra("url", "https://h5.health.example/gold")
                    intent.putExtra("showTitle", false)
                    startActivity(intent)
                }
            }
            R.id.msg_supplement -> {
                if (!AppUtil.needLogin()) {
                    startActivity(Intent(hostActivity, UserDataActivity::class.java))
                }
            }
            // 头部关闭按钮
            R.id.msg_close -> mBind.msgTipLayout.visibility = View.GONE
            // 饮食记录
            R.id.diet_record -> startActivity(Intent(hostActivity, MyDietActivity::class.java))
            R.id.motion_coin_tv -> {
                if (!AppUtil.needLogin()) {
                    val intent = Intent(hostActivity, WebActivity::class.java)
                    intent.putExtra("url", "https://h5.health.example/gold")
                    intent.putExtra("showTitle", false)
                    startActivity(intent)
                }
            }
            // 添加运动
            R.id.motion_step_add -> {
                if (!AppUtil.needLogin()) {
                    val intent = Intent(hostActivity, AddMotionActivity::class.java)
                    // The add screen gets today's date as "yyyy-MM-dd" under the dietDate key.
                    intent.putExtra("dietDate", DateUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd"))
                    startActivity(intent)
                }
            }
            R.id.data_bmi_edit -> {
                if (!AppUtil.needLogin()) {
                    startActivity(Intent(hostActivity, UserDataActivity::class.java))
                }
            }
            R.id.data_blood_tv -> {
                if (!AppUtil.needLogin()) {
                    startActivity(Intent(hostActivity, BloodPressureEditActivity::class.java))
                }
            }
            // 更多食材
            R.id.diet_more -> {
                if (!AppUtil.needLogin()) {
                    val intent = Intent(hostActivity!!, HealthyDietActivity::class.java)
                    // Opens the full food screen on the category that was last loaded, using the
                    // values stored by refreshFoods.
                    intent.putExtra("markId", selectedMarkId)
                    intent.putExtra("foodTabIndex", selectedFoodTabIndex)
                    startActivity(intent)
                }
            }
            R.id.tip_receive -> {
                // planType 0 opens the plan setup screen on PlanFragment's default page. Any other
                // plan type opens the plan detail screen.
                if (App.getState().planType == 0) {
                    val intent = Intent(hostActivity!!, PlanActivity::class.java)
                    intent.putExtra("page", PlanFragment.defaultPage)
                    startActivity(intent)
                } else {
                    startActivity(Intent(hostActivity!!, PlanDetailActivity::class.java))
                }
            }
            R.id.knowledge_more -> {
                val intent = Intent(hostActivity, WebActivity::class.java)
                intent.putExtra("url", "https://h5.health.example/health/list")
                intent.putExtra("showTitle", false)
                startActivity(intent)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinds and clears the flag and the service reference, so a view created later binds
        // again. The pending permission request is disposed so its result cannot reach a destroyed
        // view.
        if (stepServiceBound) {
            hostActivity.unbindService(serviceConnection)
            stepServiceBound = false
            stepService = null
        }
        permissionDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    // 步数监听
    private class StepListenerImpl(fragment: HealthFragment) : StepEventListener {
        private val fragmentRef = WeakReference(fragment)

        /**
         * Live step updates are ignored. Only resets are acted on.
         */
        override fun onSteps(sStep: Int) {}

        override fun onReset(sStep: Int) {
            val fragment = fragmentRef.get() ?: return
            // Uses the same calorie and distance formulas as updateStepViews, but with a minimum
            // of "1" kcal. A reset with few steps, such as 10 steps giving 0, is still saved as 1.
            val calories = BigDecimalUtils.scaleDown(String.format("%.1f", sStep * App.getState().getStepLength() * 30 * 1.036f / 1000), 0)
            val burnedCalories = if (BigDecimalUtils.isLessThan(calories, "1")) "1" else calories
            val distanceMeters = String.format("%.2f", sStep * App.getState().getStepLength()).toDouble().toInt()
            fragment.presenter!!.saveWalk(burnedCalories, sStep, distanceMeters)
        }
    }
}
