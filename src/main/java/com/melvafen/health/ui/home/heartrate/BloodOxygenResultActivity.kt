/*
 * Shows a blood oxygen reading received through the launch intent, colors it as normal or
 * abnormal, sends it to the server and reads it aloud. The companion's start methods put the
 * reading and the isHand flag into the intent. initData reads them, styles the views, wires the
 * buttons and calls saveResult. The server reply may then restyle the same views. Every button
 * leaves this screen through finish, and onStart speaks the value each time the screen becomes
 * visible.
 */
package com.melvafen.health.ui.home.heartrate

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View

import com.melvafen.health.R
import com.melvafen.health.app.App
import com.melvafen.health.base.BaseViewBindingActivity
import com.melvafen.health.bean.SaveBOBean
import com.melvafen.health.databinding.ActivityBloodOxygenResultBinding
import com.melvafen.health.ui.record.main.RecordActivity
import com.melvafen.health.ui.user.vip.UserVipDetailActivity
import com.melvafen.health.widget.ad.ADProvider

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Random

import app.player.StatusBarHelper
import app.player.TextToSpeaker
import app.ui.ToastHelper

import stats.StatsReporter

import net.ellazo.ApiClient
import net.ellazo.BaseObserver
import net.ellazo.JsonBodies

class BloodOxygenResultActivity : BaseViewBindingActivity(){

    /**
     * Assigned in getRootView, so initData and the save callback must run after it.
     */
    private lateinit var binding: ActivityBloodOxygenResultBinding
    /**
     * When true, the ad usage count is not recorded and the server receives systemDetect as false.
     */
    var isHand: Boolean = false
    /**
     * Stays 97 when the intent has no blood_oxygen extra.
     */
    var bloodOxygen = 97

    override fun getRootView(): View {
        binding = ActivityBloodOxygenResultBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun initViews() {

    }

    override fun initData() {
        App.getState().calendarChecked = true;
        val mTvBack = findViewById<View>(R.id.tv_back)
        StatusBarHelper.setTransparent(this)
        // Pads the back view so it sits below the transparent status bar.
        StatusBarHelper.setStatusBarPadding(this, mTvBack)
        val intent = this.getIntent()
        if (intent != null) {
            if (intent.hasExtra("blood_oxygen")) {
                val n = Random().nextInt(5) + 95 // 95-99
                bloodOxygen = intent.getIntExtra("blood_oxygen", n)
            }
            if (intent.hasExtra("isHand")) {
                isHand = intent.getBooleanExtra("isHand", false)
            }
        }
        // Only readings with isHand false are counted through ADProvider.
        if (!isHand)
            ADProvider.getInstance().recordOxUse();
        binding.tvNum.setText(bloodOxygen.toString())
        // The range is inclusive, so 95 and 100 get the normal dark style, while 94 gets the red
        // style.
        if (bloodOxygen in 95..100) {
            binding.ivImage.setImageResource(R.drawable.record_oxygen_sp)
            binding.tvNum.setTextColor(Color.parseColor("#212121"))
            binding.tvP.setTextColor(Color.parseColor("#212121"))
        } else {
            binding.ivImage.setImageResource(R.drawable.record_oxygen_sn)
            binding.tvNum.setTextColor(Color.parseColor("#FF2020"))
            binding.tvP.setTextColor(Color.parseColor("#FF2020"))
        }
        // Uses the device time when the screen is shown, in local time to the minute.
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Calendar.getInstance().time)
        binding.tvTime.setText("检测时间：" + time)
        binding.tvAgain.setOnClickListener(View.OnClickListener { v -> onRetestClick(v) })
        binding.tvSee.setOnClickListener(View.OnClickListener { v -> onRecordClick(v) })
        binding.tvBack.setOnClickListener(View.OnClickListener { v -> onCloseClick(v) })
        // Runs after the local styling, so a server detectResult can override the color chosen by
        // the 95..100 check.
        saveResult()
        // At vipLevel 3 the ring layout is hidden, although its click listener is still set.
        if (App.getState().vipLevel == 3) {
            binding.ringLayout.setVisibility(View.GONE)
        }
        binding.ringLayout.setOnClickListener(View.OnClickListener { v -> onVipClick(v) })
    }

    // Fetches the blood oxygen check count and stores it in the preferences
    fun requestCheckNum() {
        // The count arrives on the main thread and is handled by BloodOxygenCheckNumObserver.
        ApiClient
            .getService()
            .countBloodOxygenDetectedToday(JsonBodies.toJsonBody(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BloodOxygenCheckNumObserver())
    }

    fun saveResult() {
        val map: MutableMap<String, Any> = HashMap()
        map["bloodOxygen"] = bloodOxygen
        // systemDetect is always the inverse of isHand.
        map["systemDetect"] = !isHand
        ApiClient
            .getService()
            .saveBloodOxygen(JsonBodies.toJsonBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<SaveBOBean>() {
                override fun onFailure(code: Int, msg: String?) {
                    ToastHelper.getInstance().showMessage(msg)
                }

                override fun onData(bean: SaveBOBean?) {
                    bean?.run {
                        // "1" and "3" apply the red style and "2" applies the dark style. Any
                        // other value keeps the styling from initData.
                        when (bean.detectResult) {
                            "1" -> {
                                binding.ivImage.setImageResource(R.drawable.record_oxygen_sn)
                                binding.tvNum.setTextColor(Color.parseColor("#FF2020"))
                                binding.tvP.setTextColor(Color.parseColor("#FF2020"))
                            }
                            "2" -> {
                                binding.ivImage.setImageResource(R.drawable.record_oxygen_sp)
                                binding.tvNum.setTextColor(Color.parseColor("#212121"))
                                binding.tvP.setTextColor(Color.parseColor("#212121"))
                            }
                            "3" -> {
                                binding.ivImage.setImageResource(R.drawable.record_oxygen_sn)
                                binding.tvNum.setTextColor(Color.parseColor("#FF2020"))
                                binding.tvP.setTextColor(Color.parseColor("#FF2020"))
                            }
                        }
                        // A coin count is reported only when it is positive, as event 3 with the
                        // count as text.
                        if (this.coinsCnt > 0)
                            StatsReporter.getInstance().report(3, coinsCnt.toString(), "0")
                    }
                }
            })

    }

    private fun onRetestClick(v: View) {
        startActivity(Intent(this, BloodOxygenActivity::class.java))
        // Finishing means that going back from the new test does not return to this old result.
        finish()
    }

    private fun onRecordClick(v: View) {
        startActivity(
            Intent(this, RecordActivity::class.java)
                .putExtra("currentPosition", 2)
        )
        finish()
    }

    private fun onCloseClick(v: View) {
        finish()
    }

    private fun onVipClick(v: View) {
        startActivity(Intent(this, UserVipDetailActivity::class.java))
        finish()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the value is spoken again whenever the activity returns to the
        // foreground.
        TextToSpeaker.getInstance(this).speak("您的血氧值是：百分之$bloodOxygen")
    }

    companion object {
        fun start(context: Context, bloodOxygen: Int) {
            // Launches with isHand false, so the reading is counted through ADProvider and saved
            // with systemDetect true.
            startWithHandFlag(context, bloodOxygen, false);
        }

        fun startWithHandFlag(context: Context, bloodOxygen: Int, isHand: Boolean) {
            val intent = Intent(context, BloodOxygenResultActivity::class.java)
            intent.putExtra("blood_oxygen", bloodOxygen)
            intent.putExtra("isHand", isHand)
            context.startActivity(intent)
        }
    }
}
