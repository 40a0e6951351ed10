package signal.heart;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FftFrequencyTest {

    /** A 2 Hz wave sampled at 25.6 Hz is found at 2 Hz (one bin is 0.1 Hz). */
    @Test
    public void findsTheFrequencyOfAWave() {
        int samples = 256;
        double rate = 25.6;
        Double[] wave = new Double[samples];
        for (int i = 0; i < samples; i++) {
            wave[i] = Math.cos(2 * Math.PI * 2.0 * i / rate) + 0.3 * Math.cos(2 * Math.PI * 5.0 * i / rate);
        }
        assertEquals(2.0, FftFrequency.dominantFrequency(wave, samples, rate), 1e-9);
    }
}
