/*
 * Declares the app's server endpoints as a Retrofit interface, which HttpManager turns into a
 * working implementation with its chosen base URL, a Gson converter and the RxJava 1 call adapter.
 * Nearly every call is a POST that takes a request body the caller has already encoded, and all
 * but one reply are decoded into BaseResponse around a typed payload. No request is sent until the
 * returned Observable is subscribed, and each new subscription sends it again. Two methods fill a
 * path placeholder from an argument, and one targets an absolute URL outside the base.
 */
package com.melvafen.health.http;

import com.melvafen.health.bean.EditSaveBean;
import com.melvafen.health.bean.ExpressBean;
import com.melvafen.health.bean.ad.AdControl;
import com.melvafen.health.bean.base.BaseResponse;
import com.melvafen.health.bean.base.UpdateAppBean;
import com.melvafen.health.bean.base.WxUnionBean;
import com.melvafen.health.bean.diet.CookbookBean;
import com.melvafen.health.bean.diet.CookbookListBase;
import com.melvafen.health.bean.diet.DayInfoCookbook;
import com.melvafen.health.bean.diet.DietAnalysisBean;
import com.melvafen.health.bean.diet.DietMotionBean;
import com.melvafen.health.bean.diet.FoodBaseBean;
import com.melvafen.health.bean.diet.FoodListBean;
import com.melvafen.health.bean.diet.FoodTypeBean;
import com.melvafen.health.bean.diet.HealthBaseBean;
import com.melvafen.health.bean.diet.HealthLifeBaseBean;
import com.melvafen.health.bean.diet.KnowledgeBaseBean;
import com.melvafen.health.bean.diet.MyDietRecordBean;
import com.melvafen.health.bean.diet.WaterBean;
import com.melvafen.health.bean.diet.fasting.FastingHistoryBean;
import com.melvafen.health.bean.diet.fasting.FastingPlanBean;
import com.melvafen.health.bean.diet.fasting.FastingStateBean;
import com.melvafen.health.bean.diet.fasting.FastingTypeBean;
import com.melvafen.health.bean.information.InformationDetailBean;
import com.melvafen.health.bean.motion.Motion;
import com.melvafen.health.bean.motion.MotionTypeBean;
import com.melvafen.health.bean.motion.WalkBean;
import com.melvafen.health.bean.music.MusicJsonBean;
import com.melvafen.health.bean.report.ReportInfoBean;
import com.melvafen.health.bean.user.LoginBean;
import com.melvafen.health.bean.user.PayOrderBean;
import com.melvafen.health.bean.user.PayStateBean;
import com.melvafen.health.bean.user.UserBean;
import com.melvafen.health.bean.user.VipInfoBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Method names do not always match their paths: getUserUpdate posts to user/save, getDelWater to
 * drink_water/remove and logoutApp to user/destroy, so look at the annotation, not the name, to
 * find the server route.
 */
public interface HttpApi {

    /**
     * Returns only a Boolean payload, so callers must fetch the user again (for example with
     * getUserData) if they need the stored result.
     */
    @POST("healthkit/user/save")
    Observable<BaseResponse<Boolean>> getUserUpdate(@Body RequestBody body);

    @POST("healthkit/feedback/save")
    Observable<BaseResponse<Boolean>> saveFeedback(@Body RequestBody body);

    /**
     * Unlike the other writes in this group, the payload here is an Integer rather than a Boolean.
     */
    @POST("healthkit/coins/issue")
    Observable<BaseResponse<Integer>> getCoinReward(@Body RequestBody body);

    /**
     * The absolute URL makes Retrofit ignore the base URL for this call, and the reply is decoded
     * straight into WxUnionBean with no BaseResponse wrapper. HttpManager's header interceptor
     * only checks that a noExtra query parameter is present, so the token, app_version and
     * device_name headers are left off even when noExtra is passed as false.
     */
    @GET("https://api.weixin.qq.com/sns/userinfo")
    Observable<WxUnionBean> getUnionID(@Query("access_token") String token,
                                @Query("openid") String openId,
                                @Query("noExtra") boolean noExtra);

    @POST("healthkit/user/login")
    Observable<BaseResponse<LoginBean>> getLogin(@Body RequestBody string);

    @POST("healthkit/app_version/latest")
    Observable<BaseResponse<UpdateAppBean>> updateApp(@Body RequestBody string);

    /**
     * The caller must build the complete MultipartBody.Part, including its form name and media
     * type. The path has no healthkit prefix, so it resolves to a different subtree under the same
     * base URL.
     */
    @Multipart
    @POST("app/user/v1/admin/saveImage")
    Observable<BaseResponse<String>> uploadFile(@Part MultipartBody.Part requestBody);

    /**
     * Both this call and getAdControl read from data_dict and decode into nested types of
     * AdControl, so a change to AdControl affects both.
     */
    @POST("healthkit/data_dict/detect_frequency")
    Observable<BaseResponse<AdControl.UseController>> getUseControl(@Body RequestBody body);

    @POST("healthkit/user/report_umeng")
    Observable<BaseResponse<Boolean>> updateUmeng(@Body RequestBody body);

    @POST("healthkit/user/query")
    Observable<BaseResponse<UserBean>> getUserData(@Body RequestBody body);

    @POST("healthkit/user/destroy")
    Observable<BaseResponse<Boolean>> logoutApp(@Body RequestBody body);

    /**
     * The payload is AdControl.AdController, which differs from the UseController returned by
     * getUseControl.
     */
    @POST("healthkit/data_dict/advertisement")
    Observable<BaseResponse<AdControl.AdController>> getAdControl(@Body RequestBody body);

    // diet.
    @POST("healthkit/diet/analyze")
    Observable<BaseResponse<DietAnalysisBean>> getDietAnalysis(@Body RequestBody body);

    /**
     * Shares its payload type, a list of MyDietRecordBean, with getAddDietFood, so both screens
     * parse the same record shape.
     */
    @POST("healthkit/diet/query")
    Observable<BaseResponse<List<MyDietRecordBean>>> getMyDietRecord(@Body RequestBody body);

    @POST("healthkit/sports/query")
    Observable<BaseResponse<List<DietMotionBean>>> getDietMotionRecord(@Body RequestBody body);

    /**
     * Returns a single WaterBean rather than a list, unlike the diet and sports queries next to
     * it.
     */
    @POST("healthkit/drink_water/query")
    Observable<BaseResponse<WaterBean>> getDietWater(@Body RequestBody body);

    @POST("healthkit/diet/queryDietType")
    Observable<BaseResponse<List<MyDietRecordBean>>> getAddDietFood(@Body RequestBody body);

    @POST("healthkit/diet/saveOrUpdate")
    Observable<BaseResponse<Boolean>> getSaveOrUpdate(@Body RequestBody body);

    @POST("healthkit/drink_water/save")
    Observable<BaseResponse<Boolean>> getAddWater(@Body RequestBody body);

    /**
     * Unlike the other remove endpoints, which return Boolean, this one returns an Integer
     * payload.
     */
    @POST("healthkit/drink_water/remove")
    Observable<BaseResponse<Integer>> getDelWater(@Body RequestBody body);

    @POST("healthkit/diet/remove")
    Observable<BaseResponse<Boolean>> getDeleteFood(@Body RequestBody body);

    @POST("healthkit/sports/save")
    Observable<BaseResponse<Boolean>> getAddMotion(@Body RequestBody body);

    @POST("healthkit/sports/remove")
    Observable<BaseResponse<Boolean>> getDelMotion(@Body RequestBody body);

    /**
     * Returns the list of motion types that getAddMotion callers can choose from.
     */
    @POST("healthkit/sports/type")
    Observable<BaseResponse<List<MotionTypeBean>>> getMotionType(@Body RequestBody body);

    @POST("healthkit/health_info/query")
    Observable<BaseResponse<HealthBaseBean>> getHealthData(@Body RequestBody body);

    @POST("healthkit/walk_record/query")
    Observable<BaseResponse<WalkBean>> getWalk(@Body RequestBody body);

    /**
     * The walk and motion_record save endpoints return an Integer payload, not the Boolean used by
     * most other saves.
     */
    @POST("healthkit/walk_record/save")
    Observable<BaseResponse<Integer>> getWalkSave(@Body RequestBody body);

    @POST("healthkit/motion_record/query")
    Observable<BaseResponse<List<Motion>>> getMotion(@Body RequestBody body);

    @POST("healthkit/motion_record/save")
    Observable<BaseResponse<Integer>> getMotionSave(@Body RequestBody body);

    @POST("healthkit/health_report/query")
    Observable<BaseResponse<ReportInfoBean>> getReportInfo(@Body RequestBody body);

    /**
     * Both the blood pressure and blood oxygen saves decode into EditSaveBean.
     */
    @POST("healthkit/blood_pressure/save")
    Observable<BaseResponse<EditSaveBean>> getBloodPressureSave(@Body RequestBody body);

    @POST("healthkit/blood_oxygen/save")
    Observable<BaseResponse<EditSaveBean>> getBloodOxygenSave(@Body RequestBody body);

    /**
     * The life, advisory and cookbook page endpoints take their paging fields from the caller's
     * body, because no Query or Path parameters are declared.
     */
    @POST("healthkit/life/page")
    Observable<BaseResponse<HealthLifeBaseBean>> getHealthLife(@Body RequestBody body);

    @POST("healthkit/user_like/like")
    Observable<BaseResponse<Boolean>> getLifePraise(@Body RequestBody body);

    @POST("healthkit/advisory/page")
    Observable<BaseResponse<KnowledgeBaseBean>> getKnowledge(@Body RequestBody body);

    @POST("healthkit/music/menu")
    Observable<BaseResponse<List<MusicJsonBean>>> getMusicTab(@Body RequestBody body);

    /**
     * This is the only call here with no arguments: a GET with no body. Its payload is declared as
     * ArrayList, so Gson builds an ArrayList instead of an arbitrary List.
     */
    @GET("healthkit/food_detail/categories")
    Observable<BaseResponse<ArrayList<FoodTypeBean>>> getFoodType();

    /**
     * Retrofit puts foodId into the path as a URL-encoded segment; for example, "42" becomes
     * healthkit/food_detail/42. A null foodId is rejected by Retrofit when the call is made.
     */
    @POST("healthkit/food_detail/{foodId}")
    Observable<BaseResponse<FoodListBean>> getFoodDetail(@Path(value = "foodId") String foodId, @Body RequestBody body);

    /**
     * The food query and the collected-food query both decode into FoodBaseBean, so one list type
     * covers both.
     */
    @POST("healthkit/food_detail/query")
    Observable<BaseResponse<FoodBaseBean>> getFoodList(@Body RequestBody body);

    /**
     * A single endpoint toggles a collection on or off, and the body decides which.
     */
    @POST("healthkit/collect/collectOrCancel")
    Observable<BaseResponse<Boolean>> getCollectOrCancel(@Body RequestBody body);

    @POST("healthkit/collect/query/food")
    Observable<BaseResponse<FoodBaseBean>> getFoodCollectList(@Body RequestBody body);

    @POST("healthkit/cookbook/my")
    Observable<BaseResponse<CookbookBean>> getCookbook(@Body RequestBody body);

    @POST("healthkit/cookbook/page")
    Observable<BaseResponse<CookbookListBase>> getCookbookList(@Body RequestBody body);

    @POST("healthkit/cookbook/save")
    Observable<BaseResponse<Boolean>> getCookbookSave(@Body RequestBody body);

    /**
     * Retrofit formats the int id into the path; for example, 7 becomes healthkit/cookbook/7.
     * Because the id is numeric, it cannot match the fixed sibling paths my, page and save.
     */
    @POST("healthkit/cookbook/{id}")
    Observable<BaseResponse<CookbookBean>> getCookbookDetail(@Path(value = "id") int id,
                                                      @Body RequestBody body);

    /**
     * The payload is ExpressBean, which comes from the express route even though the method is
     * named getLogistics.
     */
    @POST("healthkit/express/query")
    Observable<BaseResponse<ExpressBean>> getLogistics(@Body RequestBody body);

    @POST("healthkit/cookbook/queryPeriodInfo")
    Observable<BaseResponse<DayInfoCookbook>> getCookbookInfo(@Body RequestBody body);

    /**
     * The fasting_plan endpoints manage the plan itself, while the fasting_plan_exe endpoints
     * below query and change its current run.
     */
    @POST("healthkit/fasting_plan/my_plan")
    Observable<BaseResponse<FastingPlanBean>> getFastingPlan(@Body RequestBody body);

    /**
     * The payload is a plain String, not a bean, and the same is true for goNextState, stopPlan,
     * editFastingStartTime and editPlan.
     */
    @POST("healthkit/fasting_plan/draw_up")
    Observable<BaseResponse<String>> fastingPlan(@Body RequestBody body);

    @POST("healthkit/fasting_plan_exe/query_local_exe")
    Observable<BaseResponse<FastingStateBean>> getFastingState(@Body RequestBody body);

    /**
     * Returns a list of FastingTypeBean.
     */
    @POST("healthkit/fasting_plan/fasting_types")
    Observable<BaseResponse<List<FastingTypeBean>>> getFastingType(@Body RequestBody body);

    @POST("healthkit/fasting_plan_exe/end_local_exe")
    Observable<BaseResponse<String>> goNextState(@Body RequestBody body);

    @POST("healthkit/fasting_plan/termination")
    Observable<BaseResponse<String>> stopPlan(@Body RequestBody body);

    @POST("healthkit/fasting_plan_exe/query_my_exe")
    Observable<BaseResponse<FastingHistoryBean>> getFastingHistory(@Body RequestBody body);

    @POST("healthkit/fasting_plan_exe/edit_start_time")
    Observable<BaseResponse<String>> editFastingStartTime(@Body RequestBody body);

    @POST("healthkit/fasting_plan/edit")
    Observable<BaseResponse<String>> editPlan(@Body RequestBody body);

    /**
     * Uses the vip prefix even though it is declared before the VIP group.
     */
    @POST("healthkit/vip/query")
    Observable<BaseResponse<PayStateBean>> getPayState(@Body RequestBody body);

    // VIP.
    @POST("healthkit/vip/vip_level/v2")
    Observable<BaseResponse<VipInfoBean>> getVipInfo(@Body RequestBody body);

    /**
     * The two pre-pay endpoints differ only in the payment channel in their path, and both decode
     * into PayOrderBean.
     */
    @POST("healthkit/vip/pre_pay/alipay")
    Observable<BaseResponse<PayOrderBean>> getPayAl(@Body RequestBody string);

    @POST("healthkit/vip/pre_pay/wechat")
    Observable<BaseResponse<PayOrderBean>> getPayWx(@Body RequestBody string);

    /**
     * The sign endpoint decodes into the same PayOrderBean type as the pre-pay calls.
     */
    @POST("healthkit/vip/sign/alipay")
    Observable<BaseResponse<PayOrderBean>> getAutoPayAl(@Body RequestBody string);

    // News.
    @POST("healthkit/coins/baidu_news")
    Observable<BaseResponse<InformationDetailBean>> getNewsDetail(@Body RequestBody string);

}
