/*
 * Sends the parts of a finished measurement to the server: heart rate with a rotating pulse-wave
 * id, blood pressure and blood oxygen, each as a JSON body built from a map. Each request
 * subscribes on the io scheduler and delivers its callbacks on the Android main thread. Only the
 * heart-rate upload has follow-up work: once the server answers with a non-null bean, the rounded
 * PPG samples are stored in the local wave table under the same id, and the stored waveIndex
 * preference moves forward so ten slots are reused in turn. The finger-removed hook instead
 * requests VIP activation and passes a non-null result to the inherited timerView. Blood-pressure
 * and blood-oxygen responses, and all failures, are ignored.
 */
package com.melvafen.health.ui.home.heartrate.base;

import androidx.annotation.Nullable;

import com.melvafen.health.bean.SaveBOBean;
import com.melvafen.health.bean.SaveBPBean;
import com.melvafen.health.bean.SaveHRBean;
import com.melvafen.health.bean.user.VipActiveBean;

import app.payment.CountdownTimer;

import app.player.PrefsUtils;

import db.ChannelHelper;
import app.entity.PpgWaveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.ellazo.ApiClient;
import net.ellazo.BaseObserver;
import net.ellazo.JsonBodies;

import okhttp3.RequestBody;

public class HeartRatePresenterImpl<T extends CountdownTimer> extends CountdownTimer<HeartRateCallbacks.ResultView> implements HeartRateCallbacks.HeartRateView {


    @Override
    public void uploadHeartRate(Result result, int sdnn) {
        // wave ids cycle from 1 to 10
        long index = PrefsUtils.getLong2("waveIndex");
        // The stored value is the last id used (1 to 10), so 10 wraps back to 0; for example,
        // stored 10 gives id 1 and stored 4 gives id 5.
        if (index >= 10){
            index = 0;
        }
        long waveId = index + 1;
        HashMap<String, Object> map = new HashMap<>();
        map.put("detectStatus",1);
        map.put("heartRate",result.beats);
        // Sent as a string; the same number becomes the local row key below.
        map.put("pulseImageId",waveId+"");
        map.put("sdnn",sdnn);
        map.put("detectType",0);
        ApiClient.INSTANCE.getService().saveHeartRate(JsonBodies.toJsonBody(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<SaveHRBean>() {
            @Override
            public void onFailure(int code, @Nullable String message) {

            }

            @Override
            public void onData(@Nullable SaveHRBean bean) {
                if(bean != null) {
                    // store the rounded PPG samples locally
                    ArrayList<Double> doubles = new ArrayList<>();
                    DecimalFormat df = new DecimalFormat( "#0.00000" );
                    for (Double aDouble : result.ppg) {
                        // Rounding goes through a formatted string: 0.1234567 formats as 0.12346
                        // and parses back to that value.
                        doubles.add(Double.parseDouble(df.format(aDouble)));
                    }
                    PpgWaveData detect = new PpgWaveData();
                    detect.setId(waveId);
                    detect.setPpgList(doubles);
                    // insertOrReplace with a fixed id overwrites whatever sample set held that
                    // slot before.
                    long id = ChannelHelper.getInstance().getDaoSession().getWaveDao().insertOrReplace(detect);
                    // The index moves on only after a positive insert result; otherwise the next
                    // upload reuses the same id.
                    if (id > 0){
                        PrefsUtils.putLong("waveIndex", waveId);
                    }
                }
            }
        });
    }

    @Override
    public void onFingerRemoved() {
        RequestBody jsonBody = JsonBodies.toJsonBody(null);
        ApiClient.INSTANCE.getService().activateVip(jsonBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<VipActiveBean>() {
            @Override
            public void onFailure(int code, @Nullable String message) {

            }

            @Override
            public void onData(@Nullable VipActiveBean bean) {
                if (bean == null || view == null){
                    return;
                }
                timerView.showVipActive(bean);
            }
        });
    }

    @Override
    public void showSummary(Result result) {
        Map<String, Object> map = new HashMap<>();
        map.put("diastolicPressure",result.bp.DP);
        map.put("systolicPressure",result.bp.SP);
        ApiClient.INSTANCE.getService().saveBloodPressure(JsonBodies.toJsonBody(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<SaveBPBean>() {
            @Override
            public void onFailure(int code, @Nullable String message) {

            }

            @Override
            public void onData(@Nullable SaveBPBean bean) {

            }
        });
    }

    // 就一直上传BO数据即可
    @Override
    public void showDetail(Result result) {
        final Map<String, Object> map = new HashMap<>();
        map.put("bloodOxygen",result.bo.oxygen);
        ApiClient.INSTANCE.getService().saveBloodOxygen(JsonBodies.toJsonBody(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<SaveBOBean>() {
            @Override
            public void onFailure(int code, @Nullable String message) {

            }

            @Override
            public void onData(@Nullable SaveBOBean bean) {

            }
        });
    }
}
