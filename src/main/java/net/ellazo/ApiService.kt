/*
 * Declares the backend endpoints as a Retrofit interface that ApiClient turns into a live service.
 * Each method POSTs a prebuilt RequestBody and returns a Single that emits the parsed response
 * once or fails with an error. Callers typically subscribe with a BaseObserver. The endpoints
 * cover health readings (heart rate, blood oxygen, blood pressure), feature and ad settings, the
 * user account, VIP state, express data and check-ins.
 */
package net.ellazo

import com.melvafen.health.bean.BOListBean
import com.melvafen.health.bean.BPListBean
import com.melvafen.health.bean.ExpressBean
import com.melvafen.health.bean.HeartRateListBean
import com.melvafen.health.bean.HomeBean
import com.melvafen.health.bean.HomeDetectBean
import com.melvafen.health.bean.SaveBOBean
import com.melvafen.health.bean.SaveBPBean
import com.melvafen.health.bean.SaveHRBean
import com.melvafen.health.bean.ad.AdControl
import com.melvafen.health.bean.bonus.CheckInBean
import com.melvafen.health.bean.user.LoginBean
import com.melvafen.health.bean.user.PayStateBean
import com.melvafen.health.bean.user.UserBean
import com.melvafen.health.bean.user.VipActiveBean

import io.reactivex.rxjava3.core.Single

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * A path without a leading slash is resolved relative to the base URL, including any path segment
 * it has.
 */
interface ApiService {

    @POST("healthkit/index/query/monitor_cnt")
    fun queryHomeMonitorCount(
        @Body map: RequestBody
    ): Single<HomeBean>

    @POST("healthkit/index/query/detect_data")
    fun queryDetectData(
        @Body map: RequestBody
    ): Single<HomeDetectBean>

    /**
     * Each recent-readings query returns a whole list in one emission rather than streaming items.
     */
    @POST("healthkit/heart_rate/query/recent")
    fun queryRecentHeartRates(
        @Body map: RequestBody
    ): Single<List<HeartRateListBean>>

    @POST("healthkit/blood_oxygen/query/recent")
    fun queryRecentBloodOxygens(
        @Body map: RequestBody
    ): Single<List<BOListBean>>

    @POST("healthkit/blood_pressure/query/recent")
    fun queryRecentBloodPressures(
        @Body map: RequestBody
    ): Single<List<BPListBean>>

    @POST("healthkit/heart_rate/save")
    fun saveHeartRate(
        @Body map: RequestBody
    ): Single<SaveHRBean>

    @POST("healthkit/blood_oxygen/save")
    fun saveBloodOxygen(
        @Body map: RequestBody
    ): Single<SaveBOBean>

    @POST("healthkit/blood_pressure/save")
    fun saveBloodPressure(
        @Body map: RequestBody
    ): Single<SaveBPBean>

    /**
     * The daily counts arrive as a bare Int, so the converter must parse a plain number body.
     */
    @POST("healthkit/heart_rate/count/detected_times/today")
    fun countHeartRateDetectedToday(
        @Body map: RequestBody
    ): Single<Int>

    @POST("healthkit/blood_oxygen/count/detected_times/today")
    fun countBloodOxygenDetectedToday(
        @Body map: RequestBody
    ): Single<Int>

    @POST("healthkit/blood_pressure/count/detected_times/today")
    fun countBloodPressureDetectedToday(
        @Body map: RequestBody
    ): Single<Int>

    /**
     * These settings queries take a nullable body type, unlike the other endpoints.
     */
    @POST("healthkit/data_dict/func_switch")
    fun queryFuncSwitch(
        @Body map: RequestBody?
    ): Single<AdControl.FunController>

    @POST("healthkit/data_dict/adv_location")
    fun queryAdPlatforms(
        @Body map: RequestBody?
    ): Single<MutableList<AdControl.AdPlatform>>

    @POST("healthkit/data_dict/advertisement")
    fun getAdControl(
        @Body map: RequestBody?
    ): Single<AdControl.AdController>

    @POST("healthkit/data_dict/detect_frequency")
    fun getUseControl(
        @Body map: RequestBody?
    ): Single<AdControl.UseController>

    @POST("healthkit/vip/query")
    fun getPayState(
        @Body map: RequestBody?
    ): Single<PayStateBean>

    /**
     * A leading slash makes Retrofit resolve from the host root, dropping any path in the base
     * URL; the five slashed user and express endpoints all behave this way.
     */
    @POST("/healthkit/user/login")
    fun loginUser(
        @Body map: RequestBody
    ): Single<LoginBean>

    @POST("/healthkit/user/save")
    fun saveUser(
        @Body map: RequestBody
    ): Single<String>

    @POST("/healthkit/user/query")
    fun getUserData(
        @Body map: RequestBody
    ): Single<UserBean>

    @POST("/healthkit/express/save")
    fun saveExpress(
        @Body map: RequestBody
    ): Single<String>

    @POST("/healthkit/express/query")
    fun queryExpress(
        @Body map: RequestBody
    ): Single<ExpressBean>

    @POST("healthkit/check_in/query")
    fun queryCheckIn(
        @Body map: RequestBody
    ): Single<CheckInBean>

    /**
     * This and saveUser name the same path, but saveUser has a leading slash and expects a String,
     * while this resolves against the base URL and expects a Boolean.
     */
    @POST("healthkit/user/save")
    fun saveUserFlag(
        @Body map: RequestBody
    ): Single<Boolean>

    @POST("healthkit/vip/activity")
    fun activateVip(
        @Body map: RequestBody
    ): Single<VipActiveBean>
}
