/*
 * Static helpers for decimal arithmetic and parsing, mostly on numbers passed as strings, built on
 * BigDecimal so results avoid binary floating-point error. The arithmetic helpers differ in three
 * ways. One is the rounding mode: ROUND_DOWN truncates toward zero, ROUND_HALF_UP rounds ties away
 * from zero, and ROUND_FLOOR rounds toward negative infinity. The others are whether trailing
 * zeros are stripped and whether failures are caught. Unguarded helpers throw on malformed input
 * and on a zero divisor, while the parse...Or and ...Or helpers return a fallback and the
 * comparison helpers return false for empty input. selectLevel chains the comparison, multiply,
 * subtract and add helpers to shift one number by a fraction of another.
 */
package app.player;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class BigDecimalUtils {

    /**
     * Counts digits after the first point, only when a character precedes it: "12.345" gives 3,
     * while "12.", ".5" and "12" give 0.
     */
    public static int countDecimals(String value) {
        if (!TextUtils.isEmpty(value) && value.indexOf(".") > 0) {
            return value.substring(value.indexOf(".")).length() - 1;
        } else return 0;
    }

    /**
     * Counts every character before the point, a minus sign included, so "-1.5" gives 2. With no
     * point past index 0 the whole length is used, so ".5" gives 2.
     */
    public static int countIntegerDigits(String value) {
        if (TextUtils.isEmpty(value))
            return 0;
        return (value.indexOf(".") > 0) ? value.substring(0, value.indexOf(".")).length() : value.length();
    }

    public static double roundDownTo2(double a) {
        // Goes through toBigDecimal, so the decimal form of the double is truncated rather than
        // its binary expansion: 1.999 gives 1.99 and -1.999 gives -1.99.
        return toBigDecimal(a).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
    }

    static public String divideDownOr(String a, String b, int scale, String or) {
        // A malformed number or a zero divisor lands in the catch and yields or. The quotient
        // keeps exactly scale digits, so "10" / "4" at scale 3 gives "2.500".
        try {
            return new BigDecimal(a).divide(new BigDecimal(b), scale, BigDecimal.ROUND_DOWN).toPlainString();
        } catch (Exception e) {
            e.printStackTrace();
            return or;
        }
    }

    public static long parseLongOr(String s) {
        try {
            // Only whole numbers parse. "1.5", a value beyond the long range, and an empty or null
            // string all give 0.
            return TextUtils.isEmpty(s) ? 0 : Long.parseLong(s);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Thresholds are tested in the order dLevel, bLevel, aLevel, and the first one numStr strictly
     * exceeds picks the fraction of dStr: 0.75, 0.5 or 0.25, with 0.25 also used when none is
     * exceeded. That fraction, truncated to two decimals, is compared with the chosen threshold,
     * and numStr moves by their difference truncated toward zero. Example: numStr 90, dStr 100 and
     * dLevel 80 give factor 75.00, then level 80 - 75.00 = 5, so the result is 90 - 5 = 85.
     */
    public static int selectLevel(String numStr, String dStr, String aLevel, String bLevel,String dLevel) {

        if (BigDecimalUtils.isGreaterThan(numStr, dLevel)) {
            String factorStr = BigDecimalUtils.multiplyScaledDown(dStr, 0.75 + "", 2);
            // Both branches amount to adding (factor - threshold) truncated toward zero; the split
            // keeps the difference passed to subtractDown non-negative, and equality takes the
            // else branch with a difference of 0.
            if (BigDecimalUtils.isGreaterThan(factorStr, dLevel)) {
                String level = BigDecimalUtils.subtractDown(factorStr, dLevel, 0);
                // addScaledDown at scale 0 also drops any fraction of numStr, so 90.7 plus 5 gives
                // 95. parseIntOr falls back to 0 when the sum exceeds the int range.
                return BigDecimalUtils.parseIntOr(BigDecimalUtils.addScaledDown(numStr, level, 0), 0);
            } else {
                String level = BigDecimalUtils.subtractDown(dLevel, factorStr, 0);
                return BigDecimalUtils.parseIntOr(BigDecimalUtils.subtractDown(numStr, level, 0), 0);
            }
        } else if (BigDecimalUtils.isGreaterThan(numStr, bLevel)) {
            String factorStr = BigDecimalUtils.multiplyScaledDown(dStr, 0.5 + "", 2);
            if (BigDecimalUtils.isGreaterThan(factorStr, bLevel)) {
                String level = BigDecimalUtils.subtractDown(factorStr, bLevel, 0);
                return BigDecimalUtils.parseIntOr(BigDecimalUtils.addScaledDown(numStr, level, 0), 0);
            } else {
                String level = BigDecimalUtils.subtractDown(bLevel, factorStr, 0);
                return BigDecimalUtils.parseIntOr(BigDecimalUtils.subtractDown(numStr, level, 0), 0);
            }
        } else if (BigDecimalUtils.isGreaterThan(numStr, aLevel)) {
            String factorStr = BigDecimalUtils.multiplyScaledDown(dStr, 0.25 + "", 2);
            if (BigDecimalUtils.isGreaterThan(factorStr, aLevel)) {
                String level = BigDecimalUtils.subtractDown(factorStr, aLevel, 0);
                return BigDecimalUtils.parseIntOr(BigDecimalUtils.addScaledDown(numStr, level, 0), 0);
            } else {
                String level = BigDecimalUtils.subtractDown(aLevel, factorStr, 0);
                return BigDecimalUtils.parseIntOr(BigDecimalUtils.subtractDown(numStr, level, 0), 0);
            }
        } else {

            // Values at or below aLevel get the same 0.25 adjustment as the tier above.
            String factorStr = BigDecimalUtils.multiplyScaledDown(dStr, 0.25 + "", 2);
            if (BigDecimalUtils.isGreaterThan(factorStr, aLevel)) {
                String level = BigDecimalUtils.subtractDown(factorStr, aLevel, 0);
                return BigDecimalUtils.parseIntOr(BigDecimalUtils.addScaledDown(numStr, level, 0), 0);
            } else {
                String level = BigDecimalUtils.subtractDown(aLevel, factorStr, 0);
                return BigDecimalUtils.parseIntOr(BigDecimalUtils.subtractDown(numStr, level, 0), 0);
            }
        }
    }

    public static int parseIntOr(String s, int or) {
        try {
            // Integer.parseInt accepts no decimal point, so "12.0" returns or, as do empty, null
            // and out-of-range input.
            return TextUtils.isEmpty(s) ? or : Integer.parseInt(s);
        } catch (Exception e) {
            e.printStackTrace();
            return or;
        }
    }

    public static String defaultIfEmpty(String s, String def) {
        return TextUtils.isEmpty(s) ? def : s;
    }

    public static double roundHalfUpTo2(String a) {
        try {
            // Ties round away from zero, so "2.345" gives 2.35. Unparsable input gives 0 without
            // logging.
            return new BigDecimal(a).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        } catch (Exception e) {
            return 0;
        }
    }

    public static BigDecimal toBigDecimal(double value) {
        // Double.toString gives the shortest decimal that reads back as the same double, so 0.1
        // becomes exactly 0.1 rather than the long binary expansion that new BigDecimal(0.1) would
        // carry.
        return new BigDecimal(Double.toString(value));
    }

    static public double roundHalfUpTo(String a, int scale) {
        try {
            return new BigDecimal(a).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
        } catch (Exception e) {
            return 0;
        }
    }

    static public float parseFloatOr(String a, int or) {
        try {
            return TextUtils.isEmpty(a) ? or : Float.parseFloat(a);
        } catch (Exception e) {
            e.printStackTrace();
            return or;
        }
    }

    // 去掉小数末尾多余的0以及末尾的小数点
    static public String trimTrailingZeros(String a) {
        // Only strings with a point after their first character are touched. Trailing zeros go
        // first, then a dangling point: "1.500" gives "1.5", "2.00" becomes "2." and then "2",
        // while "100" stays whole.
        return !TextUtils.isEmpty(a) && a.indexOf(".") > 0 ? a.replaceAll("0+?$", "").replaceAll("[.]$", "") : a;
    }

    static public double addRounded2(double a, double b) {
        // Both addends pass through toBigDecimal before adding, so 0.1 + 0.2 gives 0.3 instead of
        // 0.30000000000000004.
        return toBigDecimal(a).add(toBigDecimal(b)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    static public double parseRounded2(String a) {
        try {
            // Truncates toward zero rather than rounding, so "2.349" gives 2.34. Unparsable input
            // gives 0.
            return new BigDecimal(a).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
        } catch (Exception e) {
            return 0;
        }
    }

    static public String multiplyPlain(String a, String b) {
        // stripTrailingZeros alone can leave an exponent, turning 100 into 1E+2, and toPlainString
        // writes it back as "100". "1.50" times "2" gives "3".
        return new BigDecimal(a).multiply(new BigDecimal(b)).stripTrailingZeros().toPlainString();
    }

    static public String addPlain(String a, String b) {
        return new BigDecimal(a).add(new BigDecimal(b)).stripTrailingZeros().toPlainString();
    }

    static public String addThree(String a, String b, String c, int scale) {
        // Rounds once after both additions, then strips zeros: "0.1", "0.2" and "0.005" at scale 2
        // give "0.31".
        return new BigDecimal(a).add(new BigDecimal(b)).add(new BigDecimal(c)).setScale(scale, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }

    static public String subtractPlain(String a, String b) {
        return new BigDecimal(a).subtract(new BigDecimal(b)).stripTrailingZeros().toPlainString();
    }

    static public String subtractSafe(String a, String b) {
        // Empty or null on either side, or a malformed number, gives "0" instead of throwing.
        if (TextUtils.isEmpty(a) || TextUtils.isEmpty(b)) {
            return String.valueOf(0);
        }
        try {
            return new BigDecimal(a).subtract(new BigDecimal(b)).stripTrailingZeros().toPlainString();
        } catch (Exception e) {
            e.printStackTrace();
            return String.valueOf(0);
        }
    }

    static public String multiplyScaled(String a, String b, int scale) {
        return new BigDecimal(a).multiply(new BigDecimal(b)).setScale(scale, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }

    static public String multiplyThree(String a, String b, String c) {
        return new BigDecimal(a).multiply(new BigDecimal(b)).multiply(new BigDecimal(c)).stripTrailingZeros().toPlainString();
    }

    static public String multiplyScaledDown(String a, String b, int scale) {
        try {
            // Keeps trailing zeros: "4" times "0.25" at scale 2 gives "1.00". A failure returns an
            // empty string, which every comparison helper treats as false.
            return new BigDecimal(a).multiply(new BigDecimal(b)).setScale(scale, BigDecimal.ROUND_DOWN).toPlainString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    static public String multiplyThreeScaledDown(String a, String b, String c, int scale) {
        // Scale is kept, so "2", "3" and "1" at scale 2 give "6.00".
        return new BigDecimal(a).multiply(new BigDecimal(b)).multiply(new BigDecimal(c)).setScale(scale, BigDecimal.ROUND_DOWN).toPlainString();
    }

    static public String multiplyThreeScaledHalfUp(String a, String b, String c, int scale) {
        return new BigDecimal(a).multiply(new BigDecimal(b)).multiply(new BigDecimal(c)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    static public String subtractDown(String a, String b, int scale) {
        // Truncation is toward zero on both signs: "5.789" minus "1" at scale 1 gives "4.7", and
        // "0" minus "1.29" gives "-1.2".
        return new BigDecimal(a).subtract(new BigDecimal(b)).setScale(scale, BigDecimal.ROUND_DOWN).toPlainString();
    }

    static public String divideDown(String a, String b, int scale) {
        // Unlike divideDownOr, a zero divisor or bad input throws here.
        return new BigDecimal(a).divide(new BigDecimal(b), scale, BigDecimal.ROUND_DOWN).toPlainString();
    }

    static public String subtractRounded2Str(String a, String b) {
        // With the scale fixed at 2, toString never switches to exponent form: "3" minus "1.5"
        // gives "1.50".
        return new BigDecimal(a).subtract(new BigDecimal(b)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    static public String addScaled(String a, String b, int scale) {
        return new BigDecimal(a).add(new BigDecimal(b)).setScale(scale, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }

    static public String subtractScaled(String a, String b, int scale) {
        return new BigDecimal(a).subtract(new BigDecimal(b)).setScale(scale, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }

    static public String addScaledDown(String a, String b, int scale) {
        return new BigDecimal(a).add(new BigDecimal(b)).setScale(scale, BigDecimal.ROUND_DOWN).toPlainString();
    }

    static public String subtractScaledHalfUp(String a, String b, int scale) {
        return new BigDecimal(a).subtract(new BigDecimal(b)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    static public String addScaledHalfUp(String a, String b, int scale) {
        return new BigDecimal(a).add(new BigDecimal(b)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    static public String floatToPlainString(float a) {
        // Float.toString avoids the extra digits a float widened to double would carry, so 0.1f
        // gives "0.1". toPlainString expands exponent forms, so 1e10f gives "10000000000".
        return new BigDecimal(Float.toString(a)).toPlainString();
    }

    static public String addThreeHalfUp(String a, String b, String c, int scale) {
        return new BigDecimal(a).add(new BigDecimal(b)).add(new BigDecimal(c)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    static public String multiplyScaledHalfUp(String a, String b, int scale) {
        return new BigDecimal(a).multiply(new BigDecimal(b)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    static public String multiplyThreeHalfUp(String a, String b, String c, int scale) {
        return new BigDecimal(a).multiply(new BigDecimal(b)).multiply(new BigDecimal(c)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    static public String doubleToPlainString(double a) {
        // Exponent forms from String.valueOf are expanded, so 1e-7 gives "0.00000010".
        return new BigDecimal(String.valueOf(a)).toPlainString();
    }

    static public int compareStrings(String a, String b) {
        // compareTo ignores scale, so "1.0" and "1" give 0. The result is normalized to -1, 0 or
        // 1.
        return Integer.compare(new BigDecimal(a).compareTo(new BigDecimal(b)), 0);
    }

    static public boolean isGreaterThan(String a, String b) {
        // Empty or null on either side makes every comparison helper false, so isGreaterThan and
        // isLessOrEqual are not complements for such input.
        return !TextUtils.isEmpty(a) && !TextUtils.isEmpty(b) && new BigDecimal(a).compareTo(new BigDecimal(b)) > 0;
    }

    static public boolean isGreaterOrEqual(String a, String b) {
        return !TextUtils.isEmpty(a) && !TextUtils.isEmpty(b) && new BigDecimal(a).compareTo(new BigDecimal(b)) >= 0;
    }

    static public boolean isLessThan(String a, String b) {
        return !TextUtils.isEmpty(a) && !TextUtils.isEmpty(b) && new BigDecimal(a).compareTo(new BigDecimal(b)) < 0;
    }


    static public boolean isLessOrEqual(String a, String b) {
        return !TextUtils.isEmpty(a) && !TextUtils.isEmpty(b) && new BigDecimal(a).compareTo(new BigDecimal(b)) <= 0;
    }

    static public String ratioToString(double a, double b, double factor) {
        // The ratio is computed in double and its exact binary value is then rounded to two
        // places: 1, 3 and 100 give "33.33".
        return new BigDecimal(a / b * factor).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    static public int divideToInt(String a, String b) {
        // Truncates toward zero: "7" / "2" gives 3 and "-7" / "2" gives -3. A quotient beyond the
        // int range falls back to 0.
        return parseIntOr(new BigDecimal(a).divide(new BigDecimal(b), 0, BigDecimal.ROUND_DOWN).toPlainString(), 0);
    }

    static public String divideFloorStripped(String a, String b, int scale) {
        // Floor rounds toward negative infinity, so "-7" / "2" at scale 0 gives "-4" where
        // divideDown gives "-3".
        return new BigDecimal(a).divide(new BigDecimal(b), scale, BigDecimal.ROUND_FLOOR).stripTrailingZeros().toPlainString();
    }

    static public String divideHalfUpStripped(String a, String b, int scale) {
        return new BigDecimal(a).divide(new BigDecimal(b), scale, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }

    static public String divideTwoStepStripped(String a, String b, String c, int scale) {
        // The first quotient is rounded to two places before the second division: "10", "3" and
        // "2" at scale 4 give 3.33 / 2 = "1.665", not 1.6667.
        return new BigDecimal(a).divide(new BigDecimal(b), 2, BigDecimal.ROUND_HALF_UP).divide(new BigDecimal(c), scale, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }

    static public String divideHalfUp(String a, String b, int scale) {
        return new BigDecimal(a).divide(new BigDecimal(b), scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    static public String divideTwoStepPlain(String a, String b, String c, int scale) {
        return new BigDecimal(a).divide(new BigDecimal(b), 2, BigDecimal.ROUND_HALF_UP).divide(new BigDecimal(c), scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    static public String divideHalfUpScaled(String a, String b, int scale) {
        return new BigDecimal(a).divide(new BigDecimal(b), scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    static public int formatToInt(double a) {
        // DecimalFormat rounds half-even by default, so 2.5 gives 2 and 3.5 gives 4.
        return parseIntOr(new DecimalFormat("#0").format(a), 0);
    }

    static public double parseDoubleOr(String a, int or) {
        if (TextUtils.isEmpty(a)) {
            return or;
        }
        try {
            return Double.parseDouble(a);
        } catch (Exception e) {
            e.printStackTrace();
            return or;
        }
    }

    static public int parseDoubleAsInt(String a, int or) {
        if (TextUtils.isEmpty(a)) {
            return or;
        }
        try {
            // The cast truncates toward zero and clamps to the int limits: "3.9" gives 3, "-3.9"
            // gives -3 and "1e3" gives 1000.
            return (int) Double.parseDouble(a);
        } catch (Exception e) {
            e.printStackTrace();
            return or;
        }
    }

    static public String doubleToPlain(double a) {
        return new BigDecimal(Double.toString(a)).toPlainString();
    }

    static public String doubleStringToIntString(String a, String or) {
        if (TextUtils.isEmpty(a)) {
            return or;
        }
        try {
            return String.valueOf((int) Double.parseDouble(a));
        } catch (Exception e) {
            e.printStackTrace();
            return or;
        }
    }

    static public String fractionPart(String a) {
        // remainder keeps the sign of the input: "-3.75" gives "-0.75" and "3" gives "0".
        return new BigDecimal(a).remainder(BigDecimal.ONE).toPlainString();
    }

    static public String scaleDown(String a, int scale) {
        return new BigDecimal(a).setScale(scale, BigDecimal.ROUND_DOWN).toPlainString();
    }

    static public String roundToInteger(String a) {
        // Truncates toward zero instead of rounding: "2.9" gives "2" and "-2.9" gives "-2".
        return new BigDecimal(a).setScale(0, BigDecimal.ROUND_DOWN).toPlainString();
    }
}
