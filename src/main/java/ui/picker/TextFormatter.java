package ui.picker;

import androidx.annotation.NonNull;

/**
 * Wheel text formatter
 */
public interface TextFormatter {
    /**
     * Formats text to show in the wheel view
     *
     * @param value the original value to show
     * @return the formatted value
     */
    String formatText(@NonNull Object value);
}
