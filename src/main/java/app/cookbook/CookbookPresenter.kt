/*
 * Implements the cookbook requests by posting JSON bodies through HttpManager's API and routing
 * each response to the attached view. Day info and cookbook detail responses are prepared the same
 * way before display: calories are set and each food's dietValue goes through trimTrailingZeros.
 * Saving and day info drive the loading indicator, while detail loading shows none.
 */
package app.cookbook

import android.util.ArrayMap
import app.base.BasePresenter
import app.player.BigDecimalUtils
import com.melvafen.health.bean.diet.CookbookBean
import com.melvafen.health.bean.diet.DayInfoCookbook
import com.melvafen.health.bean.diet.DietTypeInfoCookbook
import com.melvafen.health.bean.diet.FoodCookbook
import com.melvafen.health.http.HttpManager
import com.melvafen.health.http.HttpSubscriber
import net.ellazo.JsonBodies

open class CookbookPresenter : BasePresenter<CookbookContract.CookbookView>(), CookbookContract.CookbookRequester {

    /**
     * Posts {"id": cookbookId}; loading is shown on start and hidden on both result and error, and
     * an error message is shown as a toast.
     */
    override fun saveCookbook(cookbookId: Int) {
        val params = ArrayMap<String, Any>()
        params["id"] = cookbookId
        val body = JsonBodies.toJsonBody(params)
        subscribeHttp(HttpManager
                .getApi()
                .getCookbookSave(body), object : HttpSubscriber<Boolean>() {
            override fun _onError(message: String?, errorCode: Int) {
                super._onError(message, errorCode)
                view.hideLoading()
                view.showToast(message)
            }

            override fun _onStart() {
                super._onStart()
                view.showLoading()
            }

            override fun _onNext(bean: Boolean?) {
                super._onNext(bean)
                view.hideLoading()
                // The let block returns Unit, never null, so the fallback toast only shows when
                // the result is null or false.
                bean?.takeIf { it }?.let {
                    view.onCookbookSaved()
                } ?: view.showToast("使用食谱失败")
            }
        })
    }

    /**
     * progressVisible only gates the loading indicator and the error toast; hideLoading still runs
     * on every error or result.
     */
    override fun loadDayInfo(progressVisible: Boolean, cookbookId: Int, periodDay: Int) {
        val params = ArrayMap<String, Any>()
        params["cookbookId"] = cookbookId
        params["periodDay"] = periodDay
        val body = JsonBodies.toJsonBody(params)
        subscribeHttp(HttpManager
                .getApi()
                .getCookbookInfo(body), DayInfoCallback(progressVisible, this, periodDay))
    }

    /**
     * Keeps periodDay so showDayInfo reports the day that was requested, whatever the response
     * contains.
     */
    private class DayInfoCallback(private val progressVisible: Boolean, private val presenter: CookbookPresenter, private val periodDay: Int) : HttpSubscriber<DayInfoCookbook>() {
        @Override
        override fun _onError(message: String?, errorCode: Int) {
            super._onError(message, errorCode)
            presenter.view.hideLoading()
            if (progressVisible) {
                presenter.view.showToast(message)
            }
        }

        @Override
        override fun _onStart() {
            super._onStart()
            if (progressVisible) {
                presenter.view.showLoading()
            }
        }

        @Override
        override fun _onNext(cookbook: DayInfoCookbook?) {
            super._onNext(cookbook)
            presenter.view.hideLoading()
            // A null body shows nothing beyond hiding the loading indicator.
            cookbook?.let {
                it.setCalorys()
                it.dietTypeInfos?.forEach { typeInfo: DietTypeInfoCookbook ->
                    typeInfo.foods?.forEach { food: FoodCookbook ->
                        food.dietValue = BigDecimalUtils.trimTrailingZeros(food.dietValue)
                    }
                }

                presenter.view.showDayInfo(periodDay, it)
            }
        }
    }

    /**
     * The id travels as a separate argument with a body built from null; only _onNext is
     * overridden, so errors show nothing.
     */
    override fun loadCookbookDetail(cookbookId: Int) {
        subscribeHttp(HttpManager
                .getApi()
                .getCookbookDetail(cookbookId, JsonBodies.toJsonBody(null)), object : HttpSubscriber<CookbookBean>() {
            override fun _onNext(bean: CookbookBean?) {
                super._onNext(bean)
                bean?.let {
                    it.dayInfo?.setCalorys()

                    it.dayInfo?.dietTypeInfos?.forEach { typeInfo: DietTypeInfoCookbook ->
                        typeInfo.foods?.forEach { food: FoodCookbook ->
                            food.dietValue = BigDecimalUtils.trimTrailingZeros(food.dietValue)
                        }
                    }

                    // The date list is built from the cookbook's own period and currentDay.
                    view.showCookbookDetail(it.getDateList(it.period, it.currentDay), it)
                }
            }
        })
    }
}
