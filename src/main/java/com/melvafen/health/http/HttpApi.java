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

import rx.c_2;

public interface HttpApi {

    @POST("healthkit/user/save")
    c_2<BaseResponse<Boolean>> getUserUpdate(@Body RequestBody body);

    @POST("healthkit/feedback/save")
    c_2<BaseResponse<Boolean>> saveFeedback(@Body RequestBody body);

    @POST("healthkit/coins/issue")
    c_2<BaseResponse<Integer>> getCoinReward(@Body RequestBody body);

    @GET("https://api.weixin.qq.com/sns/userinfo")
    c_2<WxUnionBean> getUnionID(@Query("access_token") String token,
                                @Query("openid") String openId,
                                @Query("noExtra") boolean noExtra);

    @POST("healthkit/user/login")
    c_2<BaseResponse<LoginBean>> getLogin(@Body RequestBody string);

    @POST("healthkit/app_version/latest")
    c_2<BaseResponse<UpdateAppBean>> updateApp(@Body RequestBody string);

    @Multipart
    @POST("app/user/v1/admin/saveImage")
    c_2<BaseResponse<String>> uploadFile(@Part MultipartBody.Part requestBody);

    @POST("healthkit/data_dict/detect_frequency")
    c_2<BaseResponse<AdControl.UseController>> getUseControl(@Body RequestBody body);

    @POST("healthkit/user/report_umeng")
    c_2<BaseResponse<Boolean>> updateUmeng(@Body RequestBody body);

    @POST("healthkit/user/query")
    c_2<BaseResponse<UserBean>> getUserData(@Body RequestBody body);

    @POST("healthkit/user/destroy")
    c_2<BaseResponse<Boolean>> logoutApp(@Body RequestBody body);

    @POST("healthkit/data_dict/advertisement")
    c_2<BaseResponse<AdControl.AdController>> getAdControl(@Body RequestBody body);

    // diet.
    @POST("healthkit/diet/analyze")
    c_2<BaseResponse<DietAnalysisBean>> getDietAnalysis(@Body RequestBody body);

    @POST("healthkit/diet/query")
    c_2<BaseResponse<List<MyDietRecordBean>>> getMyDietRecord(@Body RequestBody body);

    @POST("healthkit/sports/query")
    c_2<BaseResponse<List<DietMotionBean>>> getDietMotionRecord(@Body RequestBody body);

    @POST("healthkit/drink_water/query")
    c_2<BaseResponse<WaterBean>> getDietWater(@Body RequestBody body);

    @POST("healthkit/diet/queryDietType")
    c_2<BaseResponse<List<MyDietRecordBean>>> getAddDietFood(@Body RequestBody body);

    @POST("healthkit/diet/saveOrUpdate")
    c_2<BaseResponse<Boolean>> getSaveOrUpdate(@Body RequestBody body);

    @POST("healthkit/drink_water/save")
    c_2<BaseResponse<Boolean>> getAddWater(@Body RequestBody body);

    @POST("healthkit/drink_water/remove")
    c_2<BaseResponse<Integer>> getDelWater(@Body RequestBody body);

    @POST("healthkit/diet/remove")
    c_2<BaseResponse<Boolean>> getDeleteFood(@Body RequestBody body);

    @POST("healthkit/sports/save")
    c_2<BaseResponse<Boolean>> getAddMotion(@Body RequestBody body);

    @POST("healthkit/sports/remove")
    c_2<BaseResponse<Boolean>> getDelMotion(@Body RequestBody body);

    @POST("healthkit/sports/type")
    c_2<BaseResponse<List<MotionTypeBean>>> getMotionType(@Body RequestBody body);

    @POST("healthkit/health_info/query")
    c_2<BaseResponse<HealthBaseBean>> getHealthData(@Body RequestBody body);

    @POST("healthkit/walk_record/query")
    c_2<BaseResponse<WalkBean>> getWalk(@Body RequestBody body);

    @POST("healthkit/walk_record/save")
    c_2<BaseResponse<Integer>> getWalkSave(@Body RequestBody body);

    @POST("healthkit/motion_record/query")
    c_2<BaseResponse<List<Motion>>> getMotion(@Body RequestBody body);

    @POST("healthkit/motion_record/save")
    c_2<BaseResponse<Integer>> getMotionSave(@Body RequestBody body);

    @POST("healthkit/health_report/query")
    c_2<BaseResponse<ReportInfoBean>> getReportInfo(@Body RequestBody body);

    @POST("healthkit/blood_pressure/save")
    c_2<BaseResponse<EditSaveBean>> getBloodPressureSave(@Body RequestBody body);

    @POST("healthkit/blood_oxygen/save")
    c_2<BaseResponse<EditSaveBean>> getBloodOxygenSave(@Body RequestBody body);

    @POST("healthkit/life/page")
    c_2<BaseResponse<HealthLifeBaseBean>> getHealthLife(@Body RequestBody body);

    @POST("healthkit/user_like/like")
    c_2<BaseResponse<Boolean>> getLifePraise(@Body RequestBody body);

    @POST("healthkit/advisory/page")
    c_2<BaseResponse<KnowledgeBaseBean>> getKnowledge(@Body RequestBody body);

    @POST("healthkit/music/menu")
    c_2<BaseResponse<List<MusicJsonBean>>> getMusicTab(@Body RequestBody body);

    @GET("healthkit/food_detail/categories")
    c_2<BaseResponse<ArrayList<FoodTypeBean>>> getFoodType();

    @POST("healthkit/food_detail/{foodId}")
    c_2<BaseResponse<FoodListBean>> getFoodDetail(@Path(value = "foodId") String foodId, @Body RequestBody body);

    @POST("healthkit/food_detail/query")
    c_2<BaseResponse<FoodBaseBean>> getFoodList(@Body RequestBody body);

    @POST("healthkit/collect/collectOrCancel")
    c_2<BaseResponse<Boolean>> getCollectOrCancel(@Body RequestBody body);

    @POST("healthkit/collect/query/food")
    c_2<BaseResponse<FoodBaseBean>> getFoodCollectList(@Body RequestBody body);

    @POST("healthkit/cookbook/my")
    c_2<BaseResponse<CookbookBean>> getCookbook(@Body RequestBody body);

    @POST("healthkit/cookbook/page")
    c_2<BaseResponse<CookbookListBase>> getCookbookList(@Body RequestBody body);

    @POST("healthkit/cookbook/save")
    c_2<BaseResponse<Boolean>> getCookbookSave(@Body RequestBody body);

    @POST("healthkit/cookbook/{id}")
    c_2<BaseResponse<CookbookBean>> getCookbookDetail(@Path(value = "id") int id,
                                                      @Body RequestBody body);

    @POST("healthkit/express/query")
    c_2<BaseResponse<ExpressBean>> getLogistics(@Body RequestBody body);

    @POST("healthkit/cookbook/queryPeriodInfo")
    c_2<BaseResponse<DayInfoCookbook>> getCookbookInfo(@Body RequestBody body);

    @POST("healthkit/fasting_plan/my_plan")
    c_2<BaseResponse<FastingPlanBean>> getFastingPlan(@Body RequestBody body);

    @POST("healthkit/fasting_plan/draw_up")
    c_2<BaseResponse<String>> fastingPlan(@Body RequestBody body);

    @POST("healthkit/fasting_plan_exe/query_local_exe")
    c_2<BaseResponse<FastingStateBean>> getFastingState(@Body RequestBody body);

    @POST("healthkit/fasting_plan/fasting_types")
    c_2<BaseResponse<List<FastingTypeBean>>> getFastingType(@Body RequestBody body);

    @POST("healthkit/fasting_plan_exe/end_local_exe")
    c_2<BaseResponse<String>> goNextState(@Body RequestBody body);

    @POST("healthkit/fasting_plan/termination")
    c_2<BaseResponse<String>> stopPlan(@Body RequestBody body);

    @POST("healthkit/fasting_plan_exe/query_my_exe")
    c_2<BaseResponse<FastingHistoryBean>> getFastingHistory(@Body RequestBody body);

    @POST("healthkit/fasting_plan_exe/edit_start_time")
    c_2<BaseResponse<String>> editFastingStartTime(@Body RequestBody body);

    @POST("healthkit/fasting_plan/edit")
    c_2<BaseResponse<String>> editPlan(@Body RequestBody body);

    @POST("healthkit/vip/query")
    c_2<BaseResponse<PayStateBean>> getPayState(@Body RequestBody body);

    // VIP.
    @POST("healthkit/vip/vip_level/v2")
    c_2<BaseResponse<VipInfoBean>> getVipInfo(@Body RequestBody body);

    @POST("healthkit/vip/pre_pay/alipay")
    c_2<BaseResponse<PayOrderBean>> getPayAl(@Body RequestBody string);

    @POST("healthkit/vip/pre_pay/wechat")
    c_2<BaseResponse<PayOrderBean>> getPayWx(@Body RequestBody string);

    @POST("healthkit/vip/sign/alipay")
    c_2<BaseResponse<PayOrderBean>> getAutoPayAl(@Body RequestBody string);

    // News.
    @POST("healthkit/coins/baidu_news")
    c_2<BaseResponse<InformationDetailBean>> getNewsDetail(@Body RequestBody string);

}
