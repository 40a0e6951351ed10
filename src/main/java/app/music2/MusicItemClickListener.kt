package app.music2

import com.melvafen.health.bean.music.MusicModel
import com.melvafen.health.ui.music.main.MusicAdapter

interface MusicItemClickListener {
    fun onMusicItemClick(adapter: MusicAdapter, item: MusicModel)
}
