/*
 * Pairs a presenter interface that loads music tabs with a view interface that receives the
 * resulting default tab, tab titles and track list.
 */
package app.music2

import app.base.BaseView
import com.melvafen.health.bean.base.TitleBean
import com.melvafen.health.bean.music.MusicModel

class MusicContracts {
    interface MusicTabPresenter {

        /**
         * @param menuType 上一级界面传过来的类型，如果没有就是-1
         * @param subClassCode 上一级界面传过来的类型，如果没有就是null
         */
        fun loadTabs(menuType: Int, subClassCode: String?)
    }

    interface MusicListView : BaseView {
        fun showMusicTabs(defTab: Int, tabs: ArrayList<TitleBean>?, musicList: List<MusicModel>?)
    }
}
