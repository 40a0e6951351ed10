package ads;

import androidx.annotation.VisibleForTesting;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ForwardingTimeline;
import com.google.android.exoplayer2.util.Assertions;

/** A {@link Timeline} for media with a single period and ads. */
@VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
public final class AdPlaybackTimeline extends ForwardingTimeline {

    public final AdPlaybackState adPlaybackState;

    /**
     * Creates a new timeline with the specified ad playback state.
     *
     * @param timeline The timeline of the media.
     * @param adPlaybackState The ad playback state.
     */
    public AdPlaybackTimeline(Timeline timeline, AdPlaybackState adPlaybackState) {
        super(timeline);
        // Both counts must be exactly one, matching the single-period media this class handles.
        Assertions.checkState(timeline.getPeriodCount() == 1);
        Assertions.checkState(timeline.getWindowCount() == 1);
        this.adPlaybackState = adPlaybackState;
    }

    @Override
    public Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds)  {
        // The period is filled first, then rebuilt below with the ad playback state attached.
        timeline.getPeriod(periodIndex, period, setIds);
        // An unset duration falls back to the ad playback state's duration.
        long durationUs =
                period.durationUs == -9223372036854775807L ? adPlaybackState.contentDurationUs : period.durationUs;
        // Every other field is copied unchanged; only the duration and ad state change.
        period.set(
                period.id,
                period.uid,
                period.windowIndex,
                durationUs,
                period.getPositionInWindowUs(),
                adPlaybackState,
                period.isPlaceholder);
        return period;
    }
}
