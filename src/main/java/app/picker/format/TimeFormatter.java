/*
 * Turns minute, hour and second values into display text for a time picker.
 */
package app.picker.format;

public interface TimeFormatter {
    String formatMinute(int minute);

    String formatHour(int hour);

    String formatSecond(int second);
}
