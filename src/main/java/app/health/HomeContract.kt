/*
 * Declares both halves of the home screen's view-presenter pair. The view receives music tabs,
 * knowledge records, user and health data, walk results and a food list, while the presenter
 * exposes the load and save calls that feed them; HomePresenter implements Presenter and drives a
 * View2.
 */
package app.health

import android.content.Context
import app.base.BaseView
import com.melvafen.health.bean.FoodBean
import com.melvafen.health.bean.diet.HealthBaseBean
import com.melvafen.health.bean.diet.KnowledgeBean
import com.melvafen.health.bean.diet.WalkInfo
import com.melvafen.health.bean.music.MusicTabBean
import com.melvafen.health.bean.user.UserBean

class HomeContract {
    interface View2 : BaseView {

        fun showMusicTabs(tabs: List<MusicTabBean>)
        fun showKnowledge(list: List<KnowledgeBean>?)


        fun showUserData(user: UserBean)
        fun showHealthData(healthData: HealthBaseBean)
        fun showWalkInfo(walkInfo: WalkInfo?)
        /**
         * index is the chosen category's position in the food asset list, categoryId its id, and
         * foods holds at most five entries.
         */
        fun showFoods(index: Int, categoryId: Int, tabName: String, foods: List<FoodBean.FoodsBean>)
    }

    interface Presenter {
        fun loadMusicTabs(m0ood: String?)
        fun loadKnowledge(index: Int)
        fun loadUserData()
        fun loadHealthData()
        fun saveWalk(burnedCalories: String, stepCount: Int, walkDistance: Int)
        fun loadFoods(context: Context)
    }
}
