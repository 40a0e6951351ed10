/*
 * Declares the report screen's contract. ReportActions covers opening a calendar from a given
 * activity, refreshing and loading the overview. ReportView receives the user, the report info
 * with its overviews, the detection counts, or an empty state.
 */
package app.report

import com.melvafen.health.base.BaseActivity
import com.melvafen.health.bean.report.DetectCnts
import com.melvafen.health.bean.report.OverviewBean
import com.melvafen.health.bean.report.ReportInfoBean
import com.melvafen.health.bean.user.UserBean
import com.melvafen.health.utils.calendar.CalendarUtils
import app.base.BaseView
import java.util.ArrayList

class ReportContract {
    /**
     * showDetectCounts takes both totals and their matching lists separately, and either list may
     * be null.
     */
    interface ReportView : BaseView {
        /**
         * 其他个人信息
         */
        fun showReportInfo(reportInfo: ReportInfoBean, overviews: ArrayList<OverviewBean>?)

        /**
         * 概览
         */
        fun showDetectCounts(normalCount: Int, abnormalCount: Int, normalList: ArrayList<DetectCnts>?, abnormalList: ArrayList<DetectCnts>?)

        /**
         * 个人信息
         */
        fun showUser(user: UserBean)

        fun showEmptyState()

    }

    interface ReportActions {

        fun openCalendar(activity: BaseActivity<*>,calendarUtils: CalendarUtils)
        fun refresh()
        fun loadOverview()

    }
}
