/*
 * Holds the event identifiers the app reports to the MobclickAgent analytics SDK, plus the two
 * methods that send them. Callers pass one of the public static string fields, or any other
 * string, to reportEvent or reportEventWithParams. reportEvent forwards to reportEventWithParams
 * with null parameters, so both paths run through the same check of the shared enabled flag and
 * the same empty-name guard. A null map then sends a plain event, and a non-null map sends the
 * event with its attributes. Every field is public, static and not final, so any code can change
 * an identifier or switch reporting off for the whole process.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

//友盟统计
public class AnalyticsEvents {

    /**
     * Each value is the exact string handed to the SDK as the event identifier. Renaming a field
     * leaves reports unchanged, but editing a value makes later reports arrive under a different
     * identifier. The fields are not final, so an assignment anywhere in the program changes what
     * every later caller sends.
     */
    public static String recordEvent = "record";
    public static String popAutorenewalVip = "pop_autorenewal_vip";

    public static String motion = "motion";

    public static String homeHrSelfExamine = "home_hr_self_examine";
    public static String motionDetectHr = "motion_detect_hr";
    public static String homeBpSelfExamine = "home_bp_self_examine";

    public static String motionToolIgnore = "motion_tool_ignore";

    public static String homeActiveDialog = "home_active_dialog";
    public static String motionToolGoto = "motion_tool_goto";

    public static String homeActiveDialogNext = "home_active_dialog_next";

    public static String motionToolHistory = "motion_tool_history";

    public static String homeActiveDialogClose = "home_active_dialog_close";
    public static String motionToolStartSport = "motion_tool_start_sport";

    public static String musicItemClick = "music_item_click";

    public static String news="news";
    public static String musicHomeMusic="music_home_music";
    public static String newsChannel="news_channel";
    public static String baiduMsgView="baidu_msg_view";
    public static String userCenter="user_center";


    public static String baiduGetGoldClick="baidu_getGold_click";
    public static String userBindWx="user_bind_wx";
    public static String baiduRedBoxAdLick="baidu_redBoxAd_lick";
    public static String memberRingDetail="member_ring_detail";
    public static String baiduCommonAdLick="baidu_commonAd_lick";

    public static String hrBuyVip="hr_buy_vip";
    public static String baiduGoldMsgView="baidu_goldMsg_view";
    public static String bpBuyVip="bp_buy_vip";
    public static String baiduGoldRedView="baidu_goldRed_view";
    public static String boBuyVip="bo_buy_vip";

    public static String baiduBackClick="baidu_back_click";

    public static String hrAdVideo="hr_ad_video";
    public static String keyTargetNext="key_target_next";
    public static String bpAdVideo="bp_ad_video";
    public static String keyAgeNext="key_age_next";
    public static String boAdVideo="bo_ad_video";
    public static String keyGenderNext="key_gender_next";
    public static String hrClose="hr_close";
    public static String keyHeightNext="key_height_next";
    public static String bpClose="bp_close";
    public static String keyWeightNext="key_weight_next";
    public static String boClose="bo_close";
    public static String keyWelcomeNext="key_welcome_next";

    /**
     * Upper-case parts such as report_HR or main_BP are sent exactly as written, because the
     * report methods pass the string through without changing its case.
     */
    public static String reportHr="report_HR";
    public static String keyEnterPlan="key_enter_plan";

    public static String reportBo="report_BO";
    public static String keyBackPlan="key_back_plan";
    public static String reportBp="report_BP";
    public static String keyEnterPlanOther="key_enter_plan_other";

    public static String healthReport="health_report";
    public static String keyPopAutoYear="key_pop_auto_year";
    public static String healthLinkRing="health_link_ring";


    public static String keyPop001="key_pop_001";

    /**
     * Global switch read first in reportEventWithParams. While it is false, both report methods
     * return without calling the SDK, and those events are dropped rather than queued. It starts
     * true and is not final, so any code can flip it at runtime.
     */
    public static boolean enabled = true;

    public static String reportAf="report_AF";
    public static String dietAnalysis="diet_analysis";
    public static String mainFood="main_food";
    public static String reportCalender="report_Calender";
    public static String dietMyCookbook="diet_my_cookbook";
    public static String welcomeCheck="welcome_check";
    public static String welcomeBack="welcome_back";
    public static String dietAddBreakfast="diet_add_breakfast";
    public static String homeVip="home_vip";
    public static String hrDetailRateWave="hr_detail_rate_wave";
    public static String dietAddLunch="diet_add_lunch";
    public static String homeVipTop="home_vip_top";
    public static String adRender="ad_render";
    public static String dietAddDinner="diet_add_dinner";
    public static String homeUpdateVip="home_update_vip";
    public static String adFailed="ad_failed";
    public static String dietAddOther="diet_add_other";
    public static String mainHr="main_HR";
    public static String adShowVideo="ad_show_video";
    public static String dietEnterFoodDetail="diet_enter_food_detail";
    public static String mainBp="main_BP";
    public static String remindAdd="remind_add";
    public static String dietSearchFood="diet_search_food";
    public static String mainBs="main_BS";
    public static String remindDel="remind_del";
    public static String mainMotion="main_MOTION";
    public static String homeRemindShow="home_remind_show";
    public static String mainBmi="main_BMI";
    public static String homeRemindClick="home_remind_click";
    public static String pressureBp="pressure_BP";
    public static String homeCheckIn="home_check_in";
    public static String pressureHand="pressure_hand";
    public static String goldTaskOpenMyClick="goldTask_open_my_click";
    public static String oxygenBp="oxygen_BP";
    public static String goldTaskOpenMeasureClick="goldTask_open_measure_click";
    public static String oxygenHand="oxygen_hand";
    public static String homeRemindQuick="home_remind_QUICK";
    public static String mainBo="main_BO";
    public static String mineVip="mine_vip";
    public static String mainWhatAf="main_what_af";
    public static String hrAbnormal="hr_abnormal";
    public static String mainAf="main_AF";
    public static String vipMonthTab="vip_month_tab";
    public static String memberVipMonth="member_vip_month";
    public static String vipYearTab="vip_year_tab";
    public static String memberVipYear="member_vip_year";
    public static String vipAllTab="vip_all_tab";
    public static String memberVipLive="member_vip_live";
    public static String vipQuarterTab="vip_quarter_tab";

    public static String main="main";
    public static String allCheckLyh="all_check_lyh";
    public static String plan="plan";
    public static String allCheckBack="all_check_back";
    public static String discovery="discovery";
    public static String welcomeCancel="welcome_cancel";
    public static String myHealth="my_health";
    public static String vipDialogPay="vip_dialog_pay";
    public static String report="report";
    public static String vipDialogCancel="vip_dialog_cancel";


    /**
     * Sends an event with no attributes by delegating with a null map, which makes
     * reportEventWithParams take its onEvent branch. It gets the enabled and empty-name checks
     * from there.
     */
    public static void reportEvent(Context context,String eventName) {
        reportEventWithParams(context,eventName,null);
    }


    /**
     * 上报事件，带参数时连同参数上报
     */
    public static void reportEventWithParams(Context context,String eventName,Map params) {
        // Runs before the name check, so while reporting is disabled neither the name nor the
        // context is looked at.
        if (!enabled) return;
        // TextUtils.isEmpty is true for both null and "", so either name ends the call silently,
        // with no exception and no report.
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        // Only null selects the plain call. An empty but non-null map still goes to onEventObject,
        // so a caller who wants a bare event must pass null, not an empty map.
        if (params == null) {
            MobclickAgent.onEvent(context,eventName);
        } else {
            // With the raw Map type the compiler checks no key or value types here, and the map
            // reaches onEventObject exactly as given.
            MobclickAgent.onEventObject(context, eventName, params);
        }
    }
}
