/*
 * Collects a filter's poles and zeros as ZeroPolePair sections and counts poles as they are added.
 * add with two Complex values counts one pole; the Roots form and addConjugatePairs count two
 * each. ButterworthFilter fills one model for the analog prototype and one for the digital result,
 * then reads the sections back by index.
 */
package signal.heart;

import java.util.ArrayList;

import org.apache.commons.math3.complex.Complex;

/**
 * Poles and zeros of a filter, in sections of two, with the angular frequency at which its gain is
 * normalised.
 */
public class ZeroPoleModel {
    public final ArrayList<ZeroPolePair> pairs = new ArrayList<>();
    public int poleCount;
    public double normalFrequency;
    public double normalGain = 1;

    /**
     * Keeps normalFrequency and normalGain; callers set them again with setNormal.
     */
    public void reset() {
        pairs.clear();
        poleCount = 0;
    }

    public int getPoleCount() {
        return poleCount;
    }

    public ZeroPolePair getPair(int index) {
        return pairs.get(index);
    }

    /** A single real pole and zero. */
    public void add(Complex pole, Complex zero) {
        pairs.add(new ZeroPolePair(pole, zero));
        poleCount++;
    }

    public void add(ZeroPolePair.Roots poles, ZeroPolePair.Roots zeros) {
        pairs.add(new ZeroPolePair(poles.value, zeros.value, poles.other, zeros.other));
        poleCount += 2;
    }

    /**
     * Builds the second pole and zero as conjugates of the first, so one call adds a full section
     * with real coefficients.
     */
    public void addConjugatePairs(Complex pole, Complex zero) {
        pairs.add(new ZeroPolePair(pole, zero, pole.conjugate(), zero.conjugate()));
        poleCount += 2;
    }

    public void setNormal(double frequency, double gain) {
        normalFrequency = frequency;
        normalGain = gain;
    }

    public double getNormalFrequency() {
        return normalFrequency;
    }

    public double getNormalGain() {
        return normalGain;
    }
}
