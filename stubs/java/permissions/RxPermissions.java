// Stand-in for RxPermissions (tbruyelle RxPermissions for RxJava 3, as the app names it in package
// permissions), which no registry here serves. Answers from the real permission state: a granted
// permission answers at once; the others are asked for through the system prompt by a headless
// fragment, and each answers when the user has chosen. Without a fragment host the current
// state is the answer.
package permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class RxPermissions {
    static final String TAG = "RxPermissions";

    private final Activity activity;
    private final Fragment fragment;

    /**
     * Takes any Activity, where the library's constructor takes a FragmentActivity, which it needs
     * to add its request fragment.
     */
    public RxPermissions(Activity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /** true only when every permission is granted. */
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).all(permission -> permission.granted).toObservable();
    }

    /** One Permission per permission asked for. */
    public Observable<Permission> requestEach(String... permissions) {
        return Observable.defer(() -> {
            Activity host = activity != null ? activity : fragment.requireActivity();
            List<Permission> known = new ArrayList<>();
            List<String> missing = new ArrayList<>();
            for (String name : permissions) {
                if (ContextCompat.checkSelfPermission(host, name) == PackageManager.PERMISSION_GRANTED) {
                    known.add(new Permission(name, true, false));
                } else {
                    missing.add(name);
                }
            }
            if (missing.isEmpty()) return Observable.fromIterable(known);
            FragmentManager manager = fragment != null ? fragment.getChildFragmentManager()
                    : host instanceof FragmentActivity ? ((FragmentActivity) host).getSupportFragmentManager() : null;
            // Unlike the library, which always asks through its fragment, a host with no fragment
            // manager gets the current state here, and no prompt is shown.
            if (manager == null) {
                for (String name : missing) {
                    known.add(new Permission(name, false, ActivityCompat.shouldShowRequestPermissionRationale(host, name)));
                }
                return Observable.fromIterable(known);
            }
            // Granted permissions are emitted first and the others follow as their answers arrive,
            // whereas the library emits one Permission per name in the order the names were
            // passed.
            return Observable.concat(Observable.fromIterable(known), RequestFragment.of(manager).request(missing));
        });
    }

    /** Asks the system for permissions and hands each answer to its waiting subscriber. */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        private final Map<String, PublishSubject<Permission>> pending = new HashMap<>();

        static RequestFragment of(FragmentManager manager) {
            Fragment existing = manager.findFragmentByTag(TAG);
            if (existing instanceof RequestFragment) return (RequestFragment) existing;
            RequestFragment created = new RequestFragment();
            manager.beginTransaction().add(created, TAG).commitNow();
            return created;
        }

        Observable<Permission> request(List<String> permissions) {
            List<Observable<Permission>> answers = new ArrayList<>();
            for (String name : permissions) {
                PublishSubject<Permission> subject = pending.get(name);
                if (subject == null) {
                    subject = PublishSubject.create();
                    pending.put(name, subject);
                }
                answers.add(subject);
            }
            Observable<Permission> merged = Observable.merge(answers);
            requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
            return merged;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) return;
            for (int i = 0; i < permissions.length; i++) {
                PublishSubject<Permission> subject = pending.remove(permissions[i]);
                if (subject == null) continue;
                boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                subject.onNext(new Permission(permissions[i], granted, !granted && shouldShowRequestPermissionRationale(permissions[i])));
                subject.onComplete();
            }
        }
    }
}
