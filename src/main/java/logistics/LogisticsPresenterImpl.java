/*
 * Fetches the shipment over HTTP and drives the attached view through the request: loading shown
 * at start, hidden on success or error, then the result, or null on error, passed to showExpress.
 */
package logistics;

import com.melvafen.health.bean.ExpressBean;
import com.melvafen.health.http.HttpManager;
import com.melvafen.health.http.HttpSubscriber;

import app.base.BasePresenter;

import net.ellazo.JsonBodies;

public class LogisticsPresenterImpl extends BasePresenter<LogisticsContract.LogisticsView> implements LogisticsContract.LogisticsPresenter {


    @Override
    public void fetchLogistics() {
        // The request body comes from JsonBodies.toJsonBody with a null argument; subscribeHttp
        // runs the call and feeds the subscriber below.
        subscribeHttp(HttpManager.getApi()
                        .getLogistics(JsonBodies.toJsonBody(null)),
                new HttpSubscriber<ExpressBean>() {

                    @Override
                    public void _onError(String message, int responseCode) {
                        super._onError(message, responseCode);
                        // Loading is hidden before the result is delivered, so the view never
                        // renders while the spinner is up.
                        view.hideLoading();
                        view.showToast(message);
                        // Passing null lets the view take its failure path.
                        view.showExpress(null);
                    }

                    @Override
                    public void _onStart() {
                        super._onStart();
                        view.showLoading();
                    }

                    @Override
                    public void _onNext(ExpressBean expressBean) {
                        super._onNext(expressBean);
                        view.hideLoading();
                        // The bean is passed as received, without checks.
                        view.showExpress(expressBean);
                    }
                });
    }

}
