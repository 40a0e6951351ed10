package app.media.cache;

import com.google.android.exoplayer2.upstream.cache.Cache;

import java.util.TreeSet;

public final class LruCacheEvictor implements com.google.android.exoplayer2.upstream.cache.a {
	public final long maxBytes;
	public final TreeSet<BaseCacheSpan> leastRecentlyUsed;
	public long currentSize;

	public LruCacheEvictor(long maxBytes) {
		this.maxBytes = maxBytes;
		leastRecentlyUsed = new TreeSet<>(LruCacheEvictor::compareSpans);

	}

	public static int compareSpans(BaseCacheSpan lhs, BaseCacheSpan rhs) {
		long lastTouchDiff = lhs.lastTouchTimestamp - rhs.lastTouchTimestamp;
		if (lastTouchDiff == 0) {
			return lhs.compareTo(rhs);
		}
		return lhs.lastTouchTimestamp < rhs.lastTouchTimestamp ? -1 : 1;
	}

	@Override
	public boolean b() {
		return true;
	}

	@Override
	public void a(Cache cache, BaseCacheSpan span) {
		leastRecentlyUsed.remove(span);
		currentSize -= span.length;
	}

	@Override
	public void f() {

	}

	@Override
	public void c(Cache cache, String key, long newPosition, long maxLength) {
		if (maxLength != -1L) {
			evictToFit(cache, maxLength);
		}
	}

	@Override
	public void d(Cache cache, BaseCacheSpan span) {
		leastRecentlyUsed.add(span);
		currentSize += span.length;
		evictToFit(cache, 0);
	}

	@Override
	public void e(Cache cache, BaseCacheSpan oldSpan,
								BaseCacheSpan newSpan) {
		a(cache, oldSpan);
		d(cache, newSpan);
	}

	public final void evictToFit(Cache cache, long requiredSpace) {
		while (currentSize + requiredSpace > maxBytes && !leastRecentlyUsed.isEmpty()) {
			cache.e(leastRecentlyUsed.first());
		}
	}
}
