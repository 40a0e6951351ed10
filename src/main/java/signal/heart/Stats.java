/*
 * Small numeric helpers over boxed double values; the spreads divide by n, not n - 1.
 */
package signal.heart;

import java.util.ArrayList;

public class Stats {

    public static double stdDev(Double[] x) {
        // Null or empty input gives 0, and a null element throws when unboxed. Example [2, 4]:
        // mean 3, squared deviations sum to 2, 2/2 = 1, result 1.
        if (x == null || x.length <= 0) {
            return 0.0d;
        }
        double sum = 0.0d;
        double deviation = 0.0d;
        int length = x.length;
        for (double obj : x) {
            sum += obj;
        }
        double mean = sum / length;
        for (Double d : x) {
            deviation += (d.doubleValue() - mean) * (d.doubleValue() - mean);
        }
        return Math.sqrt(deviation / length);
    }

    public static double variance(Double[] x) {
        double sum = 0.0d;
        // There is no guard here: null input throws, and an empty array gives 0/0, which is NaN.
        int length = x.length;
        for (double obj : x) {
            sum += obj;
        }
        double mean = sum / length;
        double deviation = 0.0d;
        for (Double d : x) {
            deviation += (d.doubleValue() - mean) * (d.doubleValue() - mean);
        }
        return deviation / length;
    }

    public static double mean(ArrayList<Double> values) {
        double sum = 0.0d;
        // A null or empty list gives 0.
        if (values != null && values.size() > 0) {
            int length = values.size();
            for (int i = 0; i < length; i++) {
                sum += values.get(i).doubleValue();
            }
            return sum / length;
        }
        return sum;
    }

    public static double hypot(double a, double b) {
        double result;
        // Divides by the larger magnitude so only a ratio <= 1 is squared, which keeps large
        // inputs from overflowing. Example with 3 and 4: r = 0.75, and 4*sqrt(1.5625) = 5.
        if (Math.abs(a) > Math.abs(b)) {
            double r = b / a;
            result = Math.abs(a) * Math.sqrt((r * r) + 1.0d);
        } else if (b != 0.0d) {
            double r2 = a / b;
            result = Math.abs(b) * Math.sqrt((r2 * r2) + 1.0d);
        } else {
            result = 0.0d;
        }
        return result;
    }
}
