/*
 * Declares the callbacks a cookbook screen receives and the requests its presenter handles; the
 * requester loads or saves, then reports back through the matching view methods.
 */
package app.cookbook

import app.base.BaseView
import com.melvafen.health.bean.base.BannerBean
import com.melvafen.health.bean.diet.CookbookBean
import com.melvafen.health.bean.diet.DayInfoCookbook

class CookbookContract {

    interface CookbookView : BaseView {
        fun showCookbookDetail(dateList: List<BannerBean>, cookbook: CookbookBean)

        fun showDayInfo(periodDay: Int, dayInfo: DayInfoCookbook)

        fun onCookbookSaved()
    }

    interface CookbookRequester {
        fun loadDayInfo(progressVisible: Boolean, cookbookId: Int, periodDay: Int)
        fun loadCookbookDetail(cookbookId: Int)
        fun saveCookbook(cookbookId: Int)

    }
}
