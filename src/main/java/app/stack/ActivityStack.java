/*
 * Keeps a global list of weak references to activities in the order they were pushed, so the last
 * entry is the top activity. Weak references let finished activities be collected; entries whose
 * activity is gone stay in the list until removeActivity or finishAll drops them. finishAll sets
 * the list to null, and push creates a new one.
 */
package app.stack;

import android.app.Activity;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ActivityStack {
    public static List<WeakReference<Activity>> activities = new ArrayList<>();

    public static void push(Activity activity) {
        WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);
        // The list is null after finishAll, so pushing starts a new stack.
        if (activities == null) {
            activities = new ArrayList<>();
        }
        activities.add(activityWeakReference);
    }

    public static void finishAll() {
        if (activities != null && activities.size() > 0) {
            for (WeakReference<Activity> activityWeakReference : activities) {
                // isDestroyed exists only from API 17, so older devices check isFinishing instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (activityWeakReference.get() == null || activityWeakReference.get().isDestroyed()) {
                        continue;
                    }
                    activityWeakReference.get().finish();
                } else {
                    if (activityWeakReference.get() == null || activityWeakReference.get().isFinishing()) {
                        continue;
                    }
                    activityWeakReference.get().finish();
                }
            }
            activities.clear();
            // Other methods treat a null list as empty.
            activities = null;
        }
    }

    /**
     * Returns null when the stack is empty or the last activity has been collected; it does not
     * look further down.
     */
    public static Activity getTopActivity() {
        if (activities != null && activities.size() > 0) {
            WeakReference<Activity> activityWeakReference = activities.get(activities.size() - 1);
            if (activityWeakReference != null) {
                return activityWeakReference.get();
            }
        }
        return null;
    }

    /**
     * Removes only the first entry that holds this exact instance, compared by identity.
     */
    public static void removeActivity(Activity activity) {
        if (activities == null || activities.size() == 0) {
            return;
        }
        WeakReference<Activity> activityWeakReference = null;
        for (WeakReference<Activity> temp : activities) {
            if (temp != null && temp.get() != null) {
                if (temp.get() == activity) {
                    activityWeakReference = temp;
                    break;
                }
            }
        }
        if (activityWeakReference != null) {
            activities.remove(activityWeakReference);
        }
    }

    /** An activity of that class name is in the stack and not finishing. */
    public static boolean contains(String className) {
        if (activities == null) {
            return false;
        }
        for (WeakReference<Activity> temp : activities) {
            Activity activity = temp.get();
            // Matches the fully qualified class name, so a simple name never matches.
            if (activity != null && !activity.isFinishing() && activity.getClass().getName().equals(className)) {
                return true;
            }
        }
        return false;
    }

}
