package app.cache;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import resource.CachedResource;

/**
 * Keeps resources in memory by URL for as long as its context lives; release() drops them all.
 */
public class ContextCache implements ResourceCache {

    public final Context context;
    public final Map<String, CachedResource> resources = new HashMap<>();

    public ContextCache(Context context) {
        this.context = context;
    }

    @Override
    public void put(String url, CachedResource resource) {
        resources.put(url, resource);
    }

    @Override
    public CachedResource get(String url) {
        return resources.get(url);
    }

    @Override
    public void release() {
        resources.clear();
    }
}
