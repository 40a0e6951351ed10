/*
 * Base for per-sample filters: apply turns one input into one output using the given coefficients,
 * and reset clears history and runs at construction.
 */
package signal.heart;

public abstract class FilterBase {
    public static final int ORDER_ONE = 0;
    public static final int ORDER_TWO = 1;

    public abstract double apply(double input, FilterState filterState);

    public abstract void reset();

    public FilterBase() {
        reset();
    }
}
