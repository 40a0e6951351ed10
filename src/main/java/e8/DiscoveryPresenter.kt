/*
 * Fetches the discovery feed ten items per page and sends like requests, reporting both results
 * back to DiscoveryView.
 */
package e8

import android.util.ArrayMap
import app.base.BasePresenter
import com.melvafen.health.bean.diet.HealthLifeBaseBean
import com.melvafen.health.http.HttpManager
import com.melvafen.health.http.HttpSubscriber
import net.ellazo.JsonBodies

/**
 * 发现页：健康生活文章分页（每页 10 条）和点赞
 */
open class DiscoveryPresenter : BasePresenter<DiscoveryContract.DiscoveryView>(), DiscoveryContract.Presenter {

    override fun loadPage(page: Int) {
        val map = ArrayMap<String, Any>()
        // The page number goes out as index, and the view gets the same page back so it knows
        // where the items belong.
        map["index"] = page
        map["size"] = 10
        subscribeHttp(
            HttpManager.getApi().getHealthLife(JsonBodies.toJsonBody(map)),
            object : HttpSubscriber<HealthLifeBaseBean>() {
                override fun _onNext(bean: HealthLifeBaseBean?) {
                    super._onNext(bean)
                    // A body without records passes null items while refresh is still true.
                    view.onDataLoaded(true, page, bean?.records?.toMutableList())
                }

                override fun _onError(msg: String?, code: Int) {
                    super._onError(msg, code)
                    // Failure also answers through onDataLoaded, with false and null items.
                    view.onDataLoaded(false, page, null)
                }
            }
        )
    }

    /**
     * Only a true answer reaches the view; false or null leaves the item untouched.
     */
    override fun likeItem(type: Int, id: Int) {
        val map = ArrayMap<String, Any>()
        map["type"] = type
        map["id"] = id
        subscribeHttp(
            HttpManager.getApi().getLifePraise(JsonBodies.toJsonBody(map)),
            object : HttpSubscriber<Boolean>() {
                override fun _onNext(liked: Boolean?) {
                    super._onNext(liked)
                    // 服务端按切换处理，返回 true 表示现在是已赞
                    if (liked == true) view.onLikeSuccess(type, id)
                }
            }
        )
    }
}
