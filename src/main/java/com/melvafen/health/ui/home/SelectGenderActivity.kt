/*
 * Shows two gender choices in a list and forwards the picked one to PersonalDataActivity. The list
 * uses an inline RecyclerView adapter over a fixed list of label and flag pairs, and each row's
 * button carries its own pair's flag. Back follows the same rule as the profile screen: if the
 * main screen is not ready yet, MainActivity is started and this screen finishes.
 */
package com.melvafen.health.ui.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.player.StatusBarHelper
import com.melvafen.health.R
import com.melvafen.health.app.App
import com.melvafen.health.base.BaseViewBindingActivity
import com.melvafen.health.databinding.FragmentSelectGenderBinding
import com.melvafen.health.databinding.ItemGenderBinding
import com.melvafen.health.ui.main.MainActivity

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
        // One row per gender; a tap goes on to the profile rulers with that gender.
        val genders = listOf("男" to true, "女" to false)
        binding.layoutMiddle.layoutManager = LinearLayoutManager(this)
        binding.layoutMiddle.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // Each holder wraps a freshly inflated item_gender row. The empty anonymous subclass
            // is needed because RecyclerView.ViewHolder is abstract.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(ItemGenderBinding.inflate(layoutInflater, parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // The button is looked up again from the row on every bind, so the holder keeps no
                // fields. The click listener is replaced on each bind, so a recycled row never
                // keeps an earlier position's gender.
                val button = ItemGenderBinding.bind(holder.itemView).button
                button.text = genders[position].first
                // The first row passes true and the second passes false, which
                // PersonalDataActivity reads as its isMale extra.
                button.setOnClickListener { PersonalDataActivity.start(this@SelectGenderActivity, genders[position].second) }
            }

            override fun getItemCount() = genders.size
        }
    }

    override fun initData() {
    }

    override fun onBackPressed() {
        // If this check were dropped, backing out with no main screen ready would leave nothing to
        // return to.
        if (!App.state.mainReady){
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
