package com.melvafen.health.widget.rate.Math;

/**
 * Discrete Fourier transform of n real samples. realForwardFull takes the samples in a[0..n-1] of
 * an array of length 2n and leaves the full complex spectrum there, interleaved: a[2k] is the real
 * part and a[2k+1] the imaginary part of bin k, for k = 0..n-1.
 */
public class DoubleFft1d {

    public final int n;
    public final double[] cos;
    public final double[] sin;

    public DoubleFft1d(int n) {
        this.n = n;
        cos = new double[n];
        sin = new double[n];
        for (int i = 0; i < n; i++) {
            double angle = -2 * Math.PI * i / n;
            cos[i] = Math.cos(angle);
            sin[i] = Math.sin(angle);
        }
    }

    public void realForwardFull(double[] a) {
        double[] x = new double[n];
        System.arraycopy(a, 0, x, 0, n);
        for (int k = 0; k < n; k++) {
            double re = 0;
            double im = 0;
            for (int t = 0, idx = 0; t < n; t++, idx += k) {
                if (idx >= n) {
                    idx -= n;
                }
                re += x[t] * cos[idx];
                im += x[t] * sin[idx];
            }
            a[2 * k] = re;
            a[2 * k + 1] = im;
        }
    }
}
