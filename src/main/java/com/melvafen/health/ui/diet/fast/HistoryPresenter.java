/*
 * Posts the month key as the JSON field "month" to the fasting-history endpoint and hands the
 * parsed bean to showHistory. On error only HttpSubscriber's default handling runs, so the view
 * keeps its previous data.
 */
package com.melvafen.health.ui.diet.fast;

import com.melvafen.health.bean.diet.fasting.FastingHistoryBean;
import com.melvafen.health.http.HttpManager;
import com.melvafen.health.http.HttpSubscriber;

import app.base.BasePresenter;

import net.ellazo.JsonBodies;

import java.util.HashMap;
import java.util.Map;

public class HistoryPresenter extends BasePresenter<HistoryContract.View2> implements HistoryContract.Presenter{

    /**
     * FastingHistoryActivity passes the key in "yyyy-MM" form, with the month zero-padded.
     */
    @Override
    public void loadHistory(String month) {
        Map<String, Object> params = new HashMap<>();
        params.put("month", month);
        subscribeHttp(HttpManager.getApi().getFastingHistory(JsonBodies.toJsonBody(params)), new HttpSubscriber<FastingHistoryBean>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onNext(FastingHistoryBean history) {
                view.showHistory(history);
            }
        });
    }
}
