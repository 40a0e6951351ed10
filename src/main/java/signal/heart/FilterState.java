package signal.heart;

import org.apache.commons.math3.complex.Complex;
import org.apache.commons.math3.complex.ComplexUtils;

/**
 * Coefficients of one second-order section, normalised so that a0 is 1:
 * y = b0·x + b1·x[-1] + b2·x[-2] − a1·y[-1] − a2·y[-2].
 */
public class FilterState {
    public double b0;
    public double b1;
    public double b2;
    public double a1;
    public double a2;

    /** Sets the section from one real pole and zero, or from two poles and two zeros. */
    public void setZeroPolePair(ZeroPolePair pair) {
        Complex p1 = pair.first.value;
        Complex p2 = pair.first.other;
        Complex z1 = pair.second.value;
        Complex z2 = pair.second.other;
        if (p2 == null) {
            setCoefficients(-p1.getReal(), 0, -z1.getReal(), 1, 0);
            return;
        }
        double pa1 = p1.getImaginary() != 0 ? -2 * p1.getReal() : -(p1.getReal() + p2.getReal());
        double pa2 = p1.getImaginary() != 0 ? p1.abs() * p1.abs() : p1.getReal() * p2.getReal();
        double zb1 = z1.getImaginary() != 0 ? -2 * z1.getReal() : -(z1.getReal() + z2.getReal());
        double zb2 = z1.getImaginary() != 0 ? z1.abs() * z1.abs() : z1.getReal() * z2.getReal();
        setCoefficients(pa1, pa2, 1, zb1, zb2);
    }

    public void setCoefficients(double a1, double a2, double b0, double b1, double b2) {
        this.a1 = a1;
        this.a2 = a2;
        this.b0 = b0;
        this.b1 = b1;
        this.b2 = b2;
    }

    /** Response at the angular frequency w (radians per sample). */
    public Complex response(double w) {
        Complex z1 = ComplexUtils.polar2Complex(1, -w);
        Complex z2 = ComplexUtils.polar2Complex(1, -2 * w);
        Complex top = ComplexMath.addScaled(ComplexMath.addScaled(new Complex(b0), b1, z1), b2, z2);
        Complex bottom = ComplexMath.addScaled(ComplexMath.addScaled(new Complex(1), a1, z1), a2, z2);
        return top.divide(bottom);
    }

    public void scale(double factor) {
        b0 *= factor;
        b1 *= factor;
        b2 *= factor;
    }
}
