/*
 * Static factory that returns either a cache that stores nothing or a ContextCache built from an
 * Android Context.
 */
package app.cache;

import android.content.Context;

public class CacheFactory {

    public static ResourceCache createNoOp() {
        return new NoOpResourceCache();
    }

    public static ResourceCache create(Context context) {
        return new ContextCache(context);
    }

}
