package com.melvafen.health.http;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * Subscriber of an HttpApi call: _onNext gets the unwrapped data, _onError a message and a code
 * (the server's code for an ApiException, -100 for every local failure, as in BaseObserver).
 */
public abstract class HttpSubscriber<T> extends Subscriber<T> {

    @Override
    public void onStart() {
        super.onStart();
        _onStart();
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException) {
            _onError(e.getMessage(), ((ApiException) e).getCode());
        } else if (e instanceof SocketException) {
            _onError("网络未连接", -100);
        } else if (e instanceof HttpException) {
            _onError("服务器连接异常", -100);
        } else if (e instanceof SocketTimeoutException) {
            _onError("请求超时，请检查网络连接", -100);
        } else if (e instanceof IOException) {
            _onError("服务器连接失败", -100);
        } else {
            _onError(e.getMessage(), -100);
        }
    }

    protected void _onStart() {
    }

    protected void _onNext(T t) {
    }

    protected void _onError(String message, int code) {
    }
}
