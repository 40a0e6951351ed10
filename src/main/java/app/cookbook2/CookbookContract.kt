/*
 * Declares the cookbook screen's two sides: a presenter that starts three loads and a view that
 * receives each result.
 */
package app.cookbook2

import app.base.BaseView
import com.melvafen.health.bean.base.BannerBean
import com.melvafen.health.bean.diet.CookbookBean
import com.melvafen.health.bean.diet.CookbookListBean
import com.melvafen.health.bean.diet.DayInfoCookbook

class CookbookContract {

    interface Presenter {
        fun loadCookbook()

        fun loadCookbookInfo(showProgress: Boolean, cookbookId: Int, periodDay: Int)

        fun loadCookbookList(index: Int)
    }

    interface View2 : BaseView {

        fun showCookbook(banners: List<BannerBean>, cookbookBean: CookbookBean)

        fun showDayInfo(periodDay: Int, result: DayInfoCookbook)

        /**
         * A null list means no records came back; index echoes the value given to
         * loadCookbookList.
         */
        fun showCookbookList(index: Int, result: List<CookbookListBean>?)
    }
}
