/*
 * Runs a background music player that exposes an ExoPlayer through a media session, so controllers
 * in other components or processes can queue, prepare and control tracks. Remote queue edits
 * change the in-memory playlist. A prepare request looks up an item by media id and hands the
 * whole playlist to playItems, which reloads the player through the HTTP caching proxy. Player
 * state changes show or hide the playback notification, and notification callbacks move the
 * service into and out of the foreground. A main-thread sleep timer, driven by custom session
 * commands, pauses playback after a delay and publishes its value through a shared LiveData.
 */
package com.melvafen.health.ui.music.exoplayer.service

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.media.MediaBrowserServiceCompat
import com.danikula.videocache.HttpProxyCacheServer
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.melvafen.health.app.App
import com.melvafen.health.ui.music.exoplayer.notification.ExoPlayerNotificationManager
import extensions.toBrowserMediaItems
import extensions.toMediaItem
import extensions.toMediaMetadata
import java.io.File
import kotlin.properties.Delegates
import app.util.AppLogger
import utils.FilePathUtils

const val MEDIA_ROOT_ID = "@empty@"  // MediaBrowser 返回的根 ID
/**
 * PlaylistQueueEditor handles this command by rebinding the player to the connector and pausing
 * it; no media is loaded.
 */
const val ACTION_CMD = "Prepare to play resources" // 自定义命令，准备播放资源
const val ACTION_CLEAR_MUSIC_LIST = "clearMusicList" // 自定义命令ID：清除队列
const val ACTION_START_MUSIC_TIMER = "start_music_timer_state" // 自定义命令：启动定时（单位 ms）
const val ACTION_STOP_MUSIC_TIMER = "stop_music_timer_state" // 自定义命令：停止定时


/**
 * 音频播放Exoplayer服务
 */
class ExoPlayerService : MediaBrowserServiceCompat() {

    /**
     * These three lateinit fields are assigned in onCreate, and any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var notificationManager: ExoPlayerNotificationManager //前台通知管理器
    private lateinit var mediaSession: MediaSessionCompat //媒体会话
    private lateinit var mediaSessionConnector: MediaSessionConnector //媒体会话连接器
    /**
     * Position of the item the player last moved to. onEvents updates it, onPrepare reads it, and
     * clearing the list resets it to 0.
     */
    private var currentIndex = 0
    /**
     * Guards startForeground so that a second ongoing notification does not start the service
     * again. It is set back to false whenever foreground status is dropped.
     */
    private var isForeground = false //未启动前台服务
    /**
     * Stays null when no cache directory resolves or the builder throws. In that case toMediaItem
     * receives a null proxy.
     */
    private var proxyServer: HttpProxyCacheServer? = null
    /**
     * Backs the session queue. PlaylistQueueEditor edits it, and onLoadChildren, onPrepare and the
     * queue navigator read it. Player window indexes match its positions only while the player
     * holds what playItems loaded from this list.
     */
    private val playlist = mutableListOf<MediaMetadataCompat>()
    /**
     * Applied to the player once in onCreate. Later mode changes live in the player, not in this
     * field.
     */
    private var repeatMode = Player.REPEAT_MODE_ONE //默认单曲循环

    // 播放器事件监听器
    private val playerListener = PlayerListener()

    // 音频属性配置
    private val audioAttributes = AudioAttributes.Builder().apply {
        setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
        setUsage(C.USAGE_MEDIA)
    }.build()

    //播放器
    private val exoPlayer: ExoPlayer by lazy {
        // Passing true with the attributes lets the player request and abandon audio focus itself.
        // Noisy handling pauses playback when output becomes noisy, such as when headphones are
        // unplugged. The first access, from onCreate, builds the player.
        ExoPlayer.Builder(this).apply {// 配置音频属性（自动获取音频焦点）
            setAudioAttributes(audioAttributes, true)
            setHandleAudioBecomingNoisy(true)
        }.build().apply {// 添加事件监听器
            addListener(playerListener)
        }
    }

    /**
     * Uses the main looper, so the timer runnable runs on the main thread, where LiveData.value
     * may be set.
     */
    private val handler = Handler(Looper.getMainLooper())

    // 定时到达后停止计时并暂停播放
    private val stopTimerRunnable = Runnable {
        // On expiry, stopTimer(false) writes 0 so observers see the timer end, and then playback
        // pauses.
        try {
            stopTimer(false)
            getPlayer().pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * audioSessionId uses a notNull delegate, so reading it before onCreate assigns it throws
     * IllegalStateException.
     */
    companion object {
        /**
         * Kept in the companion so observers can read it through getTimerLiveData without a
         * service instance. It holds the last started duration, or 0 after a stop that did not
         * come from onDestroy.
         */
        private val timerLiveData = MutableLiveData<Long>()

        // 播放器的音频会话 ID
        var audioSessionId: Int by Delegates.notNull()

        fun getTimerLiveData(): MutableLiveData<Long> = timerLiveData
    }

    /**
     * Builds the parts in dependency order. First the player, whose audio session id is published.
     * Then the session, whose token becomes sessionToken. Then the notification manager, which
     * needs that token. Finally the connector gets its editor, preparer and navigator before
     * setPlayer binds the player.
     */
    override fun onCreate() {
        super.onCreate()
        // 1. 初始化 AudioSessionId
        audioSessionId = getPlayer().audioSessionId
        // The app's launch intent becomes the session activity, so the session UI can open the
        // app. If the package has no launch entry, pi is null.
        val intent = packageManager?.getLaunchIntentForPackage(packageName)
        val pi = if (null != intent) {
            PendingIntent.getActivity(
                this,
                0,
                intent,
                if (Build.VERSION.SDK_INT >= 31) {
                    PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            )
        } else {
            null
        }

        // 2️⃣ 创建 MediaSession（关键：媒体会话基础，支持跨进程控制）
        mediaSession = MediaSessionCompat(this, ExoPlayerService::class.java.simpleName).apply {
            setSessionActivity(pi)
            isActive = true
        }

        // Assigning the token lets MediaBrowser clients that connect to this service obtain a
        // controller for the session.
        sessionToken = mediaSession.sessionToken

        // 3️⃣ 创建通知管理器（显示播放控制栏，支持前台服务）
        notificationManager = ExoPlayerNotificationManager(
            this,
            mediaSession.sessionToken,
            ServiceNotificationListener()
        )

        // 4️⃣ 配置 MediaSession 连接器
        mediaSessionConnector = MediaSessionConnector(mediaSession)

        // 1) 队列管理钩子（加入/移除项）
        mediaSessionConnector.setQueueEditor(PlaylistQueueEditor())

        // 2) 播放准备/从 mediaId 播放等生命周期回调
        mediaSessionConnector.setPlaybackPreparer(SessionCallback())

        // 队列导航：为播放器的窗口索引提供媒体描述
        mediaSessionConnector.setQueueNavigator(PlaylistQueueNavigator(mediaSession))

        // 显示播放通知
        notificationManager.showNotificationForPlayer(getPlayer())
        // 设置播放器重复模式
        getPlayer().repeatMode = repeatMode
        // 绑定播放器实例
        mediaSessionConnector.setPlayer(getPlayer())
        //初始化proxyServer
        proxyServer = createProxyServer()
    }

    /**
     * Deactivates and releases the session, shuts down the proxy, and detaches the listener before
     * releasing the player. It then cancels the timer with isService true, so the LiveData keeps
     * its last value.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaSession.isActive = false
        mediaSession.release()
        // 关闭缓存代理服务
        proxyServer?.shutdown()
        // 移除播放器监听器
        getPlayer().removeListener(playerListener)
        // 释放播放器资源
        getPlayer().release()
        // 停止定时关闭计时，不输出结果到页面
        stopTimer(true)
    }

    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): BrowserRoot {
        // Every client gets the same root regardless of package or uid. onLoadChildren ignores the
        // parent id.
        return BrowserRoot(MEDIA_ROOT_ID, null)
    }

    override fun onLoadChildren(
        parentId: String,
        result: Result<List<MediaBrowserCompat.MediaItem>>
    ) {
        // sendResult follows immediately, so the current playlist snapshot is delivered within
        // this call.
        result.detach()// 异步加载，需先分离结果
        result.sendResult(playlist.toBrowserMediaItems())// 转换为 MediaItem 列表并返回
    }

    /**
     * (1024 * 1024 * 1024) is 1,073,741,824, which fits in an Int (maximum 2,147,483,647) before
     * toLong. Returns null when no directory resolves or building throws, and getProxyUrl then
     * yields null.
     */
    fun createProxyServer(): HttpProxyCacheServer? {
        //缓存保存在缓存目录下的 music 文件夹中，上限 1GB
        try {
            val cacheDir = getCacheDirectory(App.getInstance())
            return if (null == cacheDir) {
                null
            } else {
                HttpProxyCacheServer.Builder(App.getInstance())
                    .cacheDirectory(cacheDir)
                    .maxCacheSize((1024 * 1024 * 1024).toLong())
                    .build()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 获取缓存目录
     */
    fun getCacheDirectory(context: Context): File? {
        // Tries the app's external cache directory when storage is mounted, then the internal
        // cacheDir, then a fixed path under the package data directory. The result is a music
        // child of the chosen directory, which is not created here.
        try {
            var appCacheDir: File? = null
            // "mounted" is the value of Environment.MEDIA_MOUNTED.
            if ("mounted" == Environment.getExternalStorageState()) {
                appCacheDir = FilePathUtils.getCacheDir(context)
            }
            if (appCacheDir == null) {
                appCacheDir = context.cacheDir
            }
            if (appCacheDir == null) {
                appCacheDir = File("/data/data/" + context.packageName + "/cache/")
            }
            return File(appCacheDir, "music")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getPlayer(): ExoPlayer {
        return exoPlayer
    }

    fun getProxyUrl(url: String): String? {
        return proxyServer?.getProxyUrl(url)
    }

    /**
     * The start index comes from indexOf on metadataList. onPrepareFromMediaId passes an item
     * taken from that same list. playWhenReady is set before prepare, so true starts playback as
     * soon as the player is ready. A start position of C.TIME_UNSET makes the player begin at the
     * item's default position.
     */
    fun playItems(
        metadataList: List<MediaMetadataCompat>,
        itemToPlay: MediaMetadataCompat,
        playWhenReady: Boolean,
        playbackStartPositionMs: Long
    ) {
        // 在 metadataList 中找到目标音乐的索引
        val initialWindowIndex = metadataList.indexOf(itemToPlay)
        // 设置是否在准备后自动播放
        getPlayer().playWhenReady = playWhenReady
        // 停止当前播放
        getPlayer().stop()
        // 设置新的播放列表和初始播放位置
        getPlayer().setMediaItems(metadataList.map {
            // Every item is converted with the same proxyServer, which may be null.
            it.toMediaItem(proxyServer)  // 将元数据转换为 MediaItem 并设置缓存代理
        }, // 转换为 MediaItem 列表
            initialWindowIndex,       // 初始播放的索引
            playbackStartPositionMs      // 初始播放的位置
        )
        getPlayer().prepare()// 准备播放器（但不自动播放，除非 playWhenReady 为 true）
    }

    /**
     * 启动定时器
     *
     * @param startTime 启动定时的时间
     */
    fun startTimer(startTime: Long) {
        // Writes the value to the LiveData first and cancels any pending pause, so at most one is
        // queued. For example, 1,800,000 posts the pause to fire after 1,800,000 ms (30 minutes).
        // A value of 1 only updates the LiveData and leaves nothing scheduled.
        AppLogger.verbose("dev", "===Exo==startTimer")
        timerLiveData.value = startTime
        // 先移除可能存在的已有定时，避免重复注册
        handler.removeCallbacks(stopTimerRunnable)
        // 时长不为 1 时，到时自动暂停
        if (startTime != 1L) {
            // 在 startTime 毫秒后执行 stopTimerRunnable
            handler.postDelayed(stopTimerRunnable, startTime)
        }
    }

    /**
     * 停止定时器
     *
     * @param isService 是否是从服务中调用的此方法
     */
    fun stopTimer(isService: Boolean) {
        // isService decides whether observers are notified. With false (a session command or timer
        // expiry) the LiveData becomes 0. With true (onDestroy) it keeps its last value.
        try {
            AppLogger.verbose("dev", "===Exo==stopTimer$isService")
            // 移除已排队的定时任务（立即取消后续触发）
            handler.removeCallbacks(stopTimerRunnable)
            // 如果不是服务内部调用的（例如从 UI 停止），把 LiveData 置为 0 表示定时取消
            if (!isService) {
                timerLiveData.value = 0L
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Bridges session prepare requests to playItems. Only media-id preparation does work, and
     * onPrepare reuses it for the item at currentIndex.
     */
    inner class SessionCallback : MediaSessionConnector.PlaybackPreparer {
        /**
         * 准备播放回调
         *
         * @param playWhenReady: Boolean
         */
        override fun onPrepare(playWhenReady: Boolean) {
            // 如果播放列表为空，直接返回
            if (playlist.size == 0) return
            // 获取当前要播放的音乐项
            val item = playlist[currentIndex]
            // 检查媒体ID并准备播放
            item.description.mediaId?.let {
                // The metadata's own bundle becomes the extras, so any playback_start_position_ms
                // stored in it sets the start position.
                onPrepareFromMediaId(it, playWhenReady, item.bundle)
            }
        }

        /**
         * Called when a {@link MediaControllerCompat} wants to {@link
         * MediaControllerCompat.TransportControls#prepareFromMediaId(String, Bundle) prepare}.
         *
         * @param mediaId The id of the media item to prepare.
         * @param playWhenReady Whether to start playback when preparation finished, or not.
         * @param extras Optional extras bundle.
         */
        override fun onPrepareFromMediaId(mediaId: String, playWhenReady: Boolean, extras: Bundle?) {
            // 根据媒体ID查找对应的音乐项
            val mediaMetadata = playlist.firstOrNull { it.description.mediaId == mediaId }
            // 如果未找到对应的音乐项，记录日志并返回
            if (null == mediaMetadata) {
                // Unknown ids are only logged, and the player keeps its current items.
                AppLogger.verbose("ExoPlayerService", "未找到对应的播放音频Id")
                return
            }
            // 读取起始播放位置，缺省为 C.TIME_UNSET
            val currentWindowPositionMs = extras?.getLong("playback_start_position_ms", C.TIME_UNSET) ?: C.TIME_UNSET
            // Loads the whole playlist, not only the requested item, so skipping and repeat-all
            // move through it. The start position is C.TIME_UNSET when the bundle or its key is
            // absent.
            playItems(playlist, mediaMetadata, playWhenReady, currentWindowPositionMs)
        }

        /**
         * Called when a {@link MediaControllerCompat} wants to {@link
         * MediaControllerCompat.TransportControls#prepareFromSearch(String, Bundle) prepare} using a
         * search query.
         *
         * @param query The search query.
         * @param playWhenReady Whether to start playback when preparation finished, or not.
         * @param extras Optional extras bundle.
         */
        override fun onPrepareFromSearch(query: String, playWhenReady: Boolean, extras: Bundle?) {
        }

        /**
         * Returns the actions which are supported by the session.
         */
        override fun getSupportedPrepareActions(): Long {
            // Through the connector, PLAY_FROM_MEDIA_ID also reaches onPrepareFromMediaId, with
            // playWhenReady true.
            return PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID or
                    PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH or
                    PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID or
                    PlaybackStateCompat.ACTION_PREPARE_FROM_SEARCH
        }

        /**
         * Called when the {@link MediaControllerCompat} wants to {@link
         * MediaControllerCompat.TransportControls#prepareFromUri(Uri, Bundle) prepare} a specific media
         * item using a media Uri.
         *
         * @param uri The URI of the requested media.
         * @param playWhenReady Whether to start playback when preparation finished, or not.
         * @param extras Optional extras bundle.
         */
        override fun onPrepareFromUri(uri: Uri, playWhenReady: Boolean, extras: Bundle?) {
        }

        /**
         * Called when an unsupported command was sent to the command receiver. The returned boolean
         * indicates whether the command was handled or not.
         *
         * @param player The player the command was directed at.
         * @param command The unsupported custom command.
         * @param extras Optional extras bundle to supply any additional information.
         * @param cb A {@link ResultReceiver} to send a result back to the command or null if no result
         *     information required.
         * @return Whether the command was handled.
         */
        override fun onCommand(
            player: Player,
            command: String,
            extras: Bundle?,
            cb: ResultReceiver?
        ): Boolean {
            // Returning false leaves the command to the connector's other command receivers,
            // including PlaylistQueueEditor, which handles the custom commands.
            return false
        }
    }

    /**
     * Queue edits change only playlist. The player's loaded items change on the next playItems.
     */
    inner class PlaylistQueueEditor : MediaSessionConnector.QueueEditor {
        /**
         * 远程组件向队列添加媒体项
         */
        override fun onAddQueueItem(player: Player, description: MediaDescriptionCompat) {
            // Appends to the end without checking for an existing equal media id.
            playlist.add(description.toMediaMetadata())
        }

        /**
         * 处理自定义命令
         */
        override fun onCommand(
            player: Player,
            command: String,
            extras: Bundle?,
            cb: ResultReceiver?
        ): Boolean {
            // For the start command, a missing time key makes getLong return 0, so the pause is
            // posted with no delay. With null extras nothing starts, but the command still counts
            // as handled.
            when (command) {
                ACTION_CMD -> {
                    mediaSessionConnector.setPlayer(getPlayer())
                    player.pause()
                    return true
                }
                ACTION_CLEAR_MUSIC_LIST -> {
                    playlist.clear()
                    currentIndex = 0
                    return true
                }
                ACTION_START_MUSIC_TIMER -> {
                    extras?.let {
                        val time = it.getLong("time")
                        startTimer(time)
                    }
                    return true
                }
                ACTION_STOP_MUSIC_TIMER -> {
                    stopTimer(false)
                    return true
                }
            }
            // Unknown commands return false, so other receivers may handle them.
            return false
        }

        /**
         * 远程组件向队列指定位置添加媒体项
         */
        override fun onAddQueueItem(
            player: Player,
            description: MediaDescriptionCompat,
            index: Int
        ) {
            // The index must be in 0..playlist.size, or add throws IndexOutOfBoundsException.
            playlist.add(index, description.toMediaMetadata())
        }

        /**
         * 远程组件从队列移除媒体项
         */
        override fun onRemoveQueueItem(player: Player, description: MediaDescriptionCompat) {
            // Removes only the first item whose media id matches.
            playlist.firstOrNull { it.description.mediaId == description.mediaId }?.let {
                playlist.remove(it)
            }
        }
    }

    /**
     * Keeps the notification, currentIndex and foreground state in step with the player.
     */
    inner class PlayerListener : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            super.onPlaybackStateChanged(state)
            // 当播放状态变为 BUFFERING 或 READY 时显示通知，否则隐藏
            if (state == Player.STATE_BUFFERING || state == Player.STATE_READY) {
                notificationManager.showNotificationForPlayer(getPlayer())
            } else {
                // 隐藏媒体通知
                notificationManager.hideNotification()
            }
        }

        /**
         * Errors are only logged. No retry or skip happens here.
         */
        override fun onPlayerError(error: PlaybackException) {
            AppLogger.verbose(
                "ExoPlayerService",
                "播放器播放异常,请检查errorCode:${error.errorCode}errorCodeName:${error.getErrorCodeName()}"
            )
        }

        override fun onEvents(player: Player, events: Player.Events) {
            super.onEvents(player, events)
            // 记录当前播放项的索引
            if (events.contains(Player.EVENT_MEDIA_ITEM_TRANSITION)) {
                // Tracks the player's item index so that a later onPrepare re-prepares the track
                // that was current.
                currentIndex = player.currentMediaItemIndex
            }
        }

        override fun onRepeatModeChanged(repeatMode: Int) {
            // Writes back the mode the player reported. Values outside the three cases are
            // ignored.
            when (repeatMode) {
                // REPEAT_MODE_OFF 表示播放完当前项后停止播放
                Player.REPEAT_MODE_OFF -> getPlayer().repeatMode = Player.REPEAT_MODE_OFF
                // REPEAT_MODE_ONE 表示单曲循环
                Player.REPEAT_MODE_ONE -> getPlayer().repeatMode = Player.REPEAT_MODE_ONE
                // REPEAT_MODE_ALL 表示列表循环
                Player.REPEAT_MODE_ALL -> getPlayer().repeatMode = Player.REPEAT_MODE_ALL
            }
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            // On pause, foreground status is dropped but the notification stays. Resetting the
            // flag lets the next ongoing notification make the service foreground again.
            if (!playWhenReady) {
                // 暂停时停止前台服务
                stopForeground(false)
                isForeground = false
            }
        }
    }

    /**
     * Ties the service's foreground state and lifetime to the notification.
     */
    inner class ServiceNotificationListener : PlayerNotificationManager.NotificationListener {
        override fun onNotificationPosted(
            notificationId: Int,
            notification: Notification,
            ongoing: Boolean
        ) {
            // 如果通知正在进行（ongoing）且当前不是前台服务：启动前台服务
            if (ongoing && !isForeground) {
                // Starting the service first keeps it running after clients unbind.
                // startForeground follows in the same call, as a service started with
                // startForegroundService must call it promptly.
                ContextCompat.startForegroundService(
                    applicationContext,
                    Intent(applicationContext, this@ExoPlayerService::class.java)
                )
                // 启动前台服务并显示通知
                startForeground(notificationId, notification)
                // 标记该服务为前台服务
                isForeground = true
            }
        }

        /**
         * Whether the user dismissed the notification or not, cancelling it removes the
         * notification, drops foreground status and stops the service.
         */
        override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
            // 移除前台通知并停止服务
            stopForeground(true)

            isForeground = false
            stopSelf()
        }
    }

    /**
     * 按播放列表为播放器队列提供媒体描述
     */
    inner class PlaylistQueueNavigator(mediaSession: MediaSessionCompat) :
        TimelineQueueNavigator(mediaSession) { // 调用父类构造函数
        /**
         * TimelineQueueNavigator asks for one description per player window. Indexes beyond the
         * playlist get an empty description: if the player holds 5 items after the playlist was
         * cleared to 0, all 5 come back empty.
         */
        override fun getMediaDescription(
            player: Player,
            windowIndex: Int
        ): MediaDescriptionCompat {
            // 检查索引是否在播放列表范围内
            return if (windowIndex < playlist.size) {
                // 如果在范围内，返回对应媒体项的描述
                playlist[windowIndex].description
            } else {
                // 如果不在范围内，返回一个空的媒体描述
                MediaDescriptionCompat.Builder().build()
            }
        }
    }
}
