/*
 * Turns a track into a media description carrying id, stream URI, title, singer as description,
 * cover art and duration.
 */
package com.melvafen.health.bean.music

import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat

/**
 * MusicModel对象转MediaDescriptionCompat
 */
fun MusicModel.toMediaItem(): MediaDescriptionCompat {

    val builder = MediaDescriptionCompat.Builder()
        .setMediaId(id)
        .setMediaUri(Uri.parse(path))
        .setTitle(song)
        .setDescription(singer)
        .setIconUri(album_art_uri?.let { Uri.parse(it) })
    val extras = Bundle()
    // MediaDescriptionCompat has no duration field, so duration travels in extras.
    extras.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration)
    builder.setExtras(extras)
    return builder.build()
}
