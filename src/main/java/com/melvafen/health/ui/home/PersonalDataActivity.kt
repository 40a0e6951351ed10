/*
 * Collects age, weight and height from three ruler pickers, plus a gender passed in by the caller,
 * and sends them as one JSON body to the server. The start method puts the gender extra, and
 * initViews reads it back and wires each ruler's final value into its field. The confirm button
 * calls saveInfo. The request runs on the io scheduler and reports back on the main thread, and
 * the screen closes only on success. Back goes to MainActivity when the app state says the main
 * screen is not yet ready.
 */
package com.melvafen.health.ui.home

import android.content.Context
import android.content.Intent
import android.view.View
import app.player.StatusBarHelper
import app.ui.ToastHelper
import com.melvafen.health.R
import com.melvafen.health.app.App
import com.melvafen.health.base.BaseViewBindingActivity
import com.melvafen.health.databinding.ActivityPersonalDataBinding
import com.melvafen.health.ui.main.MainActivity
import com.melvafen.health.widget.RulerView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import net.ellazo.ApiClient
import net.ellazo.BaseObserver
import net.ellazo.JsonBodies

class PersonalDataActivity : BaseViewBindingActivity() {

    companion object Launcher {
        /**
         * The extra key must match the one initViews reads; if the extra is missing, the screen
         * keeps its default of male.
         */
        fun start(context: Context, isMale: Boolean) {
            val intent = Intent(context, PersonalDataActivity::class.java)
            intent.putExtra("isMale", isMale)
            context.startActivity(intent)
        }

    }

    lateinit var binding: ActivityPersonalDataBinding
    private var isMale: Boolean = true

    /**
     * These values are what saveInfo sends until a ruler reports a result, so a ruler that never
     * reports submits 30, 60 or 165.
     */
    private var age: Int = 30
    private var weight: Int = 60
    private var height: Int = 165

    override fun getRootView(): View {
        binding = ActivityPersonalDataBinding.inflate(layoutInflater)
        return binding.root;
    }

    override fun initViews() {
        StatusBarHelper.setTransparent(this)
        val titleBar = getTitleBar()
        titleBar.applyStatusBarPadding()
        titleBar.setScrollTitle(true, getString(R.string.personal_data))
        getTitleBar().setLeftButton("") {
            this.onBackPressed()
        }
        val intent = intent
        // If the extra is missing, isMale keeps its default of true.
        if (intent != null && intent.hasExtra("isMale")) {
            isMale = intent.getBooleanExtra("isMale", true)
        }

        binding.rulerViewAge.setOnChooseResulterListener(object : RulerView.OnChooseResultListener {
            override fun onChange(result: String) {
            }

            // Only the settled value is stored, and onChange is ignored. Integer.parseInt throws
            // NumberFormatException on any string that is not a plain integer.
            override fun onResult(result: String) {
                age = Integer.parseInt(result)
            }
        })
        binding.rulerViewWeight.setOnChooseResulterListener(object : RulerView.OnChooseResultListener {
            override fun onChange(result: String) {
            }

            override fun onResult(result: String) {
                weight = Integer.parseInt(result)
            }
        })
        binding.rulerViewHeight.setOnChooseResulterListener(object : RulerView.OnChooseResultListener {
            override fun onChange(result: String) {
            }

            override fun onResult(result: String) {
                height = Integer.parseInt(result)
            }
        })
        binding.tvOk.setOnClickListener {
            saveInfo()
        }
    }

    fun saveInfo() {
        val map = HashMap<String, Any>()
        map["age"] = age
        // Gender is sent as 1 for male and 0 for female. For example, a female who touches no
        // ruler sends age 30, gender 0, height 165 and weight 60.
        map["gender"] = if (isMale) 1 else 0
        map["height"] = height
        map["weight"] = weight
        // The call is subscribed on the io scheduler and observed on the main thread, so the
        // toasts and finish run on the UI thread. On failure the screen stays open with its
        // current values, so the user can press confirm again.
        ApiClient.getService().saveUserFlag(JsonBodies.toJsonBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<Boolean>() {
                    override fun onFailure(code: Int, s: String?) {
                        ToastHelper.getInstance().showMessage("保存失败，请确认网络是否连接")
                    }

                    // Any successful response closes the screen, whatever the Boolean payload is,
                    // including null or false.
                    override fun onData(t: Boolean?) {
                        ToastHelper.getInstance().showMessage("个人信息更新成功~")
                        finish()
                    }
                })
    }

    override fun initData() {
    }

    override fun onBackPressed() {
        // When the main screen is not marked ready, back opens MainActivity and closes this screen
        // instead of popping the stack. This way, backing out still lands on MainActivity.
        if (!App.state.mainReady) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }

}
