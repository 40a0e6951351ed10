package picker;

/**
 * Date and time picked in timepicker.TimePickerDialog; month is 1-based.
 */
public interface OnTimeSelectedListener {
    void onTimeSelected(int year, int month, int day, int hour, int minute, int second);
}
