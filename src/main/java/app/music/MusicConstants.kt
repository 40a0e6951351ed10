/*
 * Groups fixed string keys and markers used by the music code under one object, compiled as
 * constants.
 */
package app.music

/**
 * Constants for music
 */
object MusicConstants {

    const val MUSIC_TAG = "music"
    const val PREPARE_PLAY_RESOURCES = "Prepare to play resources"
    const val EMPTY_MARK = "@empty@"
    const val CLEAR_MUSIC_LIST = "clearMusicList"
    const val START_MUSIC_TIMER_STATE = "start_music_timer_state"
    const val STOP_MUSIC_TIMER_STATE = "stop_music_timer_state"
}
