/*
 * Turns picker values for hours, plain numbers and years into display text.
 */
package app.picker.format;

public interface Formatter {
    String formatHour(int hour);

    String formatNumber(int number);

    String formatYear(int year);
}
