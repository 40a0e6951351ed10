package signal.heart;

import java.util.ArrayDeque;

/**
 * Mean of the last {@code size} values added. While fewer values are held, the mean is taken over
 * the values held when {@code heldOnly} is set, and over the whole window (missing values count as
 * 0) otherwise. 0 when empty.
 */
public class MovingAverage {
    public final int size;
    public final boolean heldOnly;
    public final ArrayDeque<Double> values = new ArrayDeque<>();
    public double sum = 0;

    public MovingAverage(int size) {
        this(size, false);
    }

    public MovingAverage(int size, boolean heldOnly) {
        this.size = Math.max(1, size);
        this.heldOnly = heldOnly;
    }

    public void add(double value) {
        values.addLast(value);
        sum += value;
        if (values.size() > size) {
            sum -= values.removeFirst();
        }
    }

    public double getAverage() {
        if (values.isEmpty()) {
            return 0;
        }
        return sum / (heldOnly ? values.size() : size);
    }

    public void reset() {
        values.clear();
        sum = 0;
    }
}
