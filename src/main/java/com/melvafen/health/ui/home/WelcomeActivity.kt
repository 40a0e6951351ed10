/*
 * Runs the welcome screen: it plays a looping PAG animation, gives the confirm button a short
 * shake, and offers two ways on. Confirm asks for the camera permission. If granted, it records
 * that in preferences and opens ALLCheckActivity with 1; a denial opens MainActivity instead.
 * Cancel and back also open MainActivity. Both buttons and back report their own analytics event
 * first. Every exit finishes this activity, so it is not returned to.
 */
package com.melvafen.health.ui.home

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.animation.CycleInterpolator
import android.widget.LinearLayout
import app.core.AnalyticsEvents
import app.player.PrefsUtils
import app.player.StatusBarHelper
import com.melvafen.health.base.BaseViewBindingActivity
import com.melvafen.health.databinding.ActivityWelcomeBinding
import com.melvafen.health.ui.home.heartrate.ALLCheckActivity
import com.melvafen.health.ui.main.MainActivity
import permissions.RxPermissions
import org.libpag.PAGFile
import org.libpag.PAGView

class WelcomeActivity : BaseViewBindingActivity() {
    lateinit var binding: ActivityWelcomeBinding
    var permissionHelper: RxPermissions? = null
    lateinit var mPagView: PAGView
    override fun getRootView(): View {
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        return binding.root;
    }

    override fun initViews() {
        StatusBarHelper.setTransparent(this)
        permissionHelper = RxPermissions(this)
        // The PAG view is built in code and added to layoutPag with match-parent size on both
        // axes.
        mPagView = PAGView(this)

        mPagView.layoutParams=LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.layoutPag.addView(mPagView)
        val pagFile: PAGFile = PAGFile.Load(assets, "press_camera.pag")
        mPagView.setComposition(pagFile);
        // In PAGView a repeat count of 0 means the animation loops without end.
        mPagView.setRepeatCount(0);
        mPagView.play()
        binding.tvOk.setOnClickListener {
            AnalyticsEvents.reportEvent(this@WelcomeActivity, AnalyticsEvents.welcomeCheck)
            requestCameraPermission()
        }
        binding.tvCancel.setOnClickListener {
            AnalyticsEvents.reportEvent(this@WelcomeActivity, AnalyticsEvents.welcomeCancel)
            startActivity(Intent(this@WelcomeActivity, MainActivity::class.java))
            finish()
        }
        //抖动一下
        val animator = ObjectAnimator.ofFloat<View>(binding.tvOk, View.TRANSLATION_X, 5f)
        animator.setDuration(500);
        // Animating from rest toward 5 with CycleInterpolator(4f) swings the button between -5 and
        // +5 pixels through four cycles in 500 ms. It ends back at its rest position.
        animator.interpolator = CycleInterpolator(4f)
        animator.start();
    }

    fun requestCameraPermission() {
        // requestEach emits one Permission result for the single camera permission.
        // permissionHelper is set in initViews, so the ?. calls only skip the request if this runs
        // before that.
        permissionHelper?.requestEach(Manifest.permission.CAMERA)?.subscribe {
            if (it.granted) {
                PrefsUtils.putBoolean("IS_GRANTED", true)
                ALLCheckActivity.launch(this, 1)
                finish()
            } else {
                // Both denial branches lead to MainActivity, whether or not the system would show
                // a rationale. IS_GRANTED is written only on a grant.
                if (it.shouldShowRequestPermissionRationale) {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                } else {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
            }
        }
    }

    override fun initData() {
    }

    /**
     * Back never returns to an earlier screen: it reports the event, opens MainActivity and
     * finishes.
     */
    override fun onBackPressed() {
        AnalyticsEvents.reportEvent(this@WelcomeActivity, AnalyticsEvents.welcomeBack)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
