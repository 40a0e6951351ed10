/*
 * Holds the four views of one knowledge row, looked up once when the holder is built so convert
 * can reach them directly. The !! makes construction throw if the inflated layout lacks any of
 * these ids.
 */
package com.melvafen.health.ui.health.main

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.melvafen.health.R
import com.melvafen.health.widget.RefreshView
import com.melvafen.health.widget.adapter.BaseViewHolder

class HealthKnowledgeHolder(view: View) : BaseViewHolder(view) {
    var titleView: RefreshView = view.findViewById<RefreshView>(R.id.tv_title)!!
    var contentView: RefreshView = view.findViewById<RefreshView>(R.id.tv_content)!!
    var timeView: RefreshView = view.findViewById<RefreshView>(R.id.tv_time)!!
    var imageView: AppCompatImageView = view.findViewById<AppCompatImageView>(R.id.iv_image)!!

}
