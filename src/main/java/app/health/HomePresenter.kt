/*
 * Fetches home-screen data from the HTTP API and hands each result to the attached view, picking
 * random subsets on the way. Each load puts request fields in an ArrayMap, turns it into a JSON
 * body, and passes the API call with an HttpSubscriber to subscribeHttp; the subscriber's _onNext
 * drops null results and calls the matching show method. Music tabs are cut to two random
 * children, and foods are read from a bundled asset on a background thread and trimmed to one
 * random category item.
 */
package app.health

import android.content.Context
import android.util.ArrayMap
import app.base.BasePresenter
import app.player.BigDecimalUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melvafen.health.bean.FoodBean
import com.melvafen.health.bean.diet.HealthBaseBean
import com.melvafen.health.bean.diet.KnowledgeBaseBean
import com.melvafen.health.bean.diet.WalkInfo
import com.melvafen.health.bean.music.MusicJsonBean
import com.melvafen.health.bean.music.MusicTabBean
import com.melvafen.health.bean.user.UserBean
import com.melvafen.health.http.HttpManager
import com.melvafen.health.http.HttpSubscriber
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Random
import java.util.concurrent.Executors
import net.ellazo.JsonBodies

open class HomePresenter : BasePresenter<HomeContract.View2>(), HomeContract.Presenter {

    // Picks a random index in [0, num) that differs from index.
    private fun pickRandomIndex(num: Int, index: Int): Int {
        // -1 means nothing drawn yet, so the loop draws at least once; with num 1 and index 0 no
        // other value exists, so the caller only calls this when there are two or more tabs.
        var temp = -1
        var random2 = temp
        while (random2 == -1 || random2 == index) {
            random2 = Random().nextInt(num)
        }
        return random2
    }

    override fun loadHealthData() {
        val map1 = ArrayMap<String, Any>()
        map1["detectDate"] = ""
        subscribeHttp(
            HttpManager.getApi().getHealthData(JsonBodies.toJsonBody(map1)),
            object : HttpSubscriber<HealthBaseBean>() {
                override fun _onNext(bean: HealthBaseBean?) {
                    super._onNext(bean)
                    if (bean == null) {
                        return
                    }
                    // setBmiTip runs only when healthBasic is present; the bean is shown either
                    // way.
                    bean.healthBasic?.apply {
                        setBmiTip()
                    }

                    view.showHealthData(bean)
                }
            }
        )
    }

    override fun loadMusicTabs(menuName: String?) {
        val map1 = ArrayMap<String, Any?>()
        map1["firstMenuName"] = menuName
        subscribeHttp(
            HttpManager.getApi().getMusicTab(JsonBodies.toJsonBody(map1)),
            object : HttpSubscriber<List<MusicJsonBean>>() {
                override fun _onNext(t: List<MusicJsonBean>?) {
                    super._onNext(t)
                    // Only the first menu entry's children are used; a null or empty response or
                    // child list shows nothing.
                    if (t.isNullOrEmpty()) return
                    val children = t[0].children
                    if (children.isNullOrEmpty()) return
                    val tabs = t[0].children!!
                    val size = tabs.size
                    val index = java.util.Random().nextInt(size)
                    // With one tab, index2 is 0, equal to index, so that tab appears twice; with
                    // more, the picks differ, e.g. size 3 and index 1 give index2 of 0 or 2.
                    val index2 = if (size >= 2) {
                        pickRandomIndex(size, index)
                    } else 0
                    val result: MutableList<MusicTabBean> = ArrayList()
                    result.add(tabs[index])
                    result.add(tabs[index2])
                    view.showMusicTabs(result)
                }
            }
        )
    }


    override fun loadKnowledge(index: Int) {
        val map1 = ArrayMap<String, Any>()
        map1["index"] = index
        // Asks for three records at the caller's index.
        map1["size"] = 3
        subscribeHttp(
            HttpManager.getApi().getKnowledge(JsonBodies.toJsonBody(map1)),
            object : HttpSubscriber<KnowledgeBaseBean>() {
                override fun _onNext(bean: KnowledgeBaseBean?) {
                    super._onNext(bean)
                    if (bean == null) {
                        return
                    }
                    view.showKnowledge(bean.records)
                }
            }
        )
    }

    override fun loadUserData() {
        subscribeHttp(
            HttpManager.getApi().getUserData(JsonBodies.toJsonBody(null)),
            object : HttpSubscriber<UserBean>() {
                override fun _onNext(bean: UserBean?) {
                    super._onNext(bean)
                    if (bean == null) {
                        return
                    }
                    view.showUserData(bean)
                }
            }
        )
    }

    override fun saveWalk(burnedCalories: String, stepCount: Int, walkDistance: Int) {
        val map1 = ArrayMap<String, Any>()
        map1["burnedCalories"] = burnedCalories
        map1["stepCount"] = stepCount
        map1["walkDistance"] = walkDistance
        subscribeHttp(
            HttpManager.getApi().getWalkSave(JsonBodies.toJsonBody(map1)),
            object : HttpSubscriber<Int>() {
                // The returned Int is ignored; the view gets a WalkInfo rebuilt from the values
                // that were sent.
                override fun _onNext(t: Int?) {
                    super._onNext(t)
                    val walkInfo = WalkInfo()
                    walkInfo.stepCount = stepCount
                    // Calories are sent as a string but stored as an int, with 0 as the fallback
                    // passed to parseIntOr.
                    walkInfo.burnedCalories = BigDecimalUtils.parseIntOr(burnedCalories, 0)
                    walkInfo.walkDistance = walkDistance
                    view.showWalkInfo(walkInfo)
                }
            }
        )
    }

    override fun loadFoods(context: Context) {
        // Each call creates a new single-thread executor, so file reading and parsing stay off the
        // caller's thread; it is shut down once the task is queued.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute { loadRandomFoods(context) }
        executor.shutdown()
    }

    /**
     * Runs on the executor thread, so showFoods is called off the caller's thread; any read, parse
     * or index error is printed and nothing is shown.
     */
    private fun loadRandomFoods(context: Context) {
        try {
            val result = StringBuilder()
            val assetManager = context.assets
            BufferedReader(InputStreamReader(assetManager.open("food.json"))).use { bf ->
                var line: String?
                while (bf.readLine().also { line = it } != null) {
                    result.append(line)
                }
            }
            val listType = object : TypeToken<ArrayList<FoodBean>>() {}.type
            val list: ArrayList<FoodBean> = Gson().fromJson(result.toString(), listType)
            if (list.isEmpty()) {
                return
            }
            // A random category, e.g. nextInt(4) for four categories gives 0 to 3; a single
            // category is always 0.
            val index = if (list.size > 1) {
                java.util.Random().nextInt(list.size)
            } else {
                0
            }
            val bean = list[index]
            val item = if (bean.item.size > 1) {
                bean.item[Random().nextInt(bean.item.size)]
            } else {
                // An empty item list throws here, and the catch below absorbs it.
                bean.item[0]
            }
            // At most five foods are shown.
            val foods = if (item.foods.isNullOrEmpty() || item.foods.size <= 5) {
                item.foods
            } else {
                item.foods.subList(0, 5)
            }
            // The category's list position, id and tab name go to the view with the trimmed foods.
            view.showFoods(index, bean.id, bean.tabName, foods)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
