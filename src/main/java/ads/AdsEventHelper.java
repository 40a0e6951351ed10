/*
 * Groups static methods that each take an ads loader event listener plus the data for one event:
 * prepared, load error with its data spec, updated ad playback state, and released. Every body is
 * empty, so a call leaves its arguments untouched.
 */
package ads;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.upstream.DataSpec;

public final class AdsEventHelper
{
    public static void onAdsPrepared(AdsLoader.EventListener listener)
    {

    }

    public static void onAdLoadError(AdsLoader.EventListener listener, AdsMediaSource.AdLoadException exception, DataSpec dataSpec)
    {

    }

    public static void onAdPlaybackStateUpdated(AdsLoader.EventListener listener, AdPlaybackState adPlaybackState)
    {

    }

    public static void onAdsReleased(AdsLoader.EventListener listener)
    {

    }
}
