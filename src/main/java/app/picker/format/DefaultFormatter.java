/*
 * Pads hours and general numbers below 10 to two digits, and shifts years below 1000 up by 1000.
 */
package app.picker.format;

public class DefaultFormatter implements Formatter {

    @Override
    public String formatHour(int hour) {
        return (hour < 10 ? "0" : "") + hour;
    }

    @Override
    public String formatYear(int year) {
        // For example, 23 becomes "1023" and 2024 stays "2024".
        return "" + (year < 1000 ? year + 1000 : year);
    }

    @Override
    public String formatNumber(int number) {
        return (number < 10 ? "0" : "") + number;
    }
}
