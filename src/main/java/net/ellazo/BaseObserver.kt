/*
 * Gives every RxJava Single call one shared error path. Successful values go straight to onData.
 * An ApiException shows its message, may trigger the logged-out handler and sets a re-login flag.
 * Every error then reaches onFailure with a code and a readable message.
 */
package net.ellazo

import android.text.TextUtils

import com.melvafen.health.app.App
import com.melvafen.health.http.ApiException

import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException

import app.player.PrefsUtils
import app.ui.ToastHelper

import retrofit2.HttpException

abstract class BaseObserver<T : Any> : SingleObserver<T> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onSuccess(model: T) {
        onData(model)
    }

    /**
     * The re-login flag is set for every ApiException, even one with an empty message. The
     * logged-out handler runs only when the message equals the user-not-logged-in text exactly.
     */
    override fun onError(e: Throwable) {
        if (e is ApiException) {
            if (!TextUtils.isEmpty(e.message)) {
                ToastHelper.getInstance().showMessage(e.message)
                if (TextUtils.equals(e.message, "用户未登录")) {
                    App.getState().onUserNotLoggedIn()
                }
            }
            PrefsUtils.putBoolean("is_need_relogin", true)
        }
        // Socket exceptions are tested before IOException, which they extend, so they keep their
        // own messages. Only ApiException keeps its server code; every other error gets -100.
        if (e is ApiException) {
            onFailure(e.code, e.message)
        } else if (e is SocketException) {
            onFailure(-100, "网络未连接")
        } else if (e is HttpException) {
            onFailure(-100, "服务器连接异常")
        } else if (e is SocketTimeoutException) {
            onFailure(-100, "请求超时，请检查网络连接")
        } else if (e is IOException) {
            onFailure(-100, "服务器连接失败")
        } else if (e.message?.isNotEmpty() == true) {
            onFailure(-100, e.message)
        } else {
            onFailure(-100, "空指针异常")
        }
    }
    open fun setLoading(show: Boolean) {
        // 默认空实现，按需在子类中重写
    }
    /**
     * Subclasses receive every error here, after any toast or flag set above.
     */
    abstract fun onFailure(code: Int, message: String? = "")

    abstract fun onData(t: T?)
}
