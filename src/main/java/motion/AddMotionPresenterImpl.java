/*
 * Presenter for the add-exercise dialog. addMotion posts a JSON body with duration, date and type
 * through HttpManager and reports loading, toasts and success to the view. loadWheelData builds
 * the minute choices and preselects the one that matches the given duration.
 */
package motion;

import android.util.ArrayMap;

import com.melvafen.health.bean.user.WheelBean;
import com.melvafen.health.http.HttpManager;
import com.melvafen.health.http.HttpSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.base.BasePresenter;
import net.ellazo.JsonBodies;

public class AddMotionPresenterImpl extends BasePresenter<AddMotionContract.AddMotionView> implements AddMotionContract.AddMotionPresenter
{
    @Override
    public void addMotion(int duration, String sportsDate, String sportsType) {
        // These keys become the field names of the posted JSON body.
        Map<String, Object> map = new ArrayMap<>();
        map.put("duration", duration);
        map.put("sportsDate", sportsDate);
        map.put("sportsType", sportsType);

        subscribeHttp(HttpManager.getApi().getAddMotion(JsonBodies.toJsonBody(map)), new HttpSubscriber<Boolean>() {
            @Override
            public void _onStart() {
                super._onStart();
                // The loading indicator shown here is hidden again on both the result and the
                // error path.
                view.showLoading();
            }

            @Override
            public void _onNext(Boolean data) {
                super._onNext(data);
                view.hideLoading();
                // A null or false result both count as failure; only true leads to the success
                // toast and onAddSuccess.
                if (data != null && data)
                {
                    view.showToast("添加运动成功");
                    view.onAddSuccess();
                }
                else
                {
                    view.showToast("添加运动失败");
                }
            }

            @Override
            public void _onError(String error, int code) {
                super._onError(error, code);
                view.hideLoading();
                // The error text from the subscriber is shown as is.
                view.showToast(error);
            }
        });
    }

    @Override
    public void loadWheelData(int duration) {
        List<WheelBean> data = new ArrayList<>();
        int i = 5;
        int position = 0;
        //从5到180分钟，分别拼接X分钟
        for (; i < 181; i++) {
            data.add(new WheelBean(String.format("%s分钟", i)));
            if (duration == i) {
                position = i - 5;
            }
        }
        // This is a direct call, so the view's wheel is filled before loadWheelData returns.
        view.setWheelData(position, data);
    }
}
