/*
 * ResourceCache whose put and release do nothing and whose get always returns null, so every
 * lookup misses.
 */
package app.cache;

import resource.CachedResource;

public class NoOpResourceCache implements ResourceCache {

    @Override
    public void put(String url, CachedResource resource) {
        // no-op
    }

    @Override
    public CachedResource get(String url) {
        // no-op
        return null;
    }

    @Override
    public void release() {
        // no-op
    }

}
