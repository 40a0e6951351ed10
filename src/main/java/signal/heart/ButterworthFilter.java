/*
 * Designs the filter once in bandPass, then runs it one sample at a time in filter. bandPass puts
 * the analog prototype's poles on the unit circle with zeros at infinity and lets BandPass turn
 * each into two digital points. It then groups those points into FilterState sections and scales
 * the first section so the gain of the whole cascade at the normal frequency equals the model's
 * normal gain. filter sends each sample through every section in order, each with its own state
 * object. Until bandPass has been called, both arrays are empty and filter returns its input
 * unchanged.
 */
package signal.heart;

import org.apache.commons.math3.complex.Complex;
import org.apache.commons.math3.complex.ComplexUtils;

/**
 * Butterworth band-pass filter: the analog low-pass prototype of the given order, mapped to a
 * digital band-pass and run as a cascade of second-order sections in direct form II.
 */
public class ButterworthFilter {
    public FilterState[] sections = new FilterState[0];
    public FilterBase[] states = new FilterBase[0];

    /** Passes centerFrequency ± widthFrequency / 2 (both in Hz) at sampleRate Hz. */
    public void bandPass(int order, double sampleRate, double centerFrequency, double widthFrequency) {
        ZeroPoleModel analog = new ZeroPoleModel();
        for (int i = 0; i < order / 2; i++) {
            // Poles sit at angles in the left half-plane. With order 4: i = 0 gives 5π/8 and i = 1
            // gives 7π/8, and each is added with its conjugate.
            Complex pole = ComplexUtils.polar2Complex(1, Math.PI / 2 + (2 * i + 1) * Math.PI / (2 * order));
            analog.addConjugatePairs(pole, Complex.INF);
        }
        // An odd order adds one real pole at −1. With order 3 this gives one conjugate pair plus
        // this pole, 3 poles in all.
        if ((order & 1) == 1) {
            analog.add(new Complex(-1), Complex.INF);
        }
        // The prototype has gain 1 at frequency 0. BandPass carries this gain to the geometric
        // centre of the band.
        analog.setNormal(0, 1);
        ZeroPoleModel digital = new ZeroPoleModel();
        new BandPass(centerFrequency / sampleRate, widthFrequency / sampleRate, digital, analog);

        // Each section takes up to two poles. Order 4 gives 8 digital poles and 4 sections; order
        // 3 gives 6 poles and (6 + 1) / 2 = 3 sections.
        int count = (digital.getPoleCount() + 1) / 2;
        sections = new FilterState[count];
        states = new FilterBase[count];
        for (int i = 0; i < count; i++) {
            sections[i] = new FilterState();
            sections[i].setZeroPolePair(digital.getPair(i));
            states[i] = new OnePoleFilter();
        }
        Complex response = new Complex(1);
        for (FilterState section : sections) {
            response = response.multiply(section.response(digital.getNormalFrequency()));
        }
        // The gain correction goes only into the first section. With a normal gain of 1, the
        // cascade then has exactly gain 1 at the band centre.
        sections[0].scale(digital.getNormalGain() / response.abs());
    }

    public double filter(double input) {
        double output = input;
        for (int i = 0; i < sections.length; i++) {
            // Sections run in the order they were built, and each state object keeps the history
            // of its own section.
            output = states[i].apply(output, sections[i]);
        }
        return output;
    }

    /** Maps the analog low-pass prototype onto a digital band-pass (frequencies per sample). */
    public static class BandPass {
        public final double a;
        public final double b;

        public BandPass(double center, double width, ZeroPoleModel digital, ZeroPoleModel analog) {
            digital.reset();
            double ww = 2 * Math.PI * width;
            // Band edges in radians per sample. With sampleRate 100, centre 10 and width 4, the
            // band runs from 0.503 to 0.754, which is 8 to 12 Hz. The edges are clamped just
            // inside 0 and π.
            double wcLow = Math.max(2 * Math.PI * center - ww / 2, 1e-8);
            double wcHigh = Math.min(wcLow + ww, Math.PI - 1e-8);
            a = Math.cos((wcHigh + wcLow) * 0.5) / Math.cos((wcHigh - wcLow) * 0.5);
            b = 1 / Math.tan((wcHigh - wcLow) * 0.5);
            // Each conjugate pair in the prototype becomes two conjugate pairs here, and a single
            // real pole becomes one two-pole section.
            int n = analog.getPoleCount();
            for (int i = 0; i < n / 2; i++) {
                ZeroPolePair pair = analog.getPair(i);
                ZeroPolePair.Roots poles = transformPoint(pair.first.value);
                ZeroPolePair.Roots zeros = transformPoint(pair.second.value);
                digital.addConjugatePairs(poles.value, zeros.value);
                digital.addConjugatePairs(poles.other, zeros.other);
            }
            if ((n & 1) == 1) {
                ZeroPolePair pair = analog.getPair(n / 2);
                digital.add(transformPoint(pair.first.value), transformPoint(pair.second.value));
            }
            double wn = analog.getNormalFrequency();
            // With the prototype's normal frequency 0, this is the geometric mean of the band
            // edges, measured on the tangent scale.
            digital.setNormal(2 * Math.atan(Math.sqrt(Math.tan((wcHigh + wn) * 0.5) * Math.tan((wcLow + wn) * 0.5))),
                    analog.getNormalGain());
        }

        public final ZeroPolePair.Roots transformPoint(Complex pt) {
            if (pt.isInfinite()) {
                // A zero at infinity maps to zeros at −1 and +1. These block Nyquist and DC, which
                // is what makes the result a band-pass.
                return new ZeroPolePair.Roots(new Complex(-1), new Complex(1));
            }
            // Bilinear map of the analog point, then the two roots of the band-pass quadratic in
            // c, so each analog point yields two digital points.
            Complex c = new Complex(1).add(pt).divide(new Complex(1).subtract(pt));
            double k = b * b * (a * a - 1);
            Complex v = c.multiply(4 * (k + 1)).add(8 * (k - 1)).multiply(c).add(4 * (k + 1)).sqrt();
            Complex u = ComplexMath.addScaled(v.negate(), 2 * a * b, c).add(2 * a * b);
            v = ComplexMath.addScaled(v, 2 * a * b, c).add(2 * a * b);
            Complex d = c.multiply(2 * (b - 1)).add(2 * (b + 1));
            return new ZeroPolePair.Roots(u.divide(d), v.divide(d));
        }
    }
}
