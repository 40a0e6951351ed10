/*
 * Connects to ExoPlayerService through a MediaBrowserCompat and exposes connection status,
 * playback state, metadata, repeat mode and the music queue as LiveData for UI observers.
 * Construction starts connecting at once; when BrowserConnectionCallback.onConnected runs, it
 * builds the MediaControllerCompat and registers ControllerCallback, which copies session changes
 * into the LiveData fields. Anything that uses mediaController needs that connection to have
 * finished first, because mediaController is lateinit. Equalizer reads and changes go to a lazily
 * created ExoPlayerSoundManager bound to the service's audio session. The companion getInstance
 * hands out one shared instance.
 */
package com.melvafen.health.ui.music.exoplayer

import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.annotation.RequiresApi
import androidx.lifecycle.MutableLiveData
import audio.equalizer.BandsData
import audio.EMPTY_PLAYBACK_STATE
import audio.NOTHING_PLAYING
import audio.equalizer.PresetData
import com.melvafen.health.app.App
import com.melvafen.health.bean.music.MusicModel
import com.melvafen.health.bean.music.toMediaItem
import com.melvafen.health.ui.music.exoplayer.service.ExoPlayerService
import app.util.AppLogger

class ExoPlayerServiceConnection(
    mContext: Context,
    serviceComponent: ComponentName
) {

    /**
     * Initial values here are set with postValue, so they arrive asynchronously and value can
     * still read null right after construction.
     */
    val connected = MutableLiveData<Boolean>().apply { postValue(false) }
    val ready = MutableLiveData<Boolean>().apply { postValue(false) }
    /**
     * Lazy, so the service's audio session id is read when the equalizer is first used rather than
     * when this object is built.
     */
    private val mSoundManager by lazy { ExoPlayerSoundManager(audioSessionId) }
    /**
     * Carries no real data: re-posting its own current value just re-notifies observers, after a
     * connect and after a preset is applied.
     */
    val updates = MutableLiveData<Any>()
    val playbackState = MutableLiveData<PlaybackStateCompat>().apply {
        postValue(EMPTY_PLAYBACK_STATE)
    }
    val repeatMode = MutableLiveData<Int>().apply {
        postValue(PlaybackStateCompat.REPEAT_MODE_ONE)
    }
    val metadata = MutableLiveData<MediaMetadataCompat>().apply {
        postValue(NOTHING_PLAYING)
    }

    private lateinit var mediaController: MediaControllerCompat
    /**
     * Read from the service on every access rather than cached.
     */
    private val audioSessionId: Int
        get() = ExoPlayerService.audioSessionId

    /**
     * Null while disconnected lets callers tell "not connected yet" apart from an empty band list;
     * presets below follows the same rule.
     */
    val bands: List<BandsData>?
        get() {
            return if (mediaBrowser.isConnected)
                mSoundManager.bands
            else
                null
        }
    val presets: List<PresetData>?
        get() {
            return if (mediaBrowser.isConnected)
                mSoundManager.presets
            else
                null
        }

    /**
     * Holds every track passed to setMusicList, including any left out of the service queue by the
     * VIP filter.
     */
    val musicList = arrayListOf<MusicModel>()
    val queueList: MutableLiveData<List<MusicModel>> = MutableLiveData()
    /**
     * Must stay above mediaBrowser, because property initializers run in order and mediaBrowser
     * passes this callback in.
     */
    private val connectionCallback = BrowserConnectionCallback(mContext)
    /**
     * connect() starts an asynchronous connection, so the controller only exists once onConnected
     * has been called.
     */
    private val mediaBrowser = MediaBrowserCompat(
        mContext,
        serviceComponent,
        this.connectionCallback,
        null
    )
        .apply {
            connect()
        }

    val root: String
        get() = mediaBrowser.root

    val transportControls: MediaControllerCompat.TransportControls
        get() = mediaController.transportControls

    /**
     * Goes through mediaController, so calling it before onConnected throws
     * UninitializedPropertyAccessException.
     */
    fun setRepeatMode2(repeatMode: Int) {
        transportControls.setRepeatMode(repeatMode)
    }

    fun subscribe(
        parentId: String,
        callback: MediaBrowserCompat.SubscriptionCallback
    ) {
        mediaBrowser.subscribe(parentId, callback)
    }

    @RequiresApi(Build.VERSION_CODES.N)
    fun unsubscribe(
        parentId: String,
        callback: MediaBrowserCompat.SubscriptionCallback
    ) {
        mediaBrowser.unsubscribe(parentId, callback)
    }

    fun sendCommand(command: String, parameters: Bundle?): Boolean {
        // Passes a no-op callback, so any result from the service is ignored.
        return sendCommand(command, parameters) { _, _ -> }
    }

    fun sendCommand(
        command: String,
        parameters: Bundle?,
        resultCallback: ((resultCode: Int, data: Bundle?) -> Unit)
    ): Boolean {
        // Returns false without sending when disconnected; true only means the command was sent,
        // not that the service handled it.
        return if (mediaBrowser.isConnected) {
            mediaController.sendCommand(
                command,
                parameters, object : ResultReceiver(Handler(Looper.myLooper()!!)) {
                    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                        resultCallback(resultCode, resultData)
                    }
                }
            )
            true
        } else {
            false
        }
    }

    fun setBands(bandsData: BandsData, band: Int) {
        mSoundManager.setBands(bandsData, band)
    }

    fun setCurPreset(preset: Short) {
        mSoundManager.setPreset(preset) {
            // Re-posting the same value tells observers to re-read the presets once the equalizer
            // reports success.
            updates.postValue(updates.value)
        }
    }

    fun replaceQueue(
        list: List<MediaDescriptionCompat>
    ): Boolean {
        // An empty list returns false before anything is sent, so the service's existing queue
        // stays as it was.
        if (!mediaBrowser.isConnected || list.isEmpty()) return false
        // The order matters: clear first, then add each item, then prepare, so the service
        // prepares exactly this list and not one mixed with earlier items.
        mediaController.sendCommand(
            "clearMusicList",
            null,
            null
        )
        list.forEach {
            mediaController.addQueueItem(it)
        }
        mediaController.sendCommand(
            "Prepare to play resources",
            null,
            null
        )
        return true
    }

    fun setMusicList(list: List<MusicModel>) {
        // Only loads while musicList is empty, so later calls are ignored; for example, a first
        // call with 10 songs loads them and a second call with 5 does nothing.
        if (musicList.size == 0) {
            musicList.clear()
            musicList.addAll(list)
            // queueList gets the musicList object itself, and setValue must run on the main
            // thread.
            queueList.value = musicList
            val musicItems = ArrayList<MediaDescriptionCompat>(musicList.size)
            musicList.forEach {
                // 非会员的播放队列不含会员专属曲目，切歌和通知栏也就播不到
                if (!it.vipOnly || App.getState().vipLevel != 0) musicItems.add(it.toMediaItem())
            }
            // The result is ignored; if 3 songs are passed, 2 of them VIP-only, and vipLevel is 0,
            // the service queue gets 1 item while musicList and queueList keep all 3.
            replaceQueue(musicItems)
        }
    }

    inner class ControllerCallback : MediaControllerCompat.Callback() {

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            // The name is only used in the log line below.
            val stateName = state?.let {
                when (it.state) {
                    PlaybackStateCompat.STATE_NONE -> "STATE_NONE"
                    PlaybackStateCompat.STATE_STOPPED -> "STATE_STOPPED"
                    PlaybackStateCompat.STATE_PAUSED -> "STATE_PAUSED"
                    PlaybackStateCompat.STATE_PLAYING -> "STATE_PLAYING"
                    PlaybackStateCompat.STATE_FAST_FORWARDING -> "STATE_FAST_FORWARDING"
                    PlaybackStateCompat.STATE_REWINDING -> "STATE_REWINDING"
                    PlaybackStateCompat.STATE_BUFFERING -> "STATE_BUFFERING"
                    PlaybackStateCompat.STATE_ERROR -> "STATE_ERROR"
                    else -> "UNKNOWN_STATE"
                }
            }
            AppLogger.verbose(
                "MediaControllerCallback",
                "onPlaybackStateChanged_stateName${stateName}_state" +
                        state?.state
            )
            // Only stopped, paused and playing states are forwarded
            if (state?.state in 1..3) {
                // A null state fails the range check, and buffering or error leave the last posted
                // state in place.
                playbackState.postValue(state)
            }
        }

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            AppLogger.verbose("MediaControllerCallback", "onMetadataChanged")
            // Qualified because the parameter has the same name as the property.
            this@ExoPlayerServiceConnection.metadata.postValue(metadata)
        }

        override fun onQueueChanged(queue: List<MediaSessionCompat.QueueItem>?) {
            AppLogger.verbose("MediaControllerCallback", "onQueueChanged")
        }

        override fun onSessionEvent(event: String, extras: Bundle?) {
            AppLogger.verbose("MediaControllerCallback", "onSessionEvent")
        }

        override fun onSessionDestroyed() {
            AppLogger.verbose("MediaControllerCallback", "onSessionDestroyed")
            // Session loss is treated as a suspension so connected turns false; mediaController is
            // kept until the next onConnected replaces it.
            connectionCallback.onConnectionSuspended()
        }

        override fun onRepeatModeChanged(repeatMode: Int) {
            this@ExoPlayerServiceConnection.repeatMode.postValue(repeatMode)
        }
    }

    inner class BrowserConnectionCallback(
        private val context: Context
    ) : MediaBrowserCompat.ConnectionCallback() {

        override fun onConnected() {
            AppLogger.verbose(
                "MediaBrowserConnectionCallback", "onConnected"
            )
            // Each connect builds a fresh controller with a new callback, using the token the
            // browser just received.
            mediaController = MediaControllerCompat(context, mediaBrowser.sessionToken).apply {
                registerCallback(
                    ControllerCallback()
                )
            }
            this@ExoPlayerServiceConnection.connected.postValue(true)
            // Lets observers waiting on updates re-query, now that bands and presets no longer
            // return null.
            updates.postValue(updates.value)
        }

        override fun onConnectionSuspended() {
            AppLogger.verbose(
                "MediaBrowserConnectionCallback", "onConnectionSuspended"
            )
            this@ExoPlayerServiceConnection.connected.postValue(false)
        }

        override fun onConnectionFailed() {
            AppLogger.verbose(
                "MediaBrowserConnectionCallback", "onConnectionFailed"
            )
            this@ExoPlayerServiceConnection.connected.postValue(false)
        }
    }

    companion object {
        private var instance: ExoPlayerServiceConnection? = null

        /**
         * Once an instance exists, later calls return it and ignore their context and component
         * arguments.
         */
        fun getInstance(mContext: Context, serviceComponent: ComponentName) =
            instance ?: synchronized(this) {
                instance ?: ExoPlayerServiceConnection(
                    mContext,
                    serviceComponent
                )
                    .also { instance = it }
            }
    }
}
