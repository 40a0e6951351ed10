/*
 * Pairs the view that renders one shipment with the presenter that fetches it.
 */
package logistics;

import com.melvafen.health.bean.ExpressBean;

import app.base.BaseView;

public class LogisticsContract {

    public interface LogisticsView extends BaseView {
        void showExpress(ExpressBean express);

    }

    public interface LogisticsPresenter {
        void fetchLogistics();
    }

}
