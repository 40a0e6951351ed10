/*
 * Tests the media pieces around ExoPlayer: LruCacheEvictor, ContentMetadata mutations,
 * ReusableBufferedOutputStream, AdPlaybackTimeline and MetadataComparator. The evictor is driven
 * against a Cache built as a dynamic proxy. That proxy answers every method with null and acts
 * only on removeSpan, which it records and passes back to the evictor. The other tests build their
 * inputs directly and compare what comes out.
 */
package app.media.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.media.MediaMetadataCompat;

import ads.AdPlaybackTimeline;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.SinglePeriodTimeline;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;
import com.google.android.exoplayer2.upstream.cache.ContentMetadataMutations;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mediasession.MetadataComparator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ExoPlayer pieces: media cache, ad timeline and media-session metadata. */
@RunWith(RobolectricTestRunner.class)
public class MediaPiecesTest {

    @Test
    public void lruEvictorRemovesTheLeastRecentlyUsedSpanWhenFull() {
        // The limit is 100 bytes, and each span below counts by its length argument: a is 60 and b
        // is 30.
        LruCacheEvictor evictor = new LruCacheEvictor(100);
        List<CacheSpan> removed = new ArrayList<>();
        // The cache hands each removal back to its evictor, as a real cache does.
        Cache cache = (Cache) Proxy.newProxyInstance(Cache.class.getClassLoader(), new Class<?>[] {Cache.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("removeSpan")) {
                        removed.add((CacheSpan) args[0]);
                        // The evictor learns of the removal only through this call, and the final
                        // size of 100 depends on it: a plus c is 60 + 40.
                        evictor.onSpanRemoved((Cache) proxy, (CacheSpan) args[0]);
                    }
                    // Every call gets null. That works only while the evictor calls methods that
                    // return void or an object; a primitive return type would make the proxy
                    // throw.
                    return null;
                });
        CacheSpan first = new CacheSpan("a", 0, 60, 1, null);
        CacheSpan second = new CacheSpan("b", 0, 30, 2, null);
        evictor.onSpanAdded(cache, first);
        evictor.onSpanAdded(cache, second);
        // Touching a re-dates it to timestamp 3, so b, at timestamp 2, becomes the least recently
        // used span.
        evictor.onSpanTouched(cache, first, new CacheSpan("a", 0, 60, 3, null));

        // Adding c's 40 bytes to the 90 already held would make 130, over the limit. Evicting b
        // (30) leaves a at 60 plus c at 40, exactly 100, so nothing else is removed.
        evictor.onSpanAdded(cache, new CacheSpan("c", 0, 40, 4, null));

        assertEquals(Collections.singletonList(second), removed);
        assertEquals(100, evictor.currentSize);
    }

    @Test
    public void contentMetadataTakesMutationsAndReadsValuesBack() {
        ContentMetadata metadata = ContentMetadata.EMPTY.withMutations(
                new ContentMetadataMutations().set("uri", "http://127.0.0.1/a").set("length", 42L));

        // The null default is cast to String to select the String overload of get.
        assertEquals("http://127.0.0.1/a", metadata.get("uri", (String) null));
        // The long default selects the long overload, so 42L comes back as a long.
        assertEquals(42L, metadata.get("length", 0L));
        assertFalse(metadata.withMutations(new ContentMetadataMutations().remove("uri")).contains("uri"));
        // Mutations that change nothing keep the same instance.
        assertTrue(metadata == metadata.withMutations(new ContentMetadataMutations().set("length", 42L)));
    }

    @Test
    public void reusableStreamWritesToTheNextStreamAfterClose() throws Exception {
        ByteArrayOutputStream firstOut = new ByteArrayOutputStream();
        ByteArrayOutputStream secondOut = new ByteArrayOutputStream();
        ReusableBufferedOutputStream stream = new ReusableBufferedOutputStream(firstOut);
        stream.write(new byte[] {1, 2});
        stream.close();
        // After close, reset attaches secondOut so the same stream object writes again, and
        // firstOut keeps only the bytes written before the first close.
        stream.reset(secondOut);
        stream.write(3);
        stream.close();

        assertArrayEquals(new byte[] {1, 2}, firstOut.toByteArray());
        assertArrayEquals(new byte[] {3}, secondOut.toByteArray());
    }

    @Test
    public void adTimelineGivesThePeriodTheAdStateAndItsContentDuration() {
        // One ad group at 1,000,000 us (1 s) into content of 5,000,000 us (5 s).
        AdPlaybackState adState = new AdPlaybackState("ads", 1_000_000L).withContentDurationUs(5_000_000L);
        // The content timeline's duration is unset, so the 5 s period length can come only from
        // the ad state's content duration.
        Timeline content = new SinglePeriodTimeline(C.TIME_UNSET, true, false, false, null, (Object) null);

        Timeline.Period period = new AdPlaybackTimeline(content, adState).getPeriod(0, new Timeline.Period(), true);

        assertEquals(5_000_000L, period.durationUs);
        assertEquals(1, period.getAdGroupCount());
        assertEquals(1_000_000L, period.getAdGroupTimeUs(0));
    }

    @Test
    public void metadataComparatorComparesBitmapsByContent() {
        MediaMetadataCompat red = withArt(Color.RED);

        // Separately built bitmaps of the same colour and size compare equal, and a different
        // colour does not, so the art is compared by its pixels.
        assertTrue(MetadataComparator.isMetadataEqual(null, red, withArt(Color.RED)));
        assertFalse(MetadataComparator.isMetadataEqual(null, red, withArt(Color.BLUE)));
    }

    private static MediaMetadataCompat withArt(int color) {
        // 2x2 keeps the pixel comparison small, and only the colour differs between calls.
        Bitmap art = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        art.eraseColor(color);
        return new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, "Rain")
                .putBitmap(MediaMetadataCompat.METADATA_KEY_ART, art)
                .build();
    }
}
