/*
 * Wraps one decoded cue list as a subtitle with a single event at time zero; the same list is
 * returned for every queried time.
 */
package app.subtitle2;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

import java.util.List;

/**
 * A representation of a PGS subtitle.
 */
public final class PgsSubtitle implements Subtitle {

  public final List<Cue> cues;

  public PgsSubtitle(List<Cue> cues) {
    this.cues = cues;
  }

  @Override
  public int getEventTimeCount() {
    return 1;
  }

  @Override
  public long getEventTime(int index) {
    return 0;
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    return cues;
  }

  @Override
  public int getNextEventTimeIndex(long timeUs) {
    // -1 reports that no further event follows, whatever time is asked.
    return -1;
  }
}
