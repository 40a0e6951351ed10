/*
 * Builds the music screen's ViewModel factory around the connection that
 * ExoPlayerServiceConnection.getInstance returns.
 */
package viewmodel

import android.content.ComponentName
import android.content.Context
import com.melvafen.health.ui.music.exoplayer.ExoPlayerServiceConnection
import com.melvafen.health.ui.music.exoplayer.service.ExoPlayerService
import com.melvafen.health.ui.music.main.MusicViewModelFactory

object ViewModelFactoryProvider {
    /**
     * 音乐页 ViewModel 的工厂，连接应用内唯一的播放服务
     */
    fun provideFactory(context: Context): MusicViewModelFactory {
        // Only the application context, never the caller's own context, reaches the connection and
        // its ComponentName.
        val appContext = context.applicationContext
        return MusicViewModelFactory(
            ExoPlayerServiceConnection.getInstance(appContext, ComponentName(appContext, ExoPlayerService::class.java))
        )
    }
}
