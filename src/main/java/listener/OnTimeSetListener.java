package listener;

/** Told the time picked in a TimePickerDialog, or why none could be picked. */
public interface OnTimeSetListener {
    void onTimeSet(int hour, int minute, int second);

    void onError(String message, long errorCode, long estimatedSize);
}
