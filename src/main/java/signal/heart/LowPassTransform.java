/*
 * Builds a digital low-pass zero-pole model from a prototype by mapping each zero and pole with p
 * -> (1 + t p)/(1 - t p), where t = tan(π f). Conjugate pairs come first, then the middle pair for
 * an odd pole count. The prototype's reference frequency and gain are kept.
 */
package signal.heart;

import org.apache.commons.math3.complex.Complex;

public class LowPassTransform {
    public double tangent;

    public LowPassTransform(double operatingFrequency, ZeroPoleModel newModel, ZeroPoleModel origWithGain) {
        int i = 0;
        newModel.reset();
        this.tangent = Math.tan(3.141592653589793d * operatingFrequency);
        int n = origWithGain.getPoleCount();
        int lim = n / 2;
        while (i < lim) {
            ZeroPolePair pair = origWithGain.getPair(i);
            newModel.addConjugatePairs(transformPoint(pair.first.value), transformPoint(pair.second.value));
            i++;
        }
        if ((n & 1) == 1) {
            ZeroPolePair pair2 = origWithGain.getPair(lim);
            newModel.add(transformPoint(pair2.first.value), transformPoint(pair2.second.value));
        }
        newModel.setNormal(origWithGain.getNormalFrequency(), origWithGain.getNormalGain());
    }

    public final Complex transformPoint(Complex pt) {
        // Points at infinity map to z = -1. Example: t = 1 and p = -0.5 give 0.5/1.5 = 1/3.
        if (pt.isInfinite()) {
            return new Complex(-1.0d, 0.0d);
        }
        Complex scaled = pt.multiply(this.tangent);
        Complex scaled2 = new Complex(1.0d, 0.0d);
        return scaled2.add(scaled).divide(scaled2.subtract(scaled));
    }
}
