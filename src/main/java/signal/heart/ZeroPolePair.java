package signal.heart;

import org.apache.commons.math3.complex.Complex;

/** The poles (first) and zeros (second) of one filter section. */
public class ZeroPolePair {
    public final Roots first;
    public final Roots second;

    /** One real pole and zero. */
    public ZeroPolePair(Complex pole, Complex zero) {
        first = new Roots(pole, null);
        second = new Roots(zero, null);
    }

    public ZeroPolePair(Complex pole1, Complex zero1, Complex pole2, Complex zero2) {
        first = new Roots(pole1, pole2);
        second = new Roots(zero1, zero2);
    }

    /** Two roots of a section; other is null for a single real root. */
    public static class Roots {
        public final Complex value;
        public final Complex other;

        public Roots(Complex value, Complex other) {
            this.value = value;
            this.other = other;
        }
    }
}
