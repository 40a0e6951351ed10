/*
 * Shows the playback notification for a media session through ExoPlayer's
 * PlayerNotificationManager. The init block builds the manager with the app's notification id and
 * channel. Its description adapter reads the title, subtitle, cover uri and content intent through
 * a controller on the session. showNotificationForPlayer attaches a player so the notification
 * appears, and hideNotification detaches it; covers load asynchronously and are cached by uri.
 */
package com.melvafen.health.ui.music.exoplayer.notification

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import app.media.NowPlayingConfig
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.melvafen.health.R

/**
 * 播放通知：当前曲目的标题、封面和播放控制，由 PlayerNotificationManager 显示
 */
class ExoPlayerNotificationManager(
    private val context: Context,
    sessionToken: MediaSessionCompat.Token,
    notificationListener: PlayerNotificationManager.NotificationListener
) {
    private val notificationManager: PlayerNotificationManager

    init {
        val controller = MediaControllerCompat(context, sessionToken)
        notificationManager = PlayerNotificationManager.Builder(
            context,
            NowPlayingConfig.NOTIFICATION_ID,
            NowPlayingConfig.ACTION_NOW_PLAYING
        )
            .setChannelNameResourceId(R.string.music_title)
            .setMediaDescriptionAdapter(DescriptionAdapter(controller))
            .setNotificationListener(notificationListener)
            .build()
        // Ties the notification's media style and controls to the session.
        notificationManager.setMediaSessionToken(sessionToken)
    }

    fun showNotificationForPlayer(player: Player) {
        notificationManager.setPlayer(player)
    }

    fun hideNotification() {
        // A null player makes the manager stop showing the notification.
        notificationManager.setPlayer(null)
    }

    private inner class DescriptionAdapter(private val controller: MediaControllerCompat) :
        PlayerNotificationManager.MediaDescriptionAdapter {

        private var iconUri: Uri? = null
        private var icon: Bitmap? = null

        override fun createCurrentContentIntent(player: Player): PendingIntent? = controller.sessionActivity

        /**
         * The manager needs a non-null title, so missing metadata gives an empty one.
         */
        override fun getCurrentContentTitle(player: Player): CharSequence =
            controller.metadata?.description?.title ?: ""

        override fun getCurrentContentText(player: Player): CharSequence? =
            controller.metadata?.description?.subtitle

        override fun getCurrentLargeIcon(
            player: Player,
            callback: PlayerNotificationManager.BitmapCallback
        ): Bitmap? {
            val uri = controller.metadata?.description?.iconUri
            // Same cover as last time and already loaded: the cached bitmap is returned and no
            // load starts.
            if (uri == iconUri && icon != null) return icon
            // 封面异步加载，加载完成后回调刷新通知
            iconUri = uri
            icon = null
            Glide.with(context).asBitmap().load(uri).apply(NowPlayingConfig.artOptions)
                .into(object : CustomTarget<Bitmap>(NowPlayingConfig.ART_SIZE, NowPlayingConfig.ART_SIZE) {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // A load that finishes after the track changed is dropped: if cover a is
                        // loading and the metadata switches to b, iconUri is b and a's bitmap is
                        // ignored.
                        if (iconUri != uri) return
                        icon = resource
                        // Hands the bitmap to the manager, which redraws the notification with it.
                        callback.onBitmap(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
            // Null means no cover for now; the callback supplies it once loaded.
            return null
        }
    }
}
