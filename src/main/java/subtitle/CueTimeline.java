/*
 * Serves subtitle cues through ExoPlayer's Subtitle interface from two parallel lists.
 * eventTimesUs holds event times in microseconds, and cueGroups holds, at the same index, the cues
 * in effect from that time until the next one. Lookups binary-search the times, so the times must
 * be ascending and the two lists the same length.
 */
package subtitle;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.util.Collections;
import java.util.List;

/** Provides a {@link Subtitle} interface for a list of cues with associated timing data. */
public final class CueTimeline implements Subtitle {

    public final List<List<Cue>> cueGroups;
    public final List<Long> eventTimesUs;

    public CueTimeline(List<List<Cue>> cueGroups, List<Long> eventTimesUs) {
        this.cueGroups = cueGroups;
        this.eventTimesUs = eventTimesUs;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // An exclusive ceiling search finds the first time strictly after timeUs. With times [0,
        // 1000, 2000], timeUs 1000 gives index 2, and timeUs 2500 gives 3, which is past the end
        // and becomes -1.
        int index =
                Util.binarySearchCeil(
                        eventTimesUs, timeUs, false, false);
        return index < eventTimesUs.size() ? index : -1;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        // An inclusive floor search finds the last time at or before timeUs, so timeUs 1500 gives
        // index 1 and its cue group. A time before the first event gives -1, which returns an
        // empty list.
        int index =
                Util.binarySearchFloor(
                        eventTimesUs, timeUs, true, false);
        return index == -1 ? Collections.emptyList() : cueGroups.get(index);
    }

    @Override
    public long getEventTime(int index) {
        // Both checks throw IllegalArgumentException for an index outside 0 to size-1.
        Assertions.checkArgument(index >= 0);
        Assertions.checkArgument(index < eventTimesUs.size());
        return eventTimesUs.get(index);
    }

    @Override
    public int getEventTimeCount() {
        return eventTimesUs.size();
    }
}
