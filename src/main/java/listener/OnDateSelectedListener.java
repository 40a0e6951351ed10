package listener;

/**
 * Date picked in dialog.DateSelectDialog; month is 1-based.
 */
public interface OnDateSelectedListener {
    void onDateSelected(int year, int month, int day);
}
