/*
 * Subtitle with one event at time 0: before it no cues apply, from it onward the held list, single
 * cue or empty, is returned.
 */
package subtitle2;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Assertions;

import java.util.Collections;
import java.util.List;

/** Static subtitle that contains a single cue, or no cue at all. */
public final class CueSubtitle implements Subtitle {

  public static final CueSubtitle EMPTY = new CueSubtitle();

  public final List<Cue> cues;

  public CueSubtitle(Cue cue) {
    cues = Collections.singletonList(cue);
  }

  public CueSubtitle() {
    cues = Collections.emptyList();
  }

  @Override
  public int getNextEventTimeIndex(long timeUs) {
    // E.g. -5 gives index 0, the event at 0; 0 or later gives -1, no further event.
    return timeUs < 0 ? 0 : -1;
  }

  @Override
  public int getEventTimeCount() {
    // One event even for EMPTY, whose cue list is empty.
    return 1;
  }

  @Override
  public long getEventTime(int index) {
    Assertions.checkArgument(index == 0);
    return 0;
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    return timeUs >= 0 ? cues : Collections.<Cue>emptyList();
  }
}
