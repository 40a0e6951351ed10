package app.media

import com.melvafen.health.R
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * Centralized config for NowPlay module — keep magic numbers and intent actions here.
 */
object NowPlayingConfig {
    /**
     * Intent action string; senders and receivers must match this exact value.
     */
    const val ACTION_NOW_PLAYING = "com.melvafen.health.android.app.media.NOW_PLAYING"
    const val NOTIFICATION_ID = 45881
    const val ART_SIZE = 144
    val artOptions = RequestOptions()
            .fallback(R.drawable.music_art)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
}
