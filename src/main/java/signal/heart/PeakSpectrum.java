/*
 * Estimates a peak frequency in several steps: it band-pass filters the samples in order,
 * zero-pads them to twice their length, runs a full real FFT, and takes the largest absolute slot
 * from 12 upward.
 */
package signal.heart;

import org.jtransforms.fft.DoubleFFT_1D;

public class PeakSpectrum {

    public static double peakFrequency(Double[] data, int dataLength, double samplingRate) {
        int fftLength = dataLength * 2;
        double[] fftInput = new double[fftLength];
        ButterworthFilter filter = new ButterworthFilter();
        filter.bandPass(2, samplingRate, 0.2d, 0.3d);
        for (int i = 0; i < fftLength; i++) {
            fftInput[i] = 0.0d;
        }
        for (int i2 = 0; i2 < dataLength; i2++) {
            // data must hold at least dataLength non-null values.
            fftInput[i2] = filter.filter(data[i2].doubleValue());
        }
        new DoubleFFT_1D(dataLength).realForwardFull(fftInput);
        for (int i4 = 0; i4 < fftLength; i4++) {
            fftInput[i4] = Math.abs(fftInput[i4]);
        }
        // 从第 12 个频点开始寻找幅值最大的频点
        double peakBin = 0.0d;
        double maxAmplitude = 0.0d;
        for (int i5 = 12; i5 < dataLength; i5++) {
            if (maxAmplitude < fftInput[i5]) {
                maxAmplitude = fftInput[i5];
                peakBin = i5;
            }
        }
        // Slot i maps to i*rate/(2*dataLength), so 200 samples at 25 Hz with peak slot 20 give
        // 1.25 Hz. If dataLength <= 12 or no slot exceeds 0, the result is 0.
        return (peakBin * samplingRate) / fftLength;
    }
}
