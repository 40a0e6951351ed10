/*
 * Base class for presenters that run RxJava 1 requests tied to the life of a view. Each subscribe
 * method composes the observable with an RxHelper transformer keyed to DESTROY on
 * lifecycleSubject. It then adds the resulting subscription to a CompositeSubscription that is
 * created on first use. attachView emits CREATE. detachView emits DESTROY and then unsubscribes
 * the composite.
 */
package app.base;

import rx.subscriptions.CompositeSubscription;

import com.melvafen.health.http.ActivityLifeCycleEvent;
import com.melvafen.health.http.HttpSubscriber;
import com.melvafen.health.http.RxHelper;

import java.io.File;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.subjects.PublishSubject;

public abstract class BasePresenter<T extends BaseView> {

    public CompositeSubscription subscription;

    // Emits lifecycle events so that running requests are cut off on DESTROY
    public final PublishSubject<ActivityLifeCycleEvent> lifecycleSubject
            = PublishSubject.create();

    /**
     * Set by attachView. With the no-argument constructor it stays null until attachView is
     * called, so code that uses view needs that call first.
     */
    public T view;

    public BasePresenter(T view) {
        this.attachView(view);
    }

    public BasePresenter() {
    }


    public void attachView(T view) {
        this.view = view;
        onCreateEvent();
    }

    public void detachView() {
        // DESTROY goes out first so the chains watching the subject end, and then the composite is
        // unsubscribed. The field is not reset. In RxJava 1, anything added to an unsubscribed
        // composite is unsubscribed at once. An empty composite is skipped here and stays usable.
        lifecycleSubject.onNext(ActivityLifeCycleEvent.DESTROY);
        if (subscription != null && subscription.hasSubscriptions()) {
            subscription.unsubscribe();
        }
    }

    public void onCreateEvent() {
        // A PublishSubject delivers only to its current subscribers, so CREATE reaches only the
        // chains already subscribed.
        lifecycleSubject.onNext(ActivityLifeCycleEvent.CREATE);
    }
    public void onStart2() {

    }
    public void onPause2() {

    }



    /**
     * The part's file name is the last segment of the path; for example, "/a/b/img.jpg" gives
     * "img.jpg". The file body is sent with the media type multipart/form-data.
     */
    public MultipartBody.Part createFilePart(String key, String filePath) {
        File file = new File(filePath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData(key, file.getName(), requestFile);
    }

    public void subscribeSimply(Observable observable, Subscriber resultAction) {

        if (subscription == null) subscription = new CompositeSubscription();
        Subscription s = observable
                .compose(RxHelper.handleSimplyResult(ActivityLifeCycleEvent.DESTROY, lifecycleSubject))
                .subscribe(resultAction);
        subscription.add(s);
    }

    public void subscribeSimplyAgain(Observable observable, Subscriber resultAction) {
        // Builds the same chain as subscribeSimply.
        if (subscription == null) subscription = new CompositeSubscription();
        Subscription s = observable
                .compose(RxHelper.handleSimplyResult(ActivityLifeCycleEvent.DESTROY, lifecycleSubject))
                .subscribe(resultAction);
        subscription.add(s);
    }

    public void subscribeHttp(Observable observable, HttpSubscriber subscriber) {

        // Uses RxHelper.handleResult instead of handleSimplyResult and delivers to an
        // HttpSubscriber.
        if (subscription == null) subscription = new CompositeSubscription();
        Subscription s = observable
                .compose(RxHelper.handleResult(ActivityLifeCycleEvent.DESTROY, lifecycleSubject))
                .subscribe(subscriber);
        subscription.add(s);
    }


}
