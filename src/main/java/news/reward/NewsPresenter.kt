/*
 * Connects the Baidu content SDK to the screen and runs a coin reward for time spent on landing
 * pages. The managers created here feed filtered items and channel lists to the view. Landing-page
 * events go through handleLpCustomEvent, which records dwell time, scroll depth and video pauses
 * in the shared CoinDataBean object. Scroll events check those values, and so does a one-second
 * Timer for videos. Once a threshold is met, requestCoinReward asks the server for coins and
 * showCoinReward refetches news detail to show the result. The mCoinReward flag keeps one session
 * from paying twice.
 */
package news.reward

import android.app.Activity
import android.text.TextUtils
import android.util.ArrayMap
import app.base.BasePresenter
import app.core.AnalyticsEvents
import app.player.AppUtil
import app.player.PrefsUtils
import stats.StatsReporter
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuChannelListManager
import com.baidu.mobads.sdk.api.CpuChannelResponse
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.melvafen.health.app.App
import com.melvafen.health.bean.information.CoinDataBean
import com.melvafen.health.bean.information.InformationDetailBean
import com.melvafen.health.http.HttpManager
import com.melvafen.health.http.HttpSubscriber
import com.melvafen.health.widget.ad.ADProvider
import net.ellazo.JsonBodies
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap
import java.util.Random
import java.util.Timer
import java.util.TimerTask
import java.util.UUID

open class NewsPresenter :BasePresenter<NewsContract.NewsView>(),NewsContract.AdActions{
    /**
     * Non-null only while the video reward timer runs; startCoinTimer and stopCoinTimer both lock
     * this presenter, so one Timer exists at most.
     */
    @JvmField
    var coinTimer: Timer? =null
    //屏幕高度*1.5
    @JvmField
    val minWebContentHeight = AppUtil.getScreenHeight(App.getInstance())*1.5f
    /*
    * 配置百度内容请求参数：落地页字号、夜间模式、用户id和子渠道
    * */
    override fun configureAdRequest(type: Int, builder: CPUAdRequest.Builder) {
        builder.setDownloadAppConfirmPolicy(1) //下载类广告的二次确认弹窗策略
        // Type 13 maps to small landing-page text, 23 to large, and 18 or any other value to
        // regular.
        when (type) {
            13 -> builder.setLpFontSize(CpuLpFontSize.SMALL)        //落地页小号文字
            23 -> builder.setLpFontSize(CpuLpFontSize.LARGE)        //落地页大号文字
            18 -> builder.setLpFontSize(CpuLpFontSize.REGULAR)      //落地页中号文字
            else -> builder.setLpFontSize(CpuLpFontSize.REGULAR)    //落地页中号文字
        }

        builder.setLpDarkMode(false) //全局落地页黑夜模式
        val userId = PrefsUtils.getString2("outer_id")
        var id: String = userId
        // The id is created once and kept under outer_id, so later requests send the same id. A
        // new id is a random UUID with its four dashes removed (32 hex characters), cut to the
        // first 16.
        if (TextUtils.isEmpty(userId)) {
            id = UUID.randomUUID().toString()
            id = id.replace("-", "").substring(0, 16)
            PrefsUtils.putString("outer_id", id)
        }

        builder.setCustomUserId(id)
        //使用SubChannelId细分渠道
        builder.setSubChannelId("YOUR_SUB_CHANNEL_ID")

        builder.setLpDarkMode(false) //白天模式

    }
    //百度广告流实例化查看返回
      override  fun createNativeCpuManager(activity: Activity): NativeCPUManager {
         return NativeCPUManager(activity, "YOUR_BAIDU_APP_ID", object : NativeCPUManager.CPUAdListener{
            // 通知如何响应网民点击了"不感兴趣"
            override fun onDisLikeAdClick(position: Int, reason: String) {
                view.onDisLikeAdClick(position, reason)
            }
            //批量信息流数据返回结果
           //目的在于过滤没有合适图片的条目
            override fun onAdLoaded(cpuRecommendAdItems: List<IBasicCPUData>?) {
                // Null and empty lists reach the view unchanged. Otherwise a copy is filtered, so
                // the SDK's own list is not modified, and items for which isFilteredItem returns
                // true are dropped.
                var loadedItems = cpuRecommendAdItems
                cpuRecommendAdItems?.let {
                    if (!cpuRecommendAdItems.isEmpty()) {
                        //复制一份列表再过滤
                        val videoItems=cpuRecommendAdItems.toMutableList()
                        //循环删除
                        val itX = videoItems.iterator()
                        while (itX.hasNext()) {
                            val basicCPUData = itX.next()
                            if (isFilteredItem(basicCPUData)) {
                                itX.remove()
                            }
                        }
                        loadedItems = videoItems
                    }
                }
                view.onAdLoaded(loadedItems)
            }

            override fun onAdError(s: String, i: Int) {
                // The error text and code are dropped; the view only learns that loading failed.
                view.onAdLoadFailed()
            }
            //回传数据
            override fun onLpCustomEventCallBack(variableMap: HashMap<String, Any>, postBackListener: NativeCPUManager.DataPostBackListener)
            {
                handleLpCustomEvent(variableMap,postBackListener)
            }

            override fun onVideoDownloadSuccess() {

            }

            override fun onVideoDownloadFailed() {

            }

            override fun onExitLp() {
                // Leaving the landing page ends the video timer, so no timed reward check runs
                // after exit.
                stopCoinTimer()
            }
        })
    }
    //落地页自定义事件，记录停留和滑动数据，点赞收藏等事件转换json回传给百度
    fun handleLpCustomEvent(
        variableMap: HashMap<String, Any>?,
        dpListener: NativeCPUManager.DataPostBackListener?
    ) {
        // jump opens a session. scroll, vstart, vpause and vresume are acted on only while
        // CoinDataBean.startTime is nonzero. load, thumbUp and collect get a reply through
        // dpListener. A null map gets no reply.
        var isCollect = false
        var isLike = false
        var isLoad = false
        if (variableMap != null) {
            val itemType: Any? = variableMap["type"] //内容类型开启页面：视频或者新闻  video"或"news"
            val contentId: Any? = variableMap["contentId"] //baidu内容id
            val act: Any? = variableMap["act"] //事件类型
            val vduration: Any? = variableMap["vduration"] //视频总时长
            val vprogress: Any? = variableMap["vprogress"] //视频播放到的时总时长
            val webContentH: Any? = variableMap["webContentH"] //网页高度
            val webScroolY: Any? = variableMap["webScroolY"] //网页卷动高度
            val args: Any? = variableMap["args"] //额外参数
            val activity: Any? = variableMap["activity"] //落地页中的Activity
            if (act is String && TextUtils.equals("jump", act)) {//开始
                stopCoinTimer()
                val coinManager = CoinDataBean
                coinManager.mCoinReward = false
                // A jump during an ad session that is already timing keeps that session.
                // Otherwise, including an ad type with no start time, the data is reset and a news
                // session starts now.
                if (TextUtils.equals("ad", coinManager.type)) {
                    if (coinManager.startTime == 0L) {
                        coinManager.initData()
                        coinManager.startTime = System.currentTimeMillis()
                        coinManager.type = "news"
                    }
                } else {
                    coinManager.initData()
                    coinManager.startTime = System.currentTimeMillis()
                    coinManager.type = "news"
                }
            } else if (CoinDataBean.startTime != 0L && act is String) {
                if (TextUtils.equals("scroll", act)) { //滑动
                    if (itemType is String) {
                        if (CoinDataBean.webType.isNullOrEmpty()) {
                            CoinDataBean.webType = itemType
                        }
                    }
                    // Content height is stored only while none is recorded. Example: a 2000 px
                    // screen gives a minimum of 3000, so a reported 2400 is stored as 1000 and the
                    // reward later needs a scroll of at least 333.
                    if (webContentH is Int && CoinDataBean.webContentH == 0) {
                        if (webContentH.toFloat() < minWebContentHeight) {
                            CoinDataBean.webContentH = (minWebContentHeight / 3).toInt()
                        } else {
                            CoinDataBean.webContentH = webContentH
                        }
                    }
                    if (webScroolY is Int) {
                        // Only the deepest scroll position is kept, so scrolling back up never
                        // lowers it.
                        if (CoinDataBean.webScroolY < webScroolY) {
                            CoinDataBean.webScroolY = webScroolY
                        }
                    }
                    checkScrollCoinReward()
                } else if (TextUtils.equals("vstart", act)) {
                    // A video start resets the reward flag and the timing, and the duration is
                    // stored only if none is recorded.
                    CoinDataBean.mCoinReward = false
                    CoinDataBean.initData2()
                    CoinDataBean.startTime = System.currentTimeMillis()
                    if (vduration is Int) {
                        if (CoinDataBean.vduration == 0) {
                            CoinDataBean.vduration = vduration
                        }
                    }
                    if (itemType is String) {
                        if (CoinDataBean.webType.isNullOrEmpty()) {
                            CoinDataBean.webType = itemType
                        }
                    }
                    startCoinTimer()
                } else if (TextUtils.equals("vpause", act)) {
                    CoinDataBean.mPauseStartTime = System.currentTimeMillis()
                } else if (TextUtils.equals("vresume", act)) {
                    // Paused milliseconds accumulate so that video stay time can exclude them;
                    // this needs a vpause to have set mPauseStartTime first.
                    CoinDataBean.mPauseTime += System.currentTimeMillis() - CoinDataBean.mPauseStartTime
                }
            }
            if (act is String) {
                isLoad = "load" == act
                isLike = "thumbUp" == act //点赞
                isCollect = "collect" == act //收藏
            }
        }
        //收藏，点赞
        if (isLoad || isLike || isCollect) {
            val responseObj = JSONObject()
            try {
                responseObj.put("status", "0") //status取值"0"时，认为数据处理正常，接下来会从data节点中获取数据字段
                val dataObj = JSONObject()
                //***********数据请求成功************
                dataObj.put("updateStatus", 1) //updateStatus，必填，数据更新的状态 0：未更新（无数据 或者 查询数据失败） 1：已更新
                dataObj.put("likeNum", 10) //likeNum，必填 点赞的总数（数字类型） 如："likeNum": 50
                // 当且仅当 需要记录用户点赞状态时，需要设置该字段：
                dataObj.put("isLiked", true) //isLiked,"boolean",非必填 用户是否已经点赞 true：点过赞 false：未点赞
                // 当且仅当 需要记录用户收藏状态时，需要设置该字段：
                dataObj.put("isCollected", true) //isCollected,"boolean",非必填 用户是否已经收藏 true：已收藏 false：未收藏
                responseObj.put("data", dataObj)
                dpListener?.postback(responseObj)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    //停留计时已开始且内容类型、网页类型都已确定时，才判断是否发放金币
    fun checkScrollCoinReward() {
        // Both types must be known: within this class, type is set on jump and webType comes from
        // the first scroll or vstart that carries one.
        if (CoinDataBean.startTime != 0L) {
            if (!CoinDataBean.type.isNullOrEmpty() && !CoinDataBean.webType.isNullOrEmpty()) {
                grantCoinsIfEligible()
            }
        }
    }
    //根据停留时长和滑动距离判断是否发放金币，广告和新闻分别处理
    @Synchronized
    fun grantCoinsIfEligible() {
        // Both branches need mCoinReward to be false; ads request position 2 and other content
        // position 1, each with op code 3. Video stay time excludes paused time, must be at least
        // 1 s, and must reach 15 s or a third of the length. For example, a 30 s video pays after
        // 10 s and a 90 s video after 15 s. Other pages need 18 s counted without pauses and a
        // scroll of a third of the recorded height.
        if (TextUtils.equals("video", CoinDataBean.webType)) {
            val capmStayTime =
                (System.currentTimeMillis() - (CoinDataBean.startTime + CoinDataBean.mPauseTime)) / 1000
            if (capmStayTime != 0L) {
                if (capmStayTime >= 15 || capmStayTime >= CoinDataBean.vduration / 3) {
                    if (TextUtils.equals("ad", CoinDataBean.type)) { //广告
                        if (!CoinDataBean.mCoinReward) {
                            requestCoinReward(2, 3)
                        }
                    } else { //新闻
                        if (!CoinDataBean.mCoinReward) {
                            requestCoinReward(1, 3)
                        }
                    }
                }
            }
        } else {
            if ((System.currentTimeMillis() - CoinDataBean.startTime) / 1000 >= 18 && CoinDataBean.webScroolY >= CoinDataBean.webContentH / 3) {
                if (TextUtils.equals("ad", CoinDataBean.type)) { //广告
                    if (!CoinDataBean.mCoinReward) {
                        requestCoinReward(2, 3)
                    }
                } else { //新闻
                    if (!CoinDataBean.mCoinReward) {
                        requestCoinReward(1, 3)
                    }
                }
            }
        }
    }

    /**
     * Checks at once and then every second on the Timer's own thread, which is why these methods
     * lock the presenter. A second call while a timer exists does nothing. The stay-time pre-check
     * repeats the video rule before calling checkScrollCoinReward.
     */
    @Synchronized
    fun startCoinTimer() {
        if (coinTimer == null) {
            coinTimer = Timer()
            coinTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    if (CoinDataBean.startTime != 0L) {
                        val capmStayTime =
                            (System.currentTimeMillis() - (CoinDataBean.startTime + CoinDataBean.mPauseTime)) / 1000
                        if (capmStayTime >= 15 || capmStayTime >= CoinDataBean.vduration / 3) {
                            checkScrollCoinReward()
                        }
                    }
                }
            }, 0, 1000)
        }
    }

    @Synchronized
    fun stopCoinTimer() {
        if (coinTimer != null) {
            // A cancelled Timer cannot be scheduled again, so the field is cleared and the next
            // start builds a new one.
            coinTimer!!.cancel()
            coinTimer = null
        }
    }
    override fun createChannelListManager(activity: Activity): CpuChannelListManager {
        return CpuChannelListManager(activity, object : CpuChannelListManager.CpuChannelListListener{
            override fun onChannelListError(msg: String?, code: Int) {
                // A failed channel request reaches the view as a null list.
                view.onChannelListLoaded(null)
            }

            override fun onChannelListLoaded(list: List<CpuChannelResponse>?) {
                view.onChannelListLoaded(list)
            }
        })
    }
// position：1新闻，2广告
    override fun requestCoinReward(position: Int, type: Int) {
        // The flag is set and the timer stopped before anything else, so later checks in this
        // session do not request again, even when this call returns early or fails.
        CoinDataBean.mCoinReward=true
        stopCoinTimer()
        // An ad reward when CoinDataBean.position is -1 only resets the session data and sends
        // nothing.
        if (position== 2 && CoinDataBean.position== -1) {
            CoinDataBean.initData()
            return
        }
        //发放内容-数据初始化，展示内容时数据先初始化。
        CoinDataBean.initData()
        //是否登录
        if(AppUtil.needLogin()){
            return
        }
        val params = ArrayMap<String, Any>()
        // Zero values are left out of the request body.
        if(position!=0){
            params.put("baiduNewsCode",position)
        }
        if(type!=0){

            params.put("opCode",type)
        }
        subscribeHttp(HttpManager.getApi().getCoinReward(JsonBodies.toJsonBody(params)),object : HttpSubscriber<Int>() {
            // A failed request and a null coin value both arrive as zero coins, which
            // showCoinReward does not report.
            override fun _onError(message: String?, code: Int) {
                super._onError(message, code)
                showCoinReward(position, 0)
            }
            override fun _onNext(coin: Int?) {
                super._onNext(coin)
                if(coin!=null){
                    showCoinReward(position, coin)
                }else{
                    showCoinReward(position, 0)
                }

            }
        });
    }
    //加载新闻详情，带加载框和错误提示
    override fun loadNewsDetail() {
        // Shows the loading indicator on start and hides it on success or error; a null body hides
        // it and shows nothing.
        subscribeHttp(HttpManager.getApi().getNewsDetail(JsonBodies.toJsonBody(null)),object : HttpSubscriber<InformationDetailBean>() {
            override fun _onError(message: String?, code: Int) {
                super._onError(message, code)
                view.hideLoading()
                view.showToast(message)
            }
            override fun _onStart() {
                super._onStart()
                view.showLoading()
            }
            override fun _onNext(detailData: InformationDetailBean?) {
                super._onNext(detailData)
                view.hideLoading()
                detailData?.let {
                    view.showNewsDetail(it)
                }
            }
        });
    }
    //刷新新闻详情
    override fun refreshNewsDetail() {
        // Same request without loading or error UI; a non-null result goes to updateNewsDetail.
        subscribeHttp(HttpManager.getApi().getNewsDetail(JsonBodies.toJsonBody(null)),object : HttpSubscriber<InformationDetailBean>() {
            override fun _onNext(detailData: InformationDetailBean?) {
                super._onNext(detailData)
                detailData?.let {
                    view.updateNewsDetail(it)
                }
            }
        });
    }

    //显示获得的金币的详情
    override fun showCoinReward(position: Int, coinsEarned: Int) {
        // Fetches news detail again to read today's coin total and daily cap. When the total has
        // reached the cap, only the cap message is shown, even if coins were just earned.
        // Otherwise a nonzero amount goes to stats with today's total, plus an analytics event
        // chosen by position: 2 for ads, anything else for news.
        subscribeHttp(HttpManager.getApi().getNewsDetail(JsonBodies.toJsonBody(null)),object : HttpSubscriber<InformationDetailBean>() {
            override fun _onNext(detailData: InformationDetailBean?) {
                super._onNext(detailData)
                detailData?.let {
                    if (detailData.gotCoinsToday >= detailData.maxCoinsPerDay) {
                        view.showMaxCoinsReached(detailData.maxCoinsPerDay.toString())
                    } else {
                        if (coinsEarned != 0) {
                            StatsReporter.getInstance().report(position, coinsEarned.toString(),detailData.gotCoinsToday.toString())
                            if (position == 2) {
                                AnalyticsEvents.reportEvent(
                                    view.getContext(),
                                    AnalyticsEvents.baiduGoldRedView
                                )
                            } else {
                                AnalyticsEvents.reportEvent(
                                    view.getContext(),
                                    AnalyticsEvents.baiduGoldMsgView
                                )
                            }
                        }
                    }
                }
            }
        })
    }
    //广告屏蔽及过滤
    fun isFilteredItem(cpuData: IBasicCPUData): Boolean {
        //内容类型，如 "video"、"ad"
        val type = cpuData.type
        //组图
        val titleImageList = cpuData.imageUrls
        //小图
        val cpuImageList = cpuData.smallImageUrls
        // Returns true for items to drop. Because && binds tighter than ||, videos are always kept
        // and ads are kept only when they have a video URL.
        if (type == "video" || type == "ad" && !TextUtils.isEmpty(cpuData.vUrl)) {
            //视频类内容保留
            return false
        }
        // Three or more images in either list keep the item.
        if ((null != cpuImageList && cpuImageList.size >= 3) || (null != titleImageList && titleImageList.size >= 3)) {
            return false
        }
        // Otherwise an item survives only with exactly one image in either list; two small images
        // and no large ones are removed, as is an item with no images.
        return !(null != cpuImageList && cpuImageList.size == 1 || null != titleImageList && titleImageList.size == 1)
    }

    /**
     * 随机选取广告位置
     * @param isTop     为true时直接使用列表中的位置，否则加上偏移
     * @param offset    位置偏移
     * @param mdatas    内容列表
     * @return 广告位置，-1 没有广告，-2 banner开关关闭
     */
    fun pickRandomAdIndex(isTop: Boolean, offset: Int, mdatas: List<IBasicCPUData>?): Int {
        //对banner开关控制，对应是否显示广告栏
        if (ADProvider.getInstance().control.bannerOnOff == 0) {
            // The banner switch is checked before the list, so -2 is returned even for an empty
            // list.
            return -2//不显示banner广告
        }
        // -1 covers a null or empty list, and below also a list without any ad items.
        if (null == mdatas || mdatas.isEmpty()) {
            return -1
        }
        val adPosList: MutableList<Int> = ArrayList()
        // Candidates are the indexes of ad items; outside the top case a positive offset shifts
        // each one. Example: ads at 1 and 4 with offset 2 give 3 and 6, and each has an equal
        // chance of being picked.
        if (isTop) {
            for (i in mdatas.indices) {
                if (TextUtils.equals("ad", mdatas[i].type)) {
                    adPosList.add(i)
                }
            }
        } else {
            for (i in mdatas.indices) {
                if (TextUtils.equals("ad", mdatas[i].type)) {
                    if (offset > 0) {
                        adPosList.add(i + offset)
                    } else {
                        adPosList.add(i)
                    }
                }
            }
        }
        // 随机选择一个广告
        var adPos = -1
        if (!adPosList.isEmpty()) {
            adPos = adPosList[Random().nextInt(adPosList.size)]
        }
        return adPos
    }

}
