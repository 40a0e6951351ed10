/*
 * Fetches cookbook data over HTTP and passes it to the attached view. Each load posts a JSON body
 * through subscribeHttp and reacts in an HttpSubscriber callback. The full cookbook and single-day
 * results get setCalorys and each food's dietValue trimmed before display; list pages are
 * forwarded unchanged.
 */
package app.cookbook2

import android.util.ArrayMap
import app.base.BasePresenter
import app.player.BigDecimalUtils
import com.melvafen.health.bean.diet.CookbookBean
import com.melvafen.health.bean.diet.CookbookListBase
import com.melvafen.health.bean.diet.DayInfoCookbook
import com.melvafen.health.bean.diet.DietTypeInfoCookbook
import com.melvafen.health.bean.diet.FoodCookbook
import com.melvafen.health.http.HttpManager
import com.melvafen.health.http.HttpSubscriber
import net.ellazo.JsonBodies

open class CookbookPresenter : BasePresenter<CookbookContract.View2>(), CookbookContract.Presenter {

    override fun loadCookbook() {
        subscribeHttp(HttpManager.getApi().getCookbook(JsonBodies.toJsonBody(null)), object : HttpSubscriber<CookbookBean>() {
            override fun _onNext(cookbookBean: CookbookBean?) {
                super._onNext(cookbookBean)

                // A null body returns with no view call, so the view keeps its earlier state.
                cookbookBean ?: return

                cookbookBean.dayInfo?.setCalorys()    //设置卡路里信息
                // trim diet value decimal
                cookbookBean.dayInfo?.dietTypeInfos?.forEach { dayInfo: DietTypeInfoCookbook ->
                    dayInfo.foods?.forEach { food: FoodCookbook ->
                        food.dietValue = BigDecimalUtils.trimTrailingZeros(food.dietValue)
                    }
                }
                // The value built from period and currentDay fills the view's banners parameter.
                view.showCookbook(cookbookBean.getDateList(cookbookBean.period, cookbookBean.currentDay), cookbookBean)    //显示食谱
            }
        })
    }

    override fun loadCookbookInfo(showProgress: Boolean, cookbookId: Int, periodDay: Int) {
        // periodDay is also handed back to showDayInfo, so the view knows which day the result
        // belongs to.
        val body = ArrayMap<String, Any>().apply {
            put("cookbookId", cookbookId)
            put("periodDay", periodDay)
        }
        subscribeHttp(HttpManager.getApi().getCookbookInfo(JsonBodies.toJsonBody(body)), object : HttpSubscriber<DayInfoCookbook>() {

            override fun _onStart() {
                super._onStart()
                if (showProgress) {
                    view.showLoading()
                }
            }

            override fun _onNext(cookbook: DayInfoCookbook?) {
                super._onNext(cookbook)
                // Loading is hidden before the null check, so a null body still clears a spinner
                // shown in _onStart.
                view.hideLoading()
                cookbook ?: return

                cookbook.setCalorys()
                cookbook.dietTypeInfos?.forEach { type ->
                    type.foods?.forEach { food ->
                        food.dietValue = BigDecimalUtils.trimTrailingZeros(food.dietValue)
                    }
                }

                view.showDayInfo(periodDay, cookbook)
            }

            override fun _onError(message: String?, code: Int) {
                super._onError(message, code)
                view.hideLoading()
                // The error toast appears only when showProgress is true, but loading is hidden
                // either way.
                if (showProgress) {
                    view.showToast(message)
                }
            }
        })
    }

    override fun loadCookbookList(index: Int) {
        val body = ArrayMap<String, Any>().apply {
            put("index", index)
            // Page size is fixed at 20, so loadCookbookList(2) sends index 2 with size 20.
            put("size", 20)
        }
        subscribeHttp(HttpManager.getApi().getCookbookList(JsonBodies.toJsonBody(body)), object : HttpSubscriber<CookbookListBase>() {
            override fun _onNext(result: CookbookListBase?) {
                super._onNext(result)

                // A null body and an empty records list both reach the view as null, so the view
                // handles one no-data case.
                if (result == null || result.records.isNullOrEmpty()) {
                    view.showCookbookList(index, null)
                } else {
                    view.showCookbookList(index, result.records)
                }
            }
        })
    }
}
