/*
 * Requests the diet analysis for a date and prepares each other-nutrient item for a bar display
 * before handing the bean to the view. Bar width is scaled against a fixed ceiling of 300 and the
 * caller's maxWidth.
 */
package app.diet2

import android.util.ArrayMap
import app.base.BasePresenter
import app.player.BigDecimalUtils
import com.melvafen.health.R
import com.melvafen.health.bean.diet.DietAnalysisBean
import com.melvafen.health.http.HttpManager
import com.melvafen.health.http.HttpSubscriber
import net.ellazo.JsonBodies

open class DietAnalysisPresenter : BasePresenter<DietContract.DietAnalysisView>(), DietContract.DietAnalysisRequester {
    override fun requestDietAnalysis(date: String?, maxWidth: Int) {
        val params = ArrayMap<String, Any?>()
        params["dietDate"] = date
        val body = JsonBodies.toJsonBody(params)
        subscribeHttp(HttpManager
                .getApi()
                .getDietAnalysis(body), DietAnalysisCallback(maxWidth, this))
    }

    /**
     * Keeps maxWidth from the request so widths are computed against the caller's available space.
     */
    private class DietAnalysisCallback(private val maxWidth: Int, private val presenter: DietAnalysisPresenter) : HttpSubscriber<DietAnalysisBean>() {
        @Override
        override fun _onNext(bean: DietAnalysisBean?) {
            super._onNext(bean)
            bean?.let {
                // Null or empty nutrient lists skip the preparation, but the bean is still shown.
                if (!it.otherNutrient.isNullOrEmpty()) {
                    for (itemBean in it.otherNutrient!!) {
                        itemBean.intake = BigDecimalUtils.trimTrailingZeros(itemBean.intake)
                        itemBean.mMax = BigDecimalUtils.parseDoubleAsInt(itemBean.recommendMaxValue, 0)
                        itemBean.mProgress = BigDecimalUtils.parseDoubleAsInt(itemBean.intake, 0)
                        // Maxima of 300 or more use the full width; for example, mMax 150 with
                        // maxWidth 600 gives 0.5 and a width of 300.
                        if (itemBean.mMax >= 300) {
                            itemBean.mWidth = maxWidth
                        } else {
                            // 0.xxx
                            val percent = itemBean.mMax / 300f
                            itemBean.mWidth = (percent * maxWidth).toInt()
                        }
                        // State types 2 and 3 get the ff8a21 drawable; every other state gets the
                        // 00c6a4 one.
                        itemBean.mDP = when (itemBean.getStateType()) {
                            2, 3 -> R.drawable.diet_analysis_ff8a21
                            else -> R.drawable.diet_analysis_00c6a4
                        }
                    }
                }
                presenter.view.showDietAnalysis(bean)
            }
        }
    }
}
