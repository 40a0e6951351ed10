package check;

import callback.CheckCallback;

/**
 * Counts a measurement against its limits: the first freeCount uses pass without an ad, the uses
 * below limit pass after an ad.
 */
public class LimitChecker {
    public final int freeCount;
    public final int count;
    public final int limit;
    public final CheckCallback callback;

    public LimitChecker(int freeCount, int count, int limit, CheckCallback callback) {
        this.freeCount = freeCount;
        this.count = count;
        this.limit = limit;
        this.callback = callback;
    }

    /** True while the use is free; then the callback, if any, is told to go on. */
    public boolean isFree() {
        if (count >= freeCount) {
            return false;
        }
        if (callback != null) {
            callback.onResult(true, null);
        }
        return true;
    }

    public boolean allowsAd() {
        return count < limit;
    }
}
