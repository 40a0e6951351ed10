/*
 * Holds one list row's binding and, on creation, sets the cover image's height to the item width
 * passed by the adapter, so every row's image gets that same fixed height.
 */
package com.melvafen.health.ui.music.main

import androidx.recyclerview.widget.RecyclerView
import app.music2.MusicItemClickListener
import com.melvafen.health.databinding.ItemMusicListBinding

class ViewHolder(val itemWidth :Int, mBind : ItemMusicListBinding, val listener: MusicItemClickListener) :
    RecyclerView.ViewHolder(mBind.root) {
        val binding: ItemMusicListBinding = mBind
    init {
        val iv = mBind.ivImage
        iv?.run {
            val layoutParams = iv.layoutParams
            layoutParams.height = itemWidth
            iv.layoutParams = layoutParams
        }
    }
}
