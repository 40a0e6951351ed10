/*
 * Pairs the diet analysis view callback with the request that fills it; maxWidth is forwarded for
 * bar scaling.
 */
package app.diet2

import app.base.BaseView
import com.melvafen.health.bean.diet.DietAnalysisBean

class DietContract {

    interface DietAnalysisView : BaseView {
        fun showDietAnalysis(bean: DietAnalysisBean)
    }

    interface DietAnalysisRequester {
        fun requestDietAnalysis(date: String?, maxWidth: Int)
    }
}
