/*
 * Checks several subtitle timelines at chosen playback times, in microseconds as ExoPlayer's
 * Subtitle interface takes them. The cases are an SSA-style CueTimeline of event groups, the SSA
 * Format-line parser, a single-cue subtitle, a WebVTT timeline that stacks overlapping cues, and
 * the PGS decoder fed one hand-built display set. The cue helper builds text-only cues so that
 * identity and order can be compared.
 */
package subtitle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import app.subtitle2.PgsSubtitleDecoder;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.webvtt.WebvttCueInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import subtitle2.CueSubtitle;

/** The subtitle timelines and decoders: which cues show at which time. */
@RunWith(RobolectricTestRunner.class)
public class SubtitleTimelinesTest {

    /**
     * Builds a cue with only its text set, so any layout values seen later come from the timeline.
     */
    private static Cue cue(String text) {
        return new Cue.Builder().setText(text).build();
    }

    @Test
    public void ssaTimelineShowsTheGroupOfTheLastEventAtOrBeforeTheTime() {
        Cue hello = cue("hello");
        // Each group starts at its time and lasts until the next one: hello from 1000, then an
        // empty group from 2000. So 999 is before any event, and 2000 clears the screen.
        CueTimeline timeline = new CueTimeline(
                Arrays.asList(Collections.singletonList(hello), Collections.<Cue>emptyList()),
                Arrays.asList(1_000L, 2_000L));

        assertTrue(timeline.getCues(999).isEmpty());
        assertEquals(Collections.singletonList(hello), timeline.getCues(1_000));
        assertEquals(Collections.singletonList(hello), timeline.getCues(1_999));
        assertTrue(timeline.getCues(2_000).isEmpty());
        // Gives the first event strictly after the time: after 1000 that is index 1 (2000), and
        // after 2000 there is none, hence -1.
        assertEquals(1, timeline.getNextEventTimeIndex(1_000));
        assertEquals(-1, timeline.getNextEventTimeIndex(2_000));
    }

    @Test
    public void ssaFormatLineGivesTheColumnsAndNeedsStartEndAndText() {
        // Columns are counted from the Format line's fields, starting with Layer at 0. A line
        // lacking Text gives null.
        EventFormat format = EventFormat.parse("Format: Layer, Start, End, Style, Text");
        assertEquals(1, format.startIndex);
        assertEquals(2, format.endIndex);
        assertEquals(3, format.styleIndex);
        assertEquals(4, format.textIndex);
        assertEquals(5, format.fieldCount);
        assertNull(EventFormat.parse("Format: Start, End, Style"));
    }

    @Test
    public void singleCueSubtitleShowsItsCueFromTimeZero() {
        Cue only = cue("only");
        // The cue shows from time 0 onward. Before 0 nothing shows and index 0 is the next event;
        // from 0 on there is no later event.
        CueSubtitle subtitle = new CueSubtitle(only);
        assertTrue(subtitle.getCues(-1).isEmpty());
        assertEquals(Collections.singletonList(only), subtitle.getCues(5_000));
        assertEquals(0, subtitle.getNextEventTimeIndex(-1));
        assertEquals(-1, subtitle.getNextEventTimeIndex(0));
    }

    @Test
    public void webvttTimelineStacksUnplacedCuesByStartTime() {
        // Only this cue has a line set; the other two have none and are stacked by the timeline.
        Cue placed = new Cue.Builder().setText("placed").setLine(0.5f, Cue.LINE_TYPE_FRACTION).build();
        app.subtitle3.CueTimeline timeline = new app.subtitle3.CueTimeline(Arrays.asList(
                new WebvttCueInfo(cue("late"), 2_000, 5_000),
                new WebvttCueInfo(placed, 0, 5_000),
                new WebvttCueInfo(cue("early"), 1_000, 3_000)));

        // At 2500 all three cues are active. The placed cue comes first and keeps its line. The
        // unplaced cues follow in start order, early at 1000 and then late at 2000, and take lines
        // -1 and -2, which in ExoPlayer count up from the bottom.
        List<Cue> cues = timeline.getCues(2_500);
        assertEquals(3, cues.size());
        assertEquals("placed", cues.get(0).text.toString());
        assertEquals("early", cues.get(1).text.toString());
        assertEquals(-1f, cues.get(1).line, 0f);
        assertEquals("late", cues.get(2).text.toString());
        assertEquals(-2f, cues.get(2).line, 0f);
        // The end is exclusive: at 3000 the early cue is gone.
        assertEquals(2, timeline.getCues(3_000).size());
        // One start and one end per cue, so the end time 5000, shared by two cues, is counted
        // twice: 3 + 3 = 6.
        assertEquals(6, timeline.getEventTimeCount());
    }

    @Test
    public void pgsDecoderBuildsABitmapCuePlacedOnThePlane() throws Exception {
        byte[] packet = {
                // Identifier: plane 100x50, 11 skipped bytes, bitmap at (10, 5).
                0x16, 0, 19, 0, 100, 0, 50, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, 0, 5,
                // Palette: 2 header bytes, entry 1 = grey (Y 128, Cr 128, Cb 128), opaque.
                0x14, 0, 7, 0, 0, 1, (byte) 128, (byte) 128, (byte) 128, (byte) 255,
                // Object: first part, total length 6, 2x1 pixels, both palette entry 1.
                0x15, 0, 13, 0, 0, 0, (byte) 0x80, 0, 0, 6, 0, 2, 0, 1, 1, 1,
                // End of display set.
                (byte) 0x80, 0, 0,
        };

        // The whole packet decodes into one subtitle, whose single cue is still shown at 123456
        // and which has no event after 0.
        Subtitle subtitle = new PgsSubtitleDecoder().decode(packet, packet.length, false);

        List<Cue> cues = subtitle.getCues(123_456);
        assertEquals(1, cues.size());
        Bitmap bitmap = cues.get(0).bitmap;
        assertEquals(2, bitmap.getWidth());
        assertEquals(1, bitmap.getHeight());
        // Y, Cr and Cb all at 128 convert to RGB 128, 128, 128, and with alpha 255 that is
        // 0xFF808080.
        assertEquals(0xFF808080, bitmap.getPixel(1, 0));
        // Position and line are fractions of the plane: 10/100 = 0.1 across and 5/50 = 0.1 down.
        assertEquals(0.1f, cues.get(0).position, 1e-6f);
        assertEquals(0.1f, cues.get(0).line, 1e-6f);
        assertEquals(-1, subtitle.getNextEventTimeIndex(0));
    }
}
