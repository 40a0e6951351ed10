/*
 * Defines the contract between the Baidu content-feed presenter and its screen. AdActions covers
 * configuring SDK requests, creating the SDK managers, loading news detail and requesting and
 * showing coin rewards. NewsView holds the callbacks through which those results reach the UI.
 * NewsPresenter implements AdActions and reports to a NewsView.
 */
package news.reward

import android.app.Activity
import android.content.Context
import app.base.BaseView
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuChannelListManager
import com.baidu.mobads.sdk.api.CpuChannelResponse
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.melvafen.health.bean.information.InformationDetailBean

class NewsContract {
    //接口类 广告的操作
  interface AdActions{
      // 参照文档，对baidu广告的具体配置
      fun configureAdRequest( type:Int,builder: CPUAdRequest.Builder)
      //baidu内容频道列表管理对象
      fun createChannelListManager( activity: Activity): CpuChannelListManager
      //baidu广告管理框对象
      fun createNativeCpuManager( activity: Activity): NativeCPUManager
      //新闻详情请求
      fun loadNewsDetail()
      //显示金币
      fun showCoinReward(position: Int,coinsEarned: Int)
      //请求金币
      fun requestCoinReward(position: Int,type: Int)
      //刷新新闻信息
      fun refreshNewsDetail()
  }
    //广告view回调.主要对初始化数据和关闭处理,还有就是baidu广告拿到数据后对应对列表的数据显示
    interface NewsView : BaseView {
        fun getContext(): Context
        /**
         * Receives null both when the channel request fails and when the SDK returns no list.
         */
        fun onChannelListLoaded( list: List<CpuChannelResponse>?)
        fun onAdLoaded(adDataList: List<IBasicCPUData>?)
        fun onAdLoadFailed() //广告拿不到动态UI刷新
        fun onDisLikeAdClick(position: Int, reason: String)
        fun showNewsDetail(detailData: InformationDetailBean)
        fun updateNewsDetail(detailData: InformationDetailBean)
        /**
         * maxCoins arrives as the daily coin cap already converted to text.
         */
        fun showMaxCoinsReached(maxCoins: String)
    }

}
