/*
 * Converts media between the support library's session types and ExoPlayer: a queue description
 * becomes MediaMetadataCompat, metadata becomes an ExoPlayer MediaItem, and a metadata list
 * becomes playable MediaBrowser items. toMediaMetadata copies the description's id, URI, title,
 * subtitle, description and icon, and reads the duration from extras, using 0 when extras is null.
 */
package extensions

import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import com.danikula.videocache.HttpProxyCacheServer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata

/**
 * 播放列表转 MediaBrowser 可播放项
 */
fun List<MediaMetadataCompat>.toBrowserMediaItems(): List<MediaBrowserCompat.MediaItem> =
    map { MediaBrowserCompat.MediaItem(it.description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE) }

/**
 * 元数据转 ExoPlayer 的 MediaItem，有缓存代理时播放代理地址
 */
fun MediaMetadataCompat.toMediaItem(proxy: HttpProxyCacheServer?): MediaItem {
    // A missing media URI becomes an empty string, so the item is still built, with an empty URI.
    val url = getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI) ?: ""
    // With a cache proxy the player gets getProxyUrl's address; without one it gets the URI
    // itself. The title, artist and artwork come from the description's title, subtitle and icon.
    return MediaItem.Builder()
        .setMediaId(description.mediaId ?: "")
        .setUri(proxy?.getProxyUrl(url) ?: url)
        .setMediaMetadata(
            MediaMetadata.Builder()
                .setTitle(description.title)
                .setArtist(description.subtitle)
                .setArtworkUri(description.iconUri)
                .build()
        )
        .build()
}

/**
 * 队列里的媒体描述转元数据，时长取自描述 extras 的 METADATA_KEY_DURATION
 */
fun MediaDescriptionCompat.toMediaMetadata(): MediaMetadataCompat =
    MediaMetadataCompat.Builder()
        .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, mediaId)
        .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, mediaUri?.toString())
        .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title?.toString())
        .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title?.toString())
        .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, subtitle?.toString())
        .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, description?.toString())
        .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, iconUri?.toString())
        .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, extras?.getLong(MediaMetadataCompat.METADATA_KEY_DURATION) ?: 0L)
        .build()
