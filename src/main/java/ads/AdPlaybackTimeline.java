package ads;

import androidx.annotation.VisibleForTesting;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.y_2;

import x4.n_2;

/** A {@link y_2} for media with a single period and ads. */
@VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
public final class AdPlaybackTimeline extends n_2 {

    public final AdPlaybackState adPlaybackState;

    /**
     * Creates a new timeline with the specified ad playback state.
     *
     * @param timeline The timeline of the media.
     * @param adPlaybackState The ad playback state.
     */
    public AdPlaybackTimeline(y_2 timeline, AdPlaybackState adPlaybackState) {
        super(timeline);
        // Both counts must be exactly one, matching the single-period media this class handles.
        q5.a.i(timeline.m() == 1);
        q5.a.i(timeline.v() == 1);
        this.adPlaybackState = adPlaybackState;
    }

    @Override
    public y_2.b_2 k(int periodIndex, y_2.b_2 period, boolean setIds)  {
        // The period is filled first, then rebuilt below with the ad playback state attached.
        f.k(periodIndex, period, setIds);
        // An unset duration falls back to the ad playback state's duration.
        long durationUs =
                period.d == -9223372036854775807L ? adPlaybackState.d : period.d;
        // Every other field is copied unchanged; only the duration and ad state change.
        period.y(
                period.a,
                period.b,
                period.c,
                durationUs,
                period.s(),
                adPlaybackState,
                period.f);
        return period;
    }
}
