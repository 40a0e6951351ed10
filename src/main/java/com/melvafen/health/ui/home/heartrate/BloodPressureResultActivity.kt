/*
 * Shows one blood pressure measurement passed in through intent extras, colours it by whether it
 * falls in a normal range, and posts it to the server, whose reply can restyle the same views. The
 * companion start functions put the two pressures, the two phase times and, optionally, an
 * activity label and a Result into the intent. initData copies these into fields, fills the views
 * and then calls saveDetectResult, which relies on those fields already being set. Below the
 * result, a content feed is loaded. The channel-list listener creates the adapter before the only
 * loadAd call, and the content listener filters the items and passes them to that adapter.
 */
package com.melvafen.health.ui.home.heartrate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuChannelListManager
import com.baidu.mobads.sdk.api.CpuChannelResponse
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.melvafen.health.R
import com.melvafen.health.app.App
import com.melvafen.health.base.BaseViewBindingActivity
import com.melvafen.health.bean.SaveBPBean
import com.melvafen.health.databinding.ActivityBloodPressureResultBinding
import com.melvafen.health.ui.home.heartrate.base.Result
import com.melvafen.health.ui.information.main.InformationActivity
import com.melvafen.health.ui.information.main.InformationAdapter
import com.melvafen.health.ui.record.main.RecordActivity
import com.melvafen.health.ui.user.vip.UserVipDetailActivity
import com.melvafen.health.ui.web.WebActivity
import com.melvafen.health.widget.ad.ADProvider

import stats.StatsReporter

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Random
import java.util.UUID

import app.player.AppUtil
import app.player.PrefsUtils
import app.player.StatusBarHelper
import app.player.TextToSpeaker

import app.core.AnalyticsEvents

import net.ellazo.ApiClient
import net.ellazo.BaseObserver
import net.ellazo.JsonBodies

import report.dialog.NormTipDialog

class BloodPressureResultActivity : BaseViewBindingActivity() {
    companion object {
        /**
         * Same extras as start plus the "active" label. initData shows this label and sends it to
         * the server as detectStatusValues.
         */
        fun startWithActive(
            context: Context,
            highPressure: Int,
            lowPressure: Int,
            firstPhaseTime: Double,
            secondPhaseTime: Double,
            active: String
        ) {
            val intent = Intent(context, BloodPressureResultActivity::class.java)
            intent.putExtra("high_pressure", highPressure)
            intent.putExtra("low_pressure", lowPressure)
            intent.putExtra("T1", firstPhaseTime)
            intent.putExtra("active", active)
            intent.putExtra("T2", secondPhaseTime)
            context.startActivity(intent)
        }

        /**
         * Also passes a Serializable Result. Its presence alone makes initData show the detection
         * layout and record a use through ADProvider.
         */
        fun startWithResult(
            context: Context,
            highPressure: Int,
            lowPressure: Int,
            firstPhaseTime: Double,
            secondPhaseTime: Double,
            active: String,
            result: Result
        ) {
            val intent = Intent(context, BloodPressureResultActivity::class.java)
            intent.putExtra("high_pressure", highPressure)
            intent.putExtra("low_pressure", lowPressure)
            intent.putExtra("T1", firstPhaseTime)
            intent.putExtra("active", active)
            intent.putExtra("T2", secondPhaseTime)
            intent.putExtra("result", result)
            context.startActivity(intent)
        }

        /**
         * Passes no activity label, so activeStatus stays an empty string and detect_active_tv is
         * left unchanged.
         */
        fun start(
            context: Context,
            highPressure: Int,
            lowPressure: Int,
            firstPhaseTime: Double,
            secondPhaseTime: Double
        ) {
            val intent = Intent(context, BloodPressureResultActivity::class.java)
            intent.putExtra("high_pressure", highPressure)
            intent.putExtra("low_pressure", lowPressure)
            intent.putExtra("T1", firstPhaseTime)
            intent.putExtra("T2", secondPhaseTime)
            context.startActivity(intent)
        }

    }

    private lateinit var binding: ActivityBloodPressureResultBinding

    /**
     * Pressures in the units shown next to them. They stay 0 if the matching extra is absent, and
     * 0/0 falls outside the normal range.
     */
    private var highPressure: Int = 0
    private var lowPressure: Int = 0
    /**
     * Durations of the two phases in milliseconds. Both must be above zero for the breakdown rows
     * to show and for the saved record to count as system-detected.
     */
    private var firstPhaseTime: Double = 0.0
    private var secondPhaseTime: Double = 0.0

    private lateinit var channelListManager: CpuChannelListManager
    private lateinit var nativeCpuManager: NativeCPUManager
    private lateinit var adRequestBuilder: CPUAdRequest.Builder
    var recyclerView: RecyclerView? = null
    var adapter: InformationAdapter? = null
    /**
     * Label sent to the server. It becomes the placeholder text when the "active" extra is present
     * but empty, and stays empty when the extra is absent.
     */
    private var activeStatus: String = ""

    override fun getRootView(): View {
        binding = ActivityBloodPressureResultBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViews() {

    }

    override fun initData() {
        // Sets shared app state that marks a result screen as showing.
        App.getState().showingResult = true
        val tvBack = findViewById<View>(R.id.tv_back)!!
        val tvFirstPhase = findViewById<TextView>(R.id.t2)!!
        val tvFirstPhaseRatio = findViewById<TextView>(R.id.t3)!!
        val tvSecondPhase = findViewById<TextView>(R.id.t5)!!
        val tvSecondPhaseRatio = findViewById<TextView>(R.id.t6)!!
        StatusBarHelper.setTransparent(this)
        StatusBarHelper.setStatusBarPadding(this, tvBack)
        binding.seekbar.isEnabled = false
        val intent = intent
        if (intent != null) {
            if (intent.hasExtra("high_pressure")) {
                highPressure = intent.getIntExtra("high_pressure", Random().nextInt(50) + 90)
            }
            if (intent.hasExtra("low_pressure")) {
                lowPressure = intent.getIntExtra("low_pressure", Random().nextInt(30) + 60)
            }
            if (intent.hasExtra("active")) {
                // Wrapping in a template turns a null extra into the text "null", which is not
                // empty, so it is shown as is.
                activeStatus = "${intent.getStringExtra("active")}"
                val tvDetectActive = findViewById<TextView>(R.id.detect_active_tv)!!
                if (!TextUtils.isEmpty(activeStatus)) {
                    tvDetectActive.text = activeStatus
                } else {
                    val nullActive = "[无活动]"
                    activeStatus = nullActive
                    tvDetectActive.text = nullActive
                }
            }
            if (intent.hasExtra("result")) {
                ADProvider.getInstance().recordBpUse()
                val detectLayout = findViewById<LinearLayout>(R.id.detect_layout)!!
                detectLayout.visibility = View.VISIBLE
                // sdnn bands: 200 or above leaves both stars unchecked; 100 to 199 checks view2;
                // below 100 checks view2 and view3. For example, sdnn 150 checks only view2.
                val result = intent.getSerializableExtra("result") as Result?
                val sdnn = result?.sdnn
                if (sdnn != null) {
                    val tvDetectResult = findViewById<TextView>(R.id.detect_result)!!
                    if (sdnn >= 200) {
                        tvDetectResult.text = "较差"
                    } else if (sdnn >= 100) {
                        val view2 = findViewById<ImageView>(R.id.view2)!!
                        view2.setImageDrawable(getDrawableRes(R.drawable.start_checked))
                        tvDetectResult.text = "正常"
                    } else {
                        val view2 = findViewById<ImageView>(R.id.view2)!!
                        view2.setImageDrawable(getDrawableRes(R.drawable.start_checked))
                        val view3 = findViewById<ImageView>(R.id.view3)!!
                        view3.setImageDrawable(getDrawableRes(R.drawable.start_checked))
                        tvDetectResult.text = "很好"
                    }
                }
            }

            val decimalFormat = DecimalFormat("#0")
            val decimalFormat2 = DecimalFormat("#0.00")
            if (intent.hasExtra("T1")) {
                firstPhaseTime = intent.getDoubleExtra("T1", 0.0)
            }
            if (intent.hasExtra("T2")) {
                secondPhaseTime = intent.getDoubleExtra("T2", 0.0)
            }
            // Each ratio is that phase's share of the total. For example, T1 300 and T2 200 show
            // "300ms" with 0.60 and "200ms" with 0.40. If either time is zero or negative, the
            // whole breakdown and its explanation link are hidden.
            if (firstPhaseTime > 0.0f && secondPhaseTime > 0.0) {
                tvFirstPhase.text = decimalFormat.format(firstPhaseTime) + "ms"
                tvFirstPhaseRatio.text = decimalFormat2.format(firstPhaseTime / (firstPhaseTime + secondPhaseTime))
                tvSecondPhase.text = decimalFormat.format(secondPhaseTime) + "ms"
                tvSecondPhaseRatio.text = decimalFormat2.format(secondPhaseTime / (firstPhaseTime + secondPhaseTime))
            } else {
                val layout1 = findViewById<LinearLayout>(R.id.layout1)!!
                layout1.visibility = View.GONE
                val textView = findViewById<TextView>(R.id.tv_wave)!!
                textView.visibility = View.GONE
            }
        }
        binding.tvNum.text = highPressure.toString()
        binding.tvLowNum.text = lowPressure.toString()
        // Both bounds are inclusive. 120/80 gets the normal image and dark text, while 145/85 or
        // 120/95 gets the other image and red text. The server reply in saveDetectResult may later
        // replace this styling.
        if (highPressure in 90..140 && lowPressure in 60..90) {
            binding.ivImage.setImageResource(R.drawable.record_blood_sp)
            binding.tvLowNum.setTextColor(Color.parseColor("#212121"))
            binding.tvLowUnit.setTextColor(Color.parseColor("#212121"))
        } else {
            binding.ivImage.setImageResource(R.drawable.record_blood_sn)
            binding.tvLowNum.setTextColor(Color.parseColor("#FF2020"))
            binding.tvLowUnit.setTextColor(Color.parseColor("#FF2020"))
        }
        // The bottom area is shown only when shared app state enables it.
        if (!App.getState().isBottomEnabled()) {
            binding.bottomLayout.visibility = View.GONE
        }
        val tvWave = findViewById<TextView>(R.id.tv_wave)!!
        // Adds the underline while keeping the other paint flags.
        tvWave.paint.flags = tvWave.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        // In mode 0 the link keeps its layout text and leads to the web task page. Other modes
        // relabel it as the phase explanation.
        if (App.getState().appMode != 0) tvWave.text = "什么是收缩期和舒张期?"
        if (App.getState().appMode == 3) binding.ringLayout.visibility = View.GONE
        // In mode 0, reports the click and opens the web page without a title. In other modes,
        // only non-VIP users get tip dialog type 2, and VIP users see no response.
        tvWave.setOnClickListener {
            if (App.getState().appMode == 0) {
                AnalyticsEvents.reportEvent(this, AnalyticsEvents.goldTaskOpenMeasureClick)
                val openWeb = Intent(this, WebActivity::class.java)
                openWeb.putExtra("url", "https://h5.app.example/gold")
                openWeb.putExtra("showTitle", false)
                startActivity(openWeb)
            } else if (!App.getState().isVip()) {
                NormTipDialog(this).showByType(2)
            }
        }


        // Stamps the screen with the device's current time when the screen is built, in the
        // default locale, not with a time carried in the intent.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val date = Calendar.getInstance().time
        val dateStr = format.format(date)
        val text = "检测时间：$dateStr"
        binding.tvTime.text = text

        // Each of these navigation buttons finishes this screen after launching the next one, so
        // going back does not return to this result.
        binding.tvAgain.setOnClickListener {
            startActivity(Intent(this, BloodPressureActivity::class.java))
            finish()
        }
        binding.tvSee.setOnClickListener {
            startActivity(
                Intent(this, RecordActivity::class.java).putExtra("currentPosition", 1)
            )
            finish()
        }
        binding.tvBack.setOnClickListener { finish() }

        binding.ringLayout.setOnClickListener {
            startActivity(Intent(this, UserVipDetailActivity::class.java))
            finish()
        }

        // Both managers must exist before loadChannelList, because the channel callback uses
        // nativeCpuManager and recyclerView.
        channelListManager = createChannelListManager(this)
        nativeCpuManager = createNativeCpuManager(this)
        recyclerView = binding.recyclerView
        recyclerView!!.layoutManager = LinearLayoutManager(this)

        adRequestBuilder = CPUAdRequest.Builder()
        // These SDK-wide permission switches are set before the channel request is made.
        MobadsPermissionSettings.setPermissionReadDeviceID(true)   // 是否允许读取设备ID
        MobadsPermissionSettings.setPermissionAppList(true)

        val adPlacementId = "YOUR_BAIDU_APP_ID"
        channelListManager.loadChannelList(adPlacementId, "YOUR_SUB_CHANNEL_ID")
        // Runs after all extras have been read, so the request carries the values shown on screen.
        saveDetectResult()

        binding.titleInformation1.setOnClickListener {
            startActivity(Intent(this, InformationActivity::class.java))
            finish()
        }
        binding.titleInformation2.setOnClickListener {
            startActivity(Intent(this, InformationActivity::class.java))
            finish()
        }


    }

    fun createChannelListManager(activity: Activity): CpuChannelListManager {
        return CpuChannelListManager(
            activity,
            object : CpuChannelListManager.CpuChannelListListener {
                // Only the first channel is used. A null or empty list leaves the feed without an
                // adapter and triggers no content request.
                override fun onChannelListLoaded(cpuChannelResponses: MutableList<CpuChannelResponse>?) {
                    if (cpuChannelResponses != null && cpuChannelResponses.size > 0) {
                        adapter = InformationAdapter(cpuChannelResponses[0].channelId.toString())
                        recyclerView!!.adapter = adapter
                        configureAdRequest(18, adRequestBuilder)
                        val build = adRequestBuilder.build()
                        nativeCpuManager.setRequestParameter(build)
                        // pageIndex belongs to the adapter and is post-incremented, so this first
                        // request uses its current value and the next request gets the following
                        // page.
                        adapter?.run{
                            nativeCpuManager.loadAd(pageIndex++, cpuChannelResponses[0].channelId, true)
                        }
                    }
                }

                override fun onChannelListError(s: String?, errorCode: Int) {}
            })
    }

    /**
     * count picks the landing-page font size: 13 small, 18 regular, 23 large, and anything else
     * regular. initData's path passes 18.
     */
    fun configureAdRequest(count: Int, builder: CPUAdRequest.Builder) {
        builder.setDownloadAppConfirmPolicy(1)
        when (count) {
            13 -> {
                builder.setLpFontSize(CpuLpFontSize.SMALL)
            }

            18 -> {
                builder.setLpFontSize(CpuLpFontSize.REGULAR)
            }

            23 -> {
                builder.setLpFontSize(CpuLpFontSize.LARGE)
            }

            else -> {
                builder.setLpFontSize(CpuLpFontSize.REGULAR)
            }
        }
        builder.setLpDarkMode(false)
        // Reuses a stored user id for the content requests. On first use it takes the first 16 hex
        // characters of a random UUID with dashes removed and stores them, so later requests send
        // the same id.
        var adUserId = PrefsUtils.getString2("outer_id")
        if (TextUtils.isEmpty(adUserId)) {
            adUserId = UUID.randomUUID().toString().replace("-", "").substring(0, 16)
            PrefsUtils.putString(
                "outer_id",
                adUserId
            )
        }
        builder.setCustomUserId(adUserId)
        builder.setSubChannelId("YOUR_SUB_CHANNEL_ID")
        builder.setLpDarkMode(false)
    }

    fun createNativeCpuManager(activity: Activity): NativeCPUManager {
        return NativeCPUManager(
            activity,
            "YOUR_BAIDU_APP_ID",
            object : NativeCPUManager.CPUAdListener {
                // Filtering runs on a copy, so the SDK's list is not modified. A null or empty
                // list is forwarded unchanged. The adapter is non-null here because loadAd is
                // called only after it is assigned.
                override fun onAdLoaded(nativeCPUDataInfo: MutableList<IBasicCPUData>?) {
                    var dataList = nativeCPUDataInfo
                    if (nativeCPUDataInfo != null && nativeCPUDataInfo.isNotEmpty()) {
                        val filteredList = nativeCPUDataInfo.toMutableList()
                        val iterator = filteredList.iterator()
                        while (iterator.hasNext()) {
                            val cpuData = iterator.next()
                            if (shouldFilterData(cpuData)) {
                                iterator.remove()
                            }
                        }
                        dataList = filteredList
                    }
                    adapter!!.updateData(true, dataList, -1)
                }

                override fun onAdError(s: String, errorCode: Int) {}

                override fun onLpCustomEventCallBack(
                    hashMap: HashMap<String, Any>,
                    dataPostBackListener: NativeCPUManager.DataPostBackListener
                ) {
                }

                override fun onDisLikeAdClick(reason: Int, description: String) {}
                override fun onVideoDownloadSuccess() {}

                override fun onVideoDownloadFailed() {}

                override fun onExitLp() {}
            })
    }

    /**
     * 既没有三图也没有单图的内容（视频除外）需要过滤。
     */
    private fun shouldFilterData(cpuData: IBasicCPUData): Boolean {
        // Items are kept when either URL list has exactly one image or at least three. Videos are
        // always kept, and "ad" items with a video URL are kept. With two images and no video, an
        // item is dropped.
        val dataType = cpuData.type.toString()
        val imageUrl3Size = cpuData.imageUrls
        val imageUrlsSize = cpuData.smallImageUrls
        when (dataType) {
            "video" -> return false
            "ad" -> return if (TextUtils.isEmpty(cpuData.vUrl)) {
                !((imageUrlsSize != null && imageUrlsSize.size >= 3) || (imageUrl3Size != null && imageUrl3Size.size >= 3) || (imageUrlsSize != null && imageUrlsSize.size == 1) || (imageUrl3Size != null && imageUrl3Size.size == 1))
            } else {
                false
            }

            else -> return !((imageUrlsSize != null && imageUrlsSize.size >= 3) || (imageUrl3Size != null && imageUrl3Size.size >= 3) || (imageUrlsSize != null && imageUrlsSize.size == 1) || (imageUrl3Size != null && imageUrl3Size.size == 1))
        }
    }

    override fun onStart() {
        super.onStart()
        // Speaks the current field values on every onStart, so they are read again when the user
        // returns to this screen.
        TextToSpeaker.getInstance(this).speak("本次检测高压值：${highPressure}:低压值$lowPressure")
    }

    /**
     * 保存检测结果。
     */
    fun saveDetectResult() {
        // 两段时长都有效时为 0，否则为 1
        var detectStatus = 1
        // For example, T1 300 and T2 0 give status 1 and systemDetect false, while 300 and 200
        // give status 0 and true.
        if (firstPhaseTime > 0 && secondPhaseTime > 0) {
            detectStatus = 0
        }
        val body: MutableMap<String, Any> = HashMap()
        body["diastolicPressure"] = lowPressure
        body["systolicPressure"] = highPressure
        body["detectStatusValues"] = activeStatus
        body["detectStatus"] = detectStatus
        body["systemDetect"] = detectStatus == 0
        val requestBuilder = JsonBodies.toJsonBody(body)
        // The request runs on the IO scheduler and the reply is handled on the main thread, so
        // onData can touch views directly. Failures are ignored.
        ApiClient.getService().saveBloodPressure(requestBuilder)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<SaveBPBean>() {
                override fun onData(data: SaveBPBean?) {
                    if (data == null) return
                    binding.run {
                        when {
                            // The server's detectResult overrides the local range styling: 2
                            // restores the normal look, 1 or 3 the alert look, and other values
                            // keep the existing styling.
                            data.detectResult == 2 -> {
                                ivImage.setImageResource(R.drawable.record_blood_sp)
                                tvLowNum.setTextColor(Color.parseColor("#212121"))
                                tvLowUnit.setTextColor(Color.parseColor("#212121"))
                            }

                            data.detectResult == 1 || data.detectResult == 3 -> {
                                ivImage.setImageResource(R.drawable.record_blood_sn)
                                tvLowNum.setTextColor((Color.parseColor("#FF2020")))
                                tvLowUnit.setTextColor((Color.parseColor("#FF2020")))
                            }
                        }
                        // Maps the result to slider progress: 1 gives 125, 2 gives 375 and 3 gives
                        // 625. The slider itself was disabled in initData, so only this code moves
                        // it.
                        seekbar.progress = (data.detectResult * 2 - 1) * 125
                        // The coin count is reported only when the server awards at least one
                        // coin.
                        if (data.coinsCnt > 0)
                            StatsReporter.getInstance().report(3, "${data.coinsCnt}", "0")
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                }
            })
    }

}
