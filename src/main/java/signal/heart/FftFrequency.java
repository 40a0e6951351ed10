/*
 * Estimates the strongest frequency in a block of samples. It zero-pads the block to twice its
 * length, runs a full real FFT, and picks the largest absolute output slot above a fixed low
 * cutoff. The spectrum and the result are written to the debug log.
 */
package signal.heart;

import android.util.Log;

import org.jtransforms.fft.DoubleFFT_1D;

public class FftFrequency {

    public static double dominantFrequency(Double[] inputData, int samples, double samplingFrequency) {
        double usedBin;
        if (samples < 1 || inputData == null) {
            return 0.0d;
        }
        // realForwardFull with a transform size of samples fills all 2*samples slots with
        // interleaved real and imaginary parts, so slot index i maps to i*fs/(2*samples).
        int fftLength = samples * 2;
        double[] fftInput = new double[fftLength];
        for (int i = 0; i < fftLength; i++) {
            fftInput[i] = 0.0d;
        }
        for (int i = 0; i < samples; i++) {
            fftInput[i] = inputData[i].doubleValue();
        }
        new DoubleFFT_1D(samples).realForwardFull(fftInput);
        String fftLog = "";
        for (int i = 0; i < fftLength; i++) {
            fftInput[i] = Math.abs(fftInput[i]);
            fftLog = fftLog + "," + fftInput[i];
        }
        Log.d("FMD_FFT_P", fftLog);
        // 从第 35 个频点开始寻找幅值最大的频点
        double peakBin = 0.0d;
        double maxAmplitude = 0.0d;
        // Slots below 35 are skipped. If samples <= 35 or no slot exceeds 0, the peak stays 0 and
        // the result is 0 Hz. Example: 256 samples at 30 Hz with peak slot 40 give 40*30/512 ≈
        // 2.34 Hz.
        int i = 35;
        while (i < samples) {
            if (maxAmplitude < fftInput[i]) {
                maxAmplitude = fftInput[i];
                peakBin = i;
            }
            i++;
        }
        if (peakBin < 35.0d) {
            usedBin = 0.0d;
        } else {
            usedBin = peakBin;
        }
        double result = (usedBin * samplingFrequency) / fftLength;
        Log.d("FMD_FFT", "POMP = " + usedBin + ",frequency = " + result + ", size = " + samples + ",samplingFrequency = " + samplingFrequency + ",temp = " + maxAmplitude);
        return result;
    }
}
