package signal.heart;

import android.util.Log;

import org.jtransforms.fft.DoubleFFT_1D;

public class FftFrequency {

    public static double dominantFrequency(Double[] inputData, int samples, double samplingFrequency) {
        double temp2;
        if (samples < 1 || inputData == null) {
            return 0.0d;
        }
        int fftLength = samples * 2;
        double[] fftInput = new double[fftLength];
        for (int i = 0; i < fftLength; i++) {
            fftInput[i] = 0.0d;
        }
        for (int i2 = 0; i2 < samples; i2++) {
            fftInput[i2] = inputData[i2].doubleValue();
        }
        new DoubleFFT_1D(samples).realForwardFull(fftInput);
        String fftLog = "";
        for (int i3 = 0; i3 < fftLength; i3++) {
            fftInput[i3] = Math.abs(fftInput[i3]);
            fftLog = fftLog + "," + fftInput[i3];
        }
        Log.d("FMD_FFT_P", fftLog);
        // 从第 35 个频点开始寻找幅值最大的频点
        double temp1 = 0.0d;
        double temp = 0.0d;
        int i4 = 35;
        while (i4 < samples) {
            if (temp < fftInput[i4]) {
                temp = fftInput[i4];
                temp1 = i4;
            }
            i4++;
        }
        if (temp1 < 35.0d) {
            temp2 = 0.0d;
        } else {
            temp2 = temp1;
        }
        double result = (temp2 * samplingFrequency) / fftLength;
        Log.d("FMD_FFT", "POMP = " + temp2 + ",frequency = " + result + ", size = " + samples + ",samplingFrequency = " + samplingFrequency + ",temp = " + temp);
        return result;
    }
}
