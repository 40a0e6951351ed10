package app.chart;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Finger detection reads the red and blue averages of an NV21 camera frame. */
@RunWith(RobolectricTestRunner.class)
public class YuvColorUtilsTest {

    /** An NV21 frame of one colour: a Y plane, then interleaved V and U for each 2x2 block. */
    private static byte[] frame(int width, int height, int y, int v, int u) {
        byte[] data = new byte[width * height * 3 / 2];
        Arrays.fill(data, 0, width * height, (byte) y);
        for (int i = width * height; i < data.length; i += 2) {
            data[i] = (byte) v;
            data[i + 1] = (byte) u;
        }
        return data;
    }

    @Test
    public void aFingerOnTheLensReadsRedNotBlue() {
        byte[] covered = frame(8, 4, 128, 255, 0);
        assertEquals(255, YuvColorUtils.averageChannel(covered, 8, 4, 1), 0.001);
        assertEquals(0, YuvColorUtils.averageChannel(covered, 8, 4, 2), 0.001);

        byte[] grey = frame(8, 4, 128, 128, 128);
        double red = YuvColorUtils.averageChannel(grey, 8, 4, 1);
        assertEquals(red, YuvColorUtils.averageChannel(grey, 8, 4, 2), 1);
        assertEquals(0, YuvColorUtils.averageChannel(null, 8, 4, 1), 0);
    }
}
