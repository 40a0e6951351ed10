/*
 * Fetches music menu data over HTTP and turns the first entry's children into tab titles plus one
 * flat track list for the view. loadTabs checks the network and posts the request, and the
 * subscriber callbacks prepare each track before calling showMusicTabs once. Every failure path
 * sends -1 with null tabs and a null list.
 */
package app.music2

import android.support.v4.media.session.PlaybackStateCompat
import android.util.ArrayMap
import app.base.BasePresenter
import app.music2.MusicContracts.MusicListView
import app.music2.MusicContracts.MusicTabPresenter
import app.player.AppUtil
import app.player.DateUtils
import com.melvafen.health.bean.base.TitleBean
import com.melvafen.health.bean.music.MusicJsonBean
import com.melvafen.health.bean.music.MusicModel
import com.melvafen.health.bean.music.MusicTabBean
import com.melvafen.health.http.HttpManager
import com.melvafen.health.http.HttpSubscriber
import net.ellazo.JsonBodies

open class MusicPresenter : BasePresenter<MusicListView>(), MusicTabPresenter {

    override fun loadTabs(menuType: Int, subClassCode: String?) {
        if (!AppUtil.isNetworkAvailable()) {
            // With no network, no request is made and the view gets the empty result at once.
            view.showMusicTabs(-1, null, null)
            return
        }

        val param = ArrayMap<String, Any?>()
        // The sub-class code is sent as firstMenuName in a JSON body, even when it is null.
        param["firstMenuName"] = subClassCode
        subscribeHttp(HttpManager.getApi().getMusicTab(JsonBodies.toJsonBody(param)), object : HttpSubscriber<List<MusicJsonBean>>() {
            override fun _onError(e: String?, code: Int) {

                super._onError(e, code)
                view.showMusicTabs(-1, null, null)
            }

            override fun _onNext(data: List<MusicJsonBean>?) {
                super._onNext(data)
                if (data == null || data.isEmpty()) {
                    view.showMusicTabs(-1, null, null)
                    return;
                }

                val bean = data[0]
                val subList = bean.children
                // Only the first returned entry is used, and its children become the tabs.
                if (subList == null || subList.isEmpty()) {
                    view.showMusicTabs(-1, null, null)
                    return
                }

                //1.tab处理
                val tabs = ArrayList<TitleBean>()
                val musicList = ArrayList<MusicModel>()
                for (subBean: MusicTabBean in data[0].children!!) { //在list中的0位置
                    var musicDatas = subBean.files
                    musicDatas?.let { list ->
                        for (musicBean in list) {
                            // Tags each track with its tab's menuId and uses its path as id.
                            // Seconds become milliseconds before formatting, so 215 becomes
                            // 215000.
                            musicBean.menuId = subBean.menuId
                            musicBean.id = musicBean.path
                            //秒转换为毫秒
                            musicBean.duration = musicBean.duration * 1000
                            musicBean.singer = "  "
                            //处理时间转换问题
                            musicBean.durationM =
                                DateUtils.formatDuration(musicBean.duration)
                            // Every track starts in a stopped state at position 0 with speed 0.
                            val playState =
                                PlaybackStateCompat.Builder()
                                    .setState(PlaybackStateCompat.STATE_STOPPED, 0, 0f)
                                    .build()
                            musicBean.playState = (playState)
                        }
                        // Tracks are appended in tab order. A tab whose files are null adds no
                        // tracks but still gets a title.
                        musicList.addAll(list)
                    }

                    tabs.add(TitleBean(subBean.menuId.toString(), subBean.menuName, subBean.menuDesc))
                }

                if (tabs.size <= 0) {
                    view.showMusicTabs(-1, null, null)
                    return;
                }

                //2.切换选中的tab
                var pos = -1;
                // pos stays -1 when menuType is -1 or no tab matches. For example, menuType 7
                // against tab types 3, 7 and 9 gives pos 1.
                if(menuType != -1) {
                    for (i in 0 until tabs.size) {
                        val k = tabs[i].mType.toInt()
                        if (k == menuType) {
                            pos = i;
                            break
                        }
                    }
                }
                //3.加载数据
                view.showMusicTabs(pos, tabs, musicList);
            }

        })
    }
}
