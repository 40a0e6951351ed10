package audio

import audio.equalizer.MediaDefaults

/** The session placeholders of [MediaDefaults] under the names the music screens use. */
val EMPTY_PLAYBACK_STATE = MediaDefaults.emptyPlaybackState
val NOTHING_PLAYING = MediaDefaults.emptyMetadata
