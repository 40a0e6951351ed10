/*
 * Keeps cached spans under maxBytes by removing the least recently touched ones first. Added,
 * removed and touched spans update a set ordered by timestamp and a running byte total, and a
 * touch counts as a removal plus an addition.
 */
package app.media.cache;

import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheEvictor;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;

import java.util.TreeSet;

public final class LruCacheEvictor implements CacheEvictor {
	public final long maxBytes;
	public final TreeSet<CacheSpan> leastRecentlyUsed;
	public long currentSize;

	public LruCacheEvictor(long maxBytes) {
		this.maxBytes = maxBytes;
		leastRecentlyUsed = new TreeSet<>(LruCacheEvictor::compareSpans);

	}

	public static int compareSpans(CacheSpan lhs, CacheSpan rhs) {
		long lastTouchDiff = lhs.lastTouchTimestamp - rhs.lastTouchTimestamp;
		if (lastTouchDiff == 0) {
			return lhs.compareTo(rhs);
		}
		// Older timestamps sort first. Equal timestamps fall back to the span's own order, so
		// distinct spans with the same timestamp both stay in the set.
		return lhs.lastTouchTimestamp < rhs.lastTouchTimestamp ? -1 : 1;
	}

	@Override
	public boolean requiresCacheSpanTouches() {
		return true;
	}

	@Override
	public void onSpanRemoved(Cache cache, CacheSpan span) {
		leastRecentlyUsed.remove(span);
		currentSize -= span.length;
	}

	@Override
	public void onCacheInitialized() {

	}

	@Override
	public void onStartFile(Cache cache, String key, long newPosition, long maxLength) {
		// A length of -1 is unknown, so no room is made ahead of the write.
		if (maxLength != -1L) {
			evictToFit(cache, maxLength);
		}
	}

	@Override
	public void onSpanAdded(Cache cache, CacheSpan span) {
		leastRecentlyUsed.add(span);
		currentSize += span.length;
		evictToFit(cache, 0);
	}

	@Override
	public void onSpanTouched(Cache cache, CacheSpan oldSpan,
								CacheSpan newSpan) {
		onSpanRemoved(cache, oldSpan);
		onSpanAdded(cache, newSpan);
	}

	public final void evictToFit(Cache cache, long requiredSpace) {
		// For example, with maxBytes 100, 90 bytes held and 20 required, spans are removed until
		// at most 80 bytes remain. The loop only makes progress if removeSpan leads back to
		// onSpanRemoved, which drops the first span and lowers currentSize.
		while (currentSize + requiredSpace > maxBytes && !leastRecentlyUsed.isEmpty()) {
			cache.removeSpan(leastRecentlyUsed.first());
		}
	}
}
