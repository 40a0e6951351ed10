/*
 * Runs the health-music screen: a row of tabs, each backed by a two-column list of tracks, plus a
 * playback bar whose title, artwork, progress, play button and timer text follow the ViewModel's
 * LiveData. initViews attaches the presenter, and initData binds views, reads the menu id, builds
 * the spin animation and only then starts observing. Each mediaId emission resets mLoadState so
 * loadMusicList asks the presenter for tabs, and the presenter answers through showMusicTabs,
 * which builds one adapter per tab and registers it with the ViewModel. Track data reaches the
 * visible tab later through the musics observer or a delayed tab refresh, and ticks from the timer
 * dialog go back to the ViewModel as commands.
 */
package com.melvafen.health.ui.music.main

import app.core.AnalyticsEvents
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvafen.health.R
import com.melvafen.health.app.App
import com.melvafen.health.base.BaseActivity
import com.melvafen.health.bean.base.TitleBean
import com.melvafen.health.bean.music.MusicModel
import com.melvafen.health.databinding.ActivityMusicBinding
import com.melvafen.health.dialog.music.MusicOpenVipDialog
import com.melvafen.health.dialog.music.MusicTipDialog
import com.melvafen.health.ui.music.extends_.viewModels
import app.dialog.MusicTimerDialog
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.music2.MusicContracts
import app.music2.MusicItemClickListener
import app.music2.MusicPresenter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.melvafen.health.widget.tab.OnTabSelectListener
import app.player.AppUtil
import app.player.DateUtils
import app.player.ImageLoader
import app.player.StatusBarHelper
import viewmodel.ViewModelFactoryProvider

/**
 * 健康音乐页面
 */
class MusicActivity
    : BaseActivity<MusicPresenter>(),
    MusicContracts.MusicListView,
    OnRefreshListener, OnTabSelectListener,
    MusicItemClickListener,
    View.OnClickListener {

    // Assigned in getCustomView, so every other member that touches views depends on that call
    // happening first.
    private lateinit var mBind: ActivityMusicBinding

    // Resolved on first access through the custom factory, which first happens when
    // observeViewModel runs from initData.
    private val mViewModel by viewModels<MusicViewModel> { ViewModelFactoryProvider.provideFactory(this) }

    // Lateinit and built in initPlayAnimation, so it must exist before the playbackState observer
    // can fire and call startAnimation.
    private lateinit var mPlayAnimation: RotateAnimation

    // Lets onMusicListLoaded fill the current tab only once, and is also set directly when
    // showMusicTabs finds the playlist already populated.
    private var mListLoaded = false

    private var mTimer: MusicTimerDialog? = null

    private var mOpenVipDialog: MusicOpenVipDialog? = null

    //音乐列表传过来的参数
    private var mMenuId = -1

    // -2 at start, -1 ready to load, 0 request sent, 1 building tabs, 2 tabs built. Only -1 lets
    // loadMusicList send, so a pull-to-refresh before the first mediaId emission does nothing.
    private var mLoadState = -2

    override fun getCustomView(): View {
        mBind = ActivityMusicBinding.inflate(layoutInflater)
        return mBind.root
    }

    override fun initViews() {
        presenter = MusicPresenter().apply { attachView(this@MusicActivity) }
    }

    override fun initData() {
        StatusBarHelper.setTransparent(this)

        createViewHelper().applyStatusBarPadding()

        createViewHelper().setTitleAndRightText(
            true,
            getString(R.string.music_title),
            getString(R.string.music_tip),
            this
        )

        mBind.playLayout.visibility = View.GONE

        mBind.playView.setOnClickListener(this)

        mBind.timerView.setOnClickListener(this)

        mBind.refreshLayout.setOnRefreshListener(this)

        // Passed to loadTabs as the tab to select, or -1 when the intent carries no extra.
        mMenuId = intent.getIntExtra("menuId", -1)

        // Must precede observeViewModel, because a PLAYING state delivered on registration starts
        // mPlayAnimation.
        initPlayAnimation()

        // 监听ViewModel
        observeViewModel()
    }

    // Created lazily and reused; its callback forwards every tick to onTimerTick, and onDestroy
    // clears its listener.
    @Synchronized
    private fun getTimer() = mTimer ?: MusicTimerDialog(this) { onTimerTick(it) }.also { mTimer = it }

    @Synchronized
    private fun sendTimerState(second: Long) {
        try {
            // The remaining seconds travel under the key "time" with the command name.
            Bundle().apply { putLong("time", second) }.also {
                mViewModel.sendCommand("start_music_timer_state", it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        //重新加载请求
        loadMusicList()
        // Finishes the refresh at once instead of waiting for the presenter's answer.
        mBind.refreshLayout.finishRefresh()
    }

    @Synchronized
    private fun loadMusicList() {
        // Example: after onMenuReload sets -1, a call moves it to 0 and sends one request, and
        // further calls are ignored until the state returns to -1.
        if (mLoadState == -1) {
            mLoadState = 0

            presenter?.loadTabs(mMenuId, "功能疗愈")
        }
    }

    @Synchronized
    private fun getOpenVipDialog() = mOpenVipDialog ?: MusicOpenVipDialog(this).also { mOpenVipDialog = it }

    /**
     * 获取ViewModel
     */
    private fun getViewModel(): MusicViewModel {
        return mViewModel
    }

    /**
     * 观察ViewModel
     */
    private fun observeViewModel() = mViewModel.run {
        // The observers below are bound to this activity's lifecycle, so callbacks stop once it is
        // destroyed.
        mediaId.observe(this@MusicActivity) { onMenuReload(it) }

        musics.observe(this@MusicActivity) { onMusicListLoaded(it) }

        metadata.observe(this@MusicActivity) { onMetadataChanged(it) }

        currentPosition.observe(this@MusicActivity) { onPositionChanged(it) }

        playbackState.observe(this@MusicActivity) { onPlaybackStateChanged(it) }

        listType.observe(this@MusicActivity) { onPlayModeChanged(it) }

        timerState.observe(this@MusicActivity) { onTimerChanged(it) }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_play -> {
                if (!AppUtil.isFastClick()) {
                    getViewModel().togglePlayPause()
                }
            }
            R.id.tv_timer -> {
                if (!AppUtil.isFastClick()) {
                    // Passes the current timer value so the dialog can show the active choice.
                    getTimer().setSelectedTimer(getViewModel().timerState.value)
                }
            }
            R.id.tv_right -> {
                if (!AppUtil.isFastClick()) {
                    // 获得当前选中TAB里面的songlist ID
                    val menuId = mBind.commTab.currentId

                    if (menuId.isNullOrEmpty()) {
                        return
                    }

                    MusicTipDialog(this).showTip(menuId)
                }
            }
        }
    }

    override fun onDestroy() {
        try {
            // Stops progress polling and detaches the timer listener before the activity is torn
            // down.
            getViewModel().isUpdatingProgress = false
            mTimer?.clearListener()
            mBind.imageView.clearAnimation() // 清理动画
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onDestroy()
    }

    /**
     * 初始化旋转动画
     */
    private fun initPlayAnimation() {
        // Full turn about the view's centre, linear, repeating forever, 5000 ms per turn.
        mPlayAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        mPlayAnimation.interpolator = LinearInterpolator()
        mPlayAnimation.repeatCount = Animation.INFINITE //设置无限重复动画
        mPlayAnimation.fillAfter = false
        mPlayAnimation.duration = 5000
    }

    override fun showMusicTabs(selected: Int, names: ArrayList<TitleBean>?, info: List<MusicModel>?) {
        // mMenuId 使用后重置为 -1
        mMenuId = -1

        // Tabs are built once, and later results return here with mLoadState left at 0.
        if (mBind.commTab.tabCount > 0) return

        // tab 或数据为空时重置加载状态
        if (names.isNullOrEmpty() || info.isNullOrEmpty()) {
            mLoadState = -1
            return
        }

        mLoadState = 1

        getViewModel().clearAdapters()

        // Example: a 1080 px screen with a 126 px dimension gives 477 px per column.
        val spacing = (AppUtil.getScreenWidth(this) - getDimen(R.dimen.dimen_42dp)) / 2

        val arrays = ArrayList<View>()

        names.forEach {
            // The item layout's root must be a RecyclerView for this cast to succeed.
            val layout = layoutInflater.inflate(R.layout.item_music_rv, null) as RecyclerView

            layout.layoutManager = GridLayoutManager(this, 2)

            val adapter = MusicAdapter(it.mType, spacing, this@MusicActivity)
            layout.adapter = adapter

            // Registered in tab order, and findAdapter later looks adapters up by tab type.
            getViewModel().addAdapter(adapter)

            arrays.add(layout)
        }

        // 设置 TAB 数据
        mBind.commTab.setupWithViewPager(mBind.viewPager, names, arrays)

        // 选中指定 TAB
        if (selected != -1) {
            mBind.commTab.currentTab = selected
        }

        // Page监听
        mBind.commTab.setOnTabSelectListener(this)

        // 修改加载状态
        mLoadState = 2

        // 是否需要延时加载
        if (getViewModel().musicCount == 0) {
            // An empty playlist means the tracks are submitted after 500 ms, and the musics
            // observer then fills the current tab. Otherwise the current tab is filled through
            // onTabSelected.
            mBind.run {
                commTab.postDelayed({ submitMusicModels(info) }, 500)
            }
        } else {
            mListLoaded = true
            onTabSelected(0)
        }
    }

    private fun submitMusicModels(list: List<MusicModel>?) {
        list?.let { getViewModel().setPlaylist(it) }
    }

    private fun onDelayedRefresh() {
        refreshCurrentTypeList()
    }

    private fun refreshCurrentTypeList() {
        // 获取当前TAB类型
        val type = mBind.commTab.currentType
        if (type.isNullOrEmpty()) return

        // 获取当前TAB的适配器
        val adapter = getViewModel().findAdapter(type) ?: return

        // Only an empty adapter is filled, so items already set are kept.
        var itemCount = adapter.itemCount

        // 适配器为空时，填充当前分类的列表数据
        if (itemCount == 0) {
            adapter.items = getViewModel().findMusicsByMenuId(type)
        }
    }

    // The dx argument is not used, and the refresh runs 300 ms later.
    override fun onTabSelected(dx: Int) {
        // 延迟更新状态
        mBind.commTab.postDelayed({ onDelayedRefresh() }, 300)
    }

    private fun updateMetadata(metadata: MediaMetadataCompat) {
        val description = metadata.description
        mBind.nameView.setTextSafely(description.title)
        mBind.timeView.setTextSafely(DateUtils.formatDuration(metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)))
        // The duration is cast to Int so the bar uses the same units as onPositionChanged.
        mBind.seekBar.max = metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION).toInt()

        if (description.iconUri != null) {
            ImageLoader.loadImageWithPlaceholder(mBind.imageView, description.iconUri.toString(), R.drawable.empty_c, R.drawable.empty_c)
        } else {
            ImageLoader.loadResourceImage(mBind.imageView, 0)
        }
    }

    private fun updatePlaybackState(playbackState: PlaybackStateCompat) {
        when (playbackState.state) {
            PlaybackStateCompat.STATE_PLAYING -> {
                ImageLoader.loadResourceImage(mBind.playView, R.drawable.music_pause)
                // The play bar first appears on the first PLAYING or PAUSED state, and its timer
                // text is refreshed at that moment.
                if (mBind.playLayout.visibility == View.GONE) {
                    mBind.playLayout.visibility = View.VISIBLE
                    updateTimerText(getViewModel().timerState.value)
                }
                mBind.imageView.startAnimation(mPlayAnimation)
            }
            PlaybackStateCompat.STATE_PAUSED -> {
                ImageLoader.loadResourceImage(mBind.playView, R.drawable.music_play)
                if (mBind.playLayout.visibility == View.GONE) {
                    mBind.playLayout.visibility = View.VISIBLE
                    updateTimerText(getViewModel().timerState.value)
                }
                mBind.imageView.clearAnimation()
            }
            else -> {
                // Any other state hides the bar and stops the spin.
                if (mBind.playLayout.visibility == View.VISIBLE) {
                    mBind.playLayout.visibility = View.GONE
                    updateTimerText(getViewModel().timerState.value)
                }
                mBind.imageView.clearAnimation()
            }
        }
    }

    override fun onMusicItemClick(adapter: MusicAdapter, item: MusicModel) {
        if (AppUtil.isFastClick()) {
            return
        }

        AnalyticsEvents.reportEvent(this, AnalyticsEvents.musicItemClick)

        // Tracks marked vipOnly open the upgrade dialog when vipLevel is 0.
        if (item.vipOnly && App.getState().vipLevel == 0) {
            getOpenVipDialog().show()
            return
        }

        // Uses the ViewModel's own copy of the track, so playState reflects the playlist rather
        // than the adapter item.
        val musicModel = getViewModel().findMusicById(item.id)

        musicModel ?: return

        // A track that is already playing only shows a toast, and any other state starts playback.
        when (musicModel.playState.state) {
            PlaybackStateCompat.STATE_PLAYING -> {
                showToast("当前音乐已在播放列表")
            }
            else -> {
                getViewModel().playMusic(musicModel)
            }
        }
    }

    /**
     *
     * 更新计时器文本
     * @param time 时间
     */
    private fun updateTimerText(time: Long?) {
        // Null, 0 and 1 all show the default timer label.
        if (time == null || time == 0L || time == 1L) {
            mBind.timerView.setTextSafely(getString(R.string.music_time))
        } else {
            mBind.timerView.setTextSafely(DateUtils.formatDuration(time))
        }
    }

    private fun onTimerTick(second: Long) {
        sendTimerState(second)
    }

    private fun onTimerChanged(time: Long?) {
        updateTimerText(time)
    }

    private fun onMenuReload(id: String?) {
        // Resetting to -1 lets the following loadMusicList send a fresh request.
        mLoadState = -1

        // 重置更新
        getViewModel().schedulePositionUpdate()

        // 发送加载
        loadMusicList()
    }

    private fun onMusicListLoaded(list: List<MusicModel>?) {
        // Only the first non-empty list triggers a tab refresh.
        if (!mListLoaded && !list.isNullOrEmpty()) {
            mListLoaded = true
            // 刷新列表
            refreshCurrentTypeList()
        }
    }

    private fun onMetadataChanged(metadata: MediaMetadataCompat) {
        // Play states are refreshed before the bar shows the new metadata.
        getViewModel().updatePlayState()
        updateMetadata(metadata)
    }

    private fun onPositionChanged(position: Long) {
        mBind.seekBar.setProgressText(DateUtils.formatDuration(position))
        // The position is truncated to Int to match the max set in updateMetadata.
        mBind.seekBar.progress = position.toInt()
    }

    private fun onPlaybackStateChanged(state: PlaybackStateCompat) {
        updatePlaybackState(state)
        getViewModel().updatePlayState()
    }

    // Play-mode changes are observed, but the screen does nothing with them.
    private fun onPlayModeChanged(mode: Int?) {
    }
}
