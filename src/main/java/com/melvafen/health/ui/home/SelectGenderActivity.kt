package com.melvafen.health.ui.home

import android.content.Intent
import android.view.View
import app.player.StatusBarHelper
import com.melvafen.health.R
import com.melvafen.health.app.App
import com.melvafen.health.base.BaseViewBindingActivity
import com.melvafen.health.databinding.FragmentSelectGenderBinding
import com.melvafen.health.ui.main.MainActivity

/**
 * This is the gender step of profile setup, and its back handling matches PersonalDataActivity.
 */
class SelectGenderActivity : BaseViewBindingActivity() {
    lateinit var binding: FragmentSelectGenderBinding
    override fun getRootView(): View {
        binding = FragmentSelectGenderBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViews() {
        StatusBarHelper.setTransparent(this)
        val titleBar = getTitleBar()
        titleBar.applyStatusBarPadding()
        titleBar.setScrollTitle(true, getString(R.string.select_gender))
        getTitleBar().setLeftButton("") {
            this.onBackPressed()
        }
        val intent = getIntent()
    }

    override fun initData() {
    }

    /**
     * If MainActivity has not been launched yet, back starts it and closes this screen. Otherwise
     * back works as usual.
     */
    override fun onBackPressed() {
        if (!App.state.mainReady){
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
