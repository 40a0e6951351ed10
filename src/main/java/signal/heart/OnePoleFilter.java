/*
 * Filters one sample per call as a second-order section whose single shared delay line holds the
 * intermediate signal; null coefficients pass the input through unchanged.
 */
package signal.heart;

public class OnePoleFilter extends FilterBase {
    public double state;
    public double prevState;

    public OnePoleFilter() {
        reset();
    }

    @Override
    public double apply(double input, FilterState coeffs) {
        if (coeffs != null) {
            // The recursive part runs first, and the feed-forward part then reads the new
            // intermediate value and the two stored ones.
            double currentState = input - (coeffs.a1 * this.state) - (coeffs.a2 * this.prevState);
            double output = (coeffs.b0 * currentState) + (coeffs.b1 * this.state) + (coeffs.b2 * this.prevState);
            this.prevState = this.state;
            this.state = currentState;
            return output;
        }
        return input;
    }

    @Override
    public void reset() {
        this.state = 0.0d;
        this.prevState = 0.0d;
    }
}
