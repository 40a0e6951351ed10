/*
 * Holds one fixed cue list, returned for every time. It reports a single event at time zero and no
 * next event, so the cues never change with playback position.
 */
package app.subtitle;

import app.annotation.SubtitleSource;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

public final class SubtitleTrack implements SubtitleSource {

    public final List<Cue> cues;

    public SubtitleTrack(List<Cue> cues) {
        this.cues = cues;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        return cues;
    }

    @Override
    public long getEventTime(int eventIndex) {
        return 0;
    }

    @Override
    public int getEventCount() {
        return 1;
    }

    @Override
    public int getNextEventIndex(long timeUs) {
        return -1;
    }
}
