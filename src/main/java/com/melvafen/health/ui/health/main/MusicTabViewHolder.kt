/*
 * Caches the image, tip and title views of one music tab card when the holder is built. If the
 * layout is missing any of these ids, the constructor throws at the !!.
 */
package com.melvafen.health.ui.health.main

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.melvafen.health.R
import com.melvafen.health.widget.RefreshView
import com.melvafen.health.widget.adapter.BaseViewHolder

class MusicTabViewHolder(view: View) : BaseViewHolder(view) {
    var imageView: AppCompatImageView = view.findViewById<AppCompatImageView>(R.id.iv_image)!!
    var tipView: RefreshView = view.findViewById<RefreshView>(R.id.tv_tip)!!
    var titleView: RefreshView = view.findViewById<RefreshView>(R.id.tv_title)!!
}
