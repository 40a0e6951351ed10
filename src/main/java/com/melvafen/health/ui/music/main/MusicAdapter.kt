/*
 * Displays a list of MusicModel entries in a RecyclerView, where each row shows a title, a
 * duration label, cover art and one of two badge icons. Every ViewHolder receives the item width
 * given here. Clicks go to a shared listener together with this adapter. The type string lets
 * MusicViewModel.findAdapter pick this adapter out among several.
 */
package com.melvafen.health.ui.music.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.music2.MusicItemClickListener
import app.player.ImageLoader
import com.melvafen.health.R
import com.melvafen.health.bean.music.MusicModel
import com.melvafen.health.databinding.ItemMusicListBinding

class MusicAdapter(
    var type: String, val itemWidth: Int, val listener: MusicItemClickListener,
) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Assigning a new list redraws every row; a null list is shown as empty.
     */
    var items: List<MusicModel>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMusicListBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return ViewHolder(itemWidth, binding, listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        items?.get(position)?.let {
            holder.binding.tvTitle.setTextSafely(it.song)
            holder.binding.tvTime.setTextSafely(String.format("时长：%s", it.durationM))
            ImageLoader.loadImageWithPlaceholder(holder.binding.ivImage,
                it.album_art_uri,
                R.drawable.empty_z,
                R.drawable.empty_z)

            // The badge is one of two drawables, chosen by vipOnly.
            val image  = if (it.vipOnly) R.drawable.music_vip else R.drawable.music_mf
            ImageLoader.loadResourceImage(holder.binding.ivVip,image)
            // Passing this adapter lets the listener tell which list the click came from.
            holder.binding.root.setOnClickListener { _ ->
                listener.onMusicItemClick(this, it)
            }
        }
    }
}
