/*
 * Small static complex and hyperbolic helpers; each call builds new Apache Commons Math Complex
 * values and leaves its arguments unchanged.
 */
package signal.heart;

import org.apache.commons.math3.complex.Complex;

public class ComplexMath {
    public static double LN10 = 2.302585092994046d;

    public static Complex reciprocal(Complex value) {
        // The reciprocal is the conjugate divided by the squared magnitude; a zero input gives
        // non-finite parts.
        double recipDenom = 1.0d / (value.abs() * value.abs());
        return new Complex(value.getReal() * recipDenom, (-value.getImaginary()) * recipDenom);
    }

    public static Complex addScaled(Complex original, double scale, Complex toAdd) {
        return new Complex(original.getReal() + (toAdd.getReal() * scale), original.getImaginary() + (toAdd.getImaginary() * scale));
    }

    public static Complex quadraticRootPlus(double a, double b, double c) {
        // The discriminant is taken as complex, so a negative one yields complex roots: a=1, b=0,
        // c=1 gives sqrt(-4) = 2i and root i.
        return new Complex(-b).add(new Complex((b * b) - ((4.0d * a) * c), 0.0d).sqrt()).divide(2.0d * a);
    }

    public static Complex quadraticRootMinus(double a, double b, double c) {
        return new Complex(-b).subtract(new Complex((b * b) - ((4.0d * a) * c), 0.0d).sqrt()).divide(2.0d * a);
    }

    public static Complex dropTinyImaginary(Complex pt) {
        if (Math.abs(pt.getImaginary()) < 1.0E-30d) {
            return new Complex(pt.getReal(), 0.0d);
        }
        return pt;
    }

    public static double acosh(double x) {
        // Defined for x >= 1; a smaller x makes the square root NaN.
        return Math.log(Math.sqrt((x * x) - 1.0d) + x);
    }

    public static double asinh(double x) {
        return Math.log(Math.sqrt((x * x) + 1.0d) + x);
    }
}
