package com.melvafen.health.bean.music

import android.support.v4.media.session.PlaybackStateCompat
import com.google.gson.annotations.SerializedName

/**
 * The JSON keys fileName, fileDesc, fileImageUrl and fileUrl fill song, album, album_art_uri and
 * path. All other fields are read under their own names.
 */
data class MusicModel(
        var id: String?,
        @SerializedName("fileName")
        var song: String?,
        var singer: String?,
        @SerializedName("fileDesc")
        var album: String?,
        @SerializedName("fileImageUrl")
        var album_art_uri: String?,
        @SerializedName("fileUrl")
        var path: String?,
        var durationX: Long = 0,
        var duration: Long = 0,
        var durationM:String?,
        var size: Long = 0,
        val vipOnly: Boolean = false, //是否是VIP专属
        var menuId: Int = 0,
        @Transient // set by MusicPresenter, not read from the JSON
        var playState: PlaybackStateCompat
)
