/*
 * Filters a stream one sample at a time as a second-order recursive section, keeping the last two
 * inputs and outputs between calls. Coefficients arrive with each call, so each instance carries
 * the history of one stream.
 */
package signal.heart;

public class BiquadFilter extends FilterBase {
    public double inputDelayed;
    public double outputDelayed;
    public double lastInput;
    public double lastOutput;

    public BiquadFilter() {
        reset();
    }

    @Override
    public double apply(double input, FilterState coeffs) {
        double ff = (coeffs.b0 * input) + (coeffs.b1 * this.lastInput) + (coeffs.b2 * this.inputDelayed);
        double output = ff - (coeffs.a1 * this.lastOutput) - (coeffs.a2 * this.outputDelayed);
        // History shifts only after the output is computed, because the output reads the older
        // delayed values.
        this.inputDelayed = this.lastInput;
        this.outputDelayed = this.lastOutput;
        this.lastInput = input;
        this.lastOutput = output;
        return output;
    }

    @Override
    public void reset() {
        this.lastInput = 0.0d;
        this.inputDelayed = 0.0d;
        this.lastOutput = 0.0d;
        this.outputDelayed = 0.0d;
    }
}
