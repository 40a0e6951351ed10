package com.melvafen.health.http;

import android.os.Handler;
import android.os.Looper;

import com.melvafen.health.bean.base.BaseResponse;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

/**
 * Transformers for the HttpApi calls: the request runs on the io scheduler, its result reaches
 * the main thread, and it is cut off when the presenter's lifecycle subject emits the given event.
 */
public class RxHelper {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Scheduler MAIN_THREAD = Schedulers.from(MAIN::post);

    /** Unwraps the envelope: a "200" code gives its data, any other an ApiException(message, code). */
    public static <T> Observable.Transformer<BaseResponse<T>, T> handleResult(
            final ActivityLifeCycleEvent event, final PublishSubject<ActivityLifeCycleEvent> lifecycleSubject) {
        return observable -> observable
                .flatMap(response -> response.success()
                        ? Observable.just(response.data)
                        : Observable.<T>error(new ApiException(response.message, toCode(response.code))))
                .takeUntil(lifecycleSubject.filter(e -> e == event))
                .subscribeOn(Schedulers.io())
                .observeOn(MAIN_THREAD);
    }

    /** The same threading and lifecycle binding for a response that has no envelope. */
    public static <T> Observable.Transformer<T, T> handleSimplyResult(
            final ActivityLifeCycleEvent event, final PublishSubject<ActivityLifeCycleEvent> lifecycleSubject) {
        return observable -> observable
                .takeUntil(lifecycleSubject.filter(e -> e == event))
                .subscribeOn(Schedulers.io())
                .observeOn(MAIN_THREAD);
    }

    private static int toCode(String code) {
        try {
            return Integer.parseInt(code);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
