/*
 * Shallow list copy: adding or removing source entries leaves the copy unchanged.
 */
package music

import com.melvafen.health.bean.music.MusicModel

object MusicListUtils {
    /**
     * 复制一份列表，条目仍是同一批对象
     */
    fun toMusicList(list: List<MusicModel>): List<MusicModel> = ArrayList(list)
}
