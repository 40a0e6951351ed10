package app.media.cache;

import com.google.android.exoplayer2.upstream.cache.Cache;

public final class NoOpEvictor implements com.google.android.exoplayer2.upstream.cache.a {

	@Override
	public boolean b() {
		return false;
	}

	@Override
	public void a(Cache cache, BaseCacheSpan span) {

	}

	@Override
	public void f() {

	}

	@Override
	public void c(Cache cache, String key, long cacheSizeIncrement, long cacheSizeDecrement) {

	}

	@Override
	public void d(Cache cache, BaseCacheSpan span) {

	}

	@Override
	public void e(Cache cache, BaseCacheSpan oldSpan, BaseCacheSpan newSpan) {

	}
}
