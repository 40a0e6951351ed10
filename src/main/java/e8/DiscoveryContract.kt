package e8

import app.base.BaseView
import com.melvafen.health.bean.diet.HealthLifeBean

interface DiscoveryContract {

    interface DiscoveryView : BaseView {
        /**
         * refresh is true when the page arrived, false when the request failed.
         */
        fun onDataLoaded(refresh: Boolean, currentPage: Int, items: MutableList<HealthLifeBean>?)

        /**
         * id is the liked item's id, which the adapter matches on.
         */
        fun onLikeSuccess(type: Int, id: Int)
    }

    interface Presenter {
        fun loadPage(page: Int)

        fun likeItem(type: Int, id: Int)
    }
}
