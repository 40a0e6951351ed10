/*
 * URL-keyed store of CachedResource values, with put, get and release.
 */
package app.cache;

import resource.CachedResource;

public interface ResourceCache {

    void put(final String url, final CachedResource resource);

    CachedResource get(final String url);

    void release();

}
