package ads;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.source.ads.a;
import com.google.android.exoplayer2.upstream.DataSpec;

/**
 * Every method here is empty; the listener is never called and all arguments are ignored.
 */
public final class AdsEventHelper
{
    public static void onAdsPrepared(a.a_2 listener)
    {

    }

    public static void onAdLoadError(a.a_2 listener, AdsMediaSource.AdLoadException exception, DataSpec dataSpec)
    {

    }

    public static void onAdPlaybackStateUpdated(a.a_2 listener, AdPlaybackState adPlaybackState)
    {

    }

    public static void onAdsReleased(a.a_2 listener)
    {

    }
}
