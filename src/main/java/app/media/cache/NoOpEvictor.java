/*
 * A cache evictor that never removes anything: every callback is empty and it asks the cache not
 * to report span touches, so spans stay until something else removes them.
 */
package app.media.cache;

import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheEvictor;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;

public final class NoOpEvictor implements CacheEvictor {

	@Override
	public boolean requiresCacheSpanTouches() {
		return false;
	}

	@Override
	public void onSpanRemoved(Cache cache, CacheSpan span) {

	}

	@Override
	public void onCacheInitialized() {

	}

	@Override
	public void onStartFile(Cache cache, String key, long cacheSizeIncrement, long cacheSizeDecrement) {

	}

	@Override
	public void onSpanAdded(Cache cache, CacheSpan span) {

	}

	@Override
	public void onSpanTouched(Cache cache, CacheSpan oldSpan, CacheSpan newSpan) {

	}
}
