/*
 * Exposes a connected media player's state to the music screens and turns UI actions into
 * transport controls on the ExoPlayerServiceConnection. Queue, playback state, metadata and repeat
 * mode arrive as LiveData mapped from the connection. updatePlayState stamps a playback state onto
 * the matching items and posts the list back to the connection's queue, which flows out again
 * through musics. A main-thread Handler polls the playback position every 100 ms once
 * schedulePositionUpdate is called, and it keeps rescheduling while isUpdatingProgress is true.
 * onCleared drops any pending poll.
 */
package com.melvafen.health.ui.music.main

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.melvafen.health.bean.music.MusicModel
import com.melvafen.health.ui.music.exoplayer.ExoPlayerServiceConnection
import com.melvafen.health.ui.music.exoplayer.service.ExoPlayerService
import music.MusicListUtils

class MusicViewModel(val connection: ExoPlayerServiceConnection) : ViewModel() {
    /**
     * Registered list adapters; findAdapter searches them in insertion order.
     */
    val adapters: ArrayList<MusicAdapter> = ArrayList<MusicAdapter>()

    val musics: LiveData<List<MusicModel>> = connection.queueList.map { it }
    val playbackState: LiveData<PlaybackStateCompat> = connection.playbackState.map { it }
    val metadata: LiveData<MediaMetadataCompat> = connection.metadata.map { it }
    val listType: LiveData<Int> = connection.repeatMode.map { it }

    /**
     * Builds a state with position 0 and speed 0, used here only as a per-item status marker.
     */
    fun setPlayState(s : Int = PlaybackStateCompat.STATE_STOPPED): PlaybackStateCompat {
        val stateBuilder = PlaybackStateCompat.Builder().setState(s, 0, 0f)
        return stateBuilder.build()
    }
    fun getCurrentMusics(): List<MusicModel> = MusicListUtils.toMusicList(connection.musicList)

    fun setPlaylist(items : List<MusicModel>) {connection.setMusicList(items)}

    fun playIfPaused() {
        if (isPlaying)  return
        connection.transportControls.play()
    }

    /**
     * True only when the latest state code is 3, the value PlaybackStateCompat uses for
     * STATE_PLAYING; false when no state has arrived yet.
     */
    val isPlaying: Boolean
        get() = playbackState.value?.state == 3

    var isUpdatingProgress: Boolean
        get() = updatingProgress
        set(value) {
            updatingProgress = value
        }

    /**
     * Track seen on the previous updatePlayState call; null until the first call.
     */
    private var previousMediaId: String? = null
    private var currentMediaId: String? = null

    private val handler = Handler(Looper.getMainLooper())

    private var updatingProgress = true

    val currentPosition : MutableLiveData<Long> = MutableLiveData<Long>().apply {
        postValue(0)
    }

    fun playMusic(mi : MusicModel) {
        connection.transportControls.playFromMediaId(mi.id, null)
    }

    val musicCount : Int
        get() = musics.value?.size ?: 0

    val timerState: LiveData<Long> = ExoPlayerService.getTimerLiveData().map { it }

    /**
     * Emits the browse root while connected and null otherwise.
     */
    val mediaId = connection.connected.map { connected ->
        if (connected) connection.root else null
    }

    fun togglePlayPause() {
        if (isPlaying) {
            connection.transportControls.pause()
        } else {
            connection.transportControls.play()
        }
    }

    fun setRepeatNone()  { connection.setRepeatMode2(PlaybackStateCompat.REPEAT_MODE_NONE) }
    fun setRepeatOne()   { connection.setRepeatMode2(PlaybackStateCompat.REPEAT_MODE_ONE)  }
    fun setRepeatAll()   { connection.setRepeatMode2(PlaybackStateCompat.REPEAT_MODE_ALL)  }

    fun sendCommand(command: String, bundle: Bundle?) {
        connection.sendCommand(command, bundle)
    }

    /**
     * Resumes playback after skipping if the last known state was not playing.
     */
    fun skipToPrevious2() {
        connection.transportControls.skipToPrevious()
        playIfPaused()
    }

    fun pauseIfPlaying()  {
        if (isPlaying) {
            connection.transportControls.pause()
        }
    }
    fun skipToNext2()  {
        connection.transportControls.skipToNext()
        playIfPaused()
    }

    // When the track changes, the previous item is marked stopped and the new one playing
    fun updatePlayState() {
        currentMediaId = metadata.value?.description?.mediaId
        // On the first call, previous is seeded with the current id, so only the current item
        // receives the live state.
        if (previousMediaId == null) previousMediaId = currentMediaId

        val items = getCurrentMusics()
        // Same track: copy the live state, or stopped if none, onto its item. On a track change
        // from A to B, A is marked stopped, B playing, and previous becomes B.
        if (currentMediaId == previousMediaId) {
           val mi = items.firstOrNull { it.id == currentMediaId  }
            mi?.let {
                val state: Int = playbackState.value?.state ?: PlaybackStateCompat.STATE_STOPPED
                val s = setPlayState(state)
                mi.playState = s
            }
        } else if (currentMediaId != previousMediaId) {
            val mi1 =items.firstOrNull { it.id == previousMediaId  }
            mi1?.let {
                val state: Int = PlaybackStateCompat.STATE_STOPPED
                val s = setPlayState(state)
                mi1.playState = s
            }

            val mi =items.firstOrNull { it.id == currentMediaId }
            mi?.let {
                val state: Int = PlaybackStateCompat.STATE_PLAYING
                val s = setPlayState(state)
                mi.playState = s
            }
            previousMediaId = currentMediaId
        }

        // postValue delivers on the main thread later, so musics reflects the new states only
        // after that.
        connection.queueList.postValue(items)
    }

    fun addAdapter(adapter: MusicAdapter) {
        adapters.add(adapter)
    }

    /**
     * Must be called once to start polling; updatePosition re-posts itself afterwards.
     */
    fun schedulePositionUpdate() {
        handler.postDelayed({ updatePosition(this) }, POSITION_UPDATE_INTERVAL_MILLIS)
    }
    override fun onCleared() {
        super.onCleared()
        handler.removeCallbacksAndMessages(null)
    }

    fun clearAdapters() {
        adapters.clear()
    }

    /**
     * Returns the first adapter with an equal type; null when there are no adapters, the type is
     * null or empty, or nothing matches.
     */
    fun findAdapter(type: String?): MusicAdapter? {
        if (adapters.size <= 0) return null
        if (type == null || type.isEmpty()) return null
        for (adapter in adapters) {
            if (TextUtils.equals(
                    type,
                    adapter.type
                )
            ) return adapter
        }
        return null
    }

    fun findMusicById(id: String?): MusicModel? {

        if (id.isNullOrEmpty()) return null

        val mlist = musics.value
        if (mlist == null || mlist.isEmpty()) return null

        for (mi  in mlist) {
            if (TextUtils.equals(
                    id,
                    mi.id
                )
            ) return mi
        }
        return null
    }

    /**
     * Matches against the string form of menuId, so type "2" selects items whose menuId is 2;
     * returns null instead of an empty list when nothing matches.
     */
    fun findMusicsByMenuId(type: String?): List<MusicModel>? {

        if (type.isNullOrEmpty()) return null

        val mlist = musics.value
        if (mlist == null || mlist.isEmpty()) return null

        val rlist = ArrayList<MusicModel>()
        for (mi in mlist) {
            if (TextUtils.equals(type,mi.menuId.toString())) {
                rlist.add(mi)
            }
        }
        return if (rlist.size == 0) null else rlist
    }

    companion object {
        /**
         * Internal function that recursively calls itself every [POSITION_UPDATE_INTERVAL_MILLIS] ms
         * to check the current playback position and updates the corresponding LiveData object when it
         * has changed.
         */
        private fun updatePosition(viewModel: MusicViewModel) {
            val state = viewModel.playbackState.value
            val currPosition = state?.run {
                if (this.state == PlaybackStateCompat.STATE_PLAYING) {
                    // Extrapolates from the last reported position: 10000 ms reported 250 ms ago
                    // at speed 1.0 gives 10250 ms.
                    val timeDelta = SystemClock.elapsedRealtime() - lastPositionUpdateTime
                    (position + (timeDelta.toFloat() * playbackSpeed)).toLong()
                } else {
                    position
                }
            }
            // Posting only on change avoids waking observers every 100 ms while paused.
            if (viewModel.currentPosition.value != currPosition) {
                viewModel.currentPosition.postValue(currPosition)
            }
            // Clearing isUpdatingProgress stops the loop after this tick; restarting needs another
            // schedulePositionUpdate call.
            if (viewModel.updatingProgress) {
                viewModel.schedulePositionUpdate()
            }
        }

        // Update the media player position every 100 ms.
        private const val POSITION_UPDATE_INTERVAL_MILLIS = 100L
    }
}
