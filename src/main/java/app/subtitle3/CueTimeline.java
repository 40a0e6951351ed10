/*
 * Serves a fixed list of WebVTT cues as an ExoPlayer Subtitle. The constructor copies the events
 * and stores their start and end times interleaved in one array, plus a sorted copy for event-time
 * queries. getCues scans every event against the interleaved array. Cues that have no line set get
 * consecutive negative line numbers, ordered by start time.
 */
package app.subtitle3;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.webvtt.WebvttCueInfo;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 以字幕事件为单位记录字幕信息，未设置位置的字幕按开始时间依次分配位置。
 */
public final class CueTimeline implements Subtitle {

    public final List<WebvttCueInfo> events;
    public final long[] startEndTimes;
    public final long[] sortedTimes;

    public CueTimeline(List<WebvttCueInfo> events) {
        this.events = Collections.unmodifiableList(new ArrayList<>(events));

        // Event i has its start at index 2i and its end at 2i+1, and getCues relies on this
        // layout.
        startEndTimes = new long[events.size() * 2];
        for (int i = 0; i < events.size(); ++i) {
            WebvttCueInfo event = events.get(i);
            startEndTimes[i * 2] = event.startTimeUs;
            startEndTimes[i * 2 + 1] = event.endTimeUs;
        }
        sortedTimes = Arrays.copyOf(startEndTimes, startEndTimes.length);
        Arrays.sort(sortedTimes);
    }

    public static int compareByStart(WebvttCueInfo a, WebvttCueInfo b) {
        return Long.compare(a.startTimeUs, b.startTimeUs);
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // This finds the first time strictly greater than timeUs. With sorted times {0, 1000,
        // 2000}, 1000 gives index 2, and 2000 gives 3, which becomes -1 because no later event
        // exists.
        int index = Util.binarySearchCeil(sortedTimes, timeUs, false, false);
        return index >= sortedTimes.length ? -1 : index;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        List<Cue> cues = new ArrayList<>();
        List<WebvttCueInfo> sideCues = new ArrayList<>();
        for (int i = 0; i < events.size(); ++i) {
            // The interval is half-open, so a cue is already gone at its exact end time.
            if (startEndTimes[i * 2] <= timeUs && timeUs < startEndTimes[i * 2 + 1]) {
                WebvttCueInfo event = events.get(i);
                // 未设置位置的字幕稍后统一分配位置
                if (event.cue.line == Cue.DIMEN_UNSET) {
                    sideCues.add(event);
                } else {
                    cues.add(event.cue);
                }
            }
        }

        // 按开始时间排序后，依次分配 -1、-2、... 的位置
        Collections.sort(sideCues, (a, b) -> compareByStart(a, b));
        for (int i = 0; i < sideCues.size(); ++i) {
            // Negative line numbers count up from the bottom. The earliest-starting unpositioned
            // cue gets -1 (the bottom line), the next one -2, and so on.
            cues.add(sideCues.get(i).cue.buildUpon()
                    .setLine(-1 - i, Cue.LINE_TYPE_NUMBER)
                    .build()
            );
        }

        return cues;
    }

    @Override
    public long getEventTime(int index) {
        Assertions.checkArgument(index >= 0);
        Assertions.checkArgument(index < sortedTimes.length);
        return sortedTimes[index];
    }

    @Override
    public int getEventTimeCount() {
        return sortedTimes.length;
    }
}
