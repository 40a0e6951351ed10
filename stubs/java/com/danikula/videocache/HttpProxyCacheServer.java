// Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula.videocache), which no
// registry serves. It runs no local caching proxy: getProxyUrl hands back the url itself, so
// playback streams straight from the source.
package com.danikula.videocache;

import android.content.Context;

import java.io.File;

public class HttpProxyCacheServer {
    public final File cacheDirectory;
    public final long maxCacheSize;

    private HttpProxyCacheServer(File cacheDirectory, long maxCacheSize) {
        this.cacheDirectory = cacheDirectory;
        this.maxCacheSize = maxCacheSize;
    }

    public String getProxyUrl(String url) {
        return url;
    }

    public void shutdown() {
    }

    public static class Builder {
        private final Context context;
        private File cacheDirectory;
        private long maxCacheSize;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder cacheDirectory(File directory) {
            cacheDirectory = directory;
            return this;
        }

        public Builder maxCacheSize(long bytes) {
            maxCacheSize = bytes;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(cacheDirectory != null ? cacheDirectory : context.getCacheDir(), maxCacheSize);
        }
    }
}
