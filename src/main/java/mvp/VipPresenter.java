/*
 * Fetches the sport types with a request body built from null and passes the server's list to the
 * attached view. The request and its callbacks run through subscribeHttp and HttpSubscriber.
 */
package mvp;

import app.base.BasePresenter;

import com.melvafen.health.bean.motion.MotionTypeBean;
import com.melvafen.health.http.HttpManager;
import com.melvafen.health.http.HttpSubscriber;

import net.ellazo.JsonBodies;

import java.util.List;

/**
 * Loads the sport types that can be logged.
 */
public class VipPresenter extends BasePresenter<MotionContract.View> implements MotionContract.Presenter {

    @Override
    public void loadMotionTypes() {
        subscribeHttp(HttpManager.getApi().getMotionType(JsonBodies.toJsonBody(null)), new HttpSubscriber<List<MotionTypeBean>>() {
            @Override
            public void _onNext(List<MotionTypeBean> list) {
                super._onNext(list);
                // The list is passed on without any check or copy.
                view.showMotionTypes(list);
            }
        });
    }
}
