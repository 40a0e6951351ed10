/*
 * Supplies shared placeholder media-session values: a playback state of STATE_NONE at position 0
 * and speed 0, and metadata with an empty media ID and zero duration.
 */
package audio.equalizer

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat

internal object MediaDefaults {
    val emptyPlaybackState: PlaybackStateCompat = PlaybackStateCompat.Builder()
        .setState(PlaybackStateCompat.STATE_NONE, 0, 0f)
        .build()
    val emptyMetadata: MediaMetadataCompat = MediaMetadataCompat.Builder()
        .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "")
        .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 0)
        .build()
}
