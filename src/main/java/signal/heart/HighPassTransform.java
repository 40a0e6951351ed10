/*
 * Builds a digital high-pass zero-pole model from a prototype by mapping each zero and pole with p
 * -> -(1 + c p)/(1 - c p), where c = 1/tan(π f). Conjugate pairs are mapped first, then the middle
 * pair when the pole count is odd.
 */
package signal.heart;

import org.apache.commons.math3.complex.Complex;

public class HighPassTransform {
    public double coefficient;

    public HighPassTransform(double operatingFrequency, ZeroPoleModel newModel, ZeroPoleModel origWithGain) {
        int i = 0;
        newModel.reset();
        this.coefficient = 1.0d / Math.tan(3.141592653589793d * operatingFrequency);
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
        // The reference frequency moves from w to π - w, so the gain is normalised at the mirrored
        // point.
        newModel.setNormal(3.141592653589793d - origWithGain.getNormalFrequency(), origWithGain.getNormalGain());
    }

    public final Complex transformPoint(Complex pt) {
        // Points at infinity map to z = 1. Example: c = 1 and p = -1 give -(1 - 1)/(1 + 1) = 0.
        if (pt.isInfinite()) {
            return new Complex(1.0d, 0.0d);
        }
        Complex scaled = pt.multiply(this.coefficient);
        return new Complex(-1.0d).multiply(new Complex(1.0d).add(scaled)).divide(new Complex(1.0d).subtract(scaled));
    }
}
