package app.media

import com.melvafen.health.R
import h2.f
import q1.c_2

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
    val artOptions = f()
            .A(R.drawable.music_art)
            .s(c_2.c)
}
