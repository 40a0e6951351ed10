/*
 * Reads a comma-separated "Format:" header line and records the column of each of the start, end,
 * style and text fields, together with the total column count. The static parse method builds the
 * instance, or returns null when a required field is absent.
 */
package subtitle;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.Assertions;

/** Represents the format definition line. */
public final class EventFormat {
    public final int startIndex;
    public final int endIndex;
    public final int styleIndex;
    public final int textIndex;
    /**
     * This is the number of comma-separated fields in the line, counting names that were not
     * recognised.
     */
    public final int fieldCount;

    public EventFormat(int startIndex, int endIndex, int styleIndex, int textIndex, int fieldCount) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.styleIndex = styleIndex;
        this.textIndex = textIndex;
        this.fieldCount = fieldCount;
    }

    @Nullable
    public static EventFormat parse(String formatLine) {
        // This throws IllegalArgumentException unless the line starts with "Format:"; substring(7)
        // relies on that prefix being exactly seven characters.
        Assertions.checkArgument(formatLine.startsWith("Format:"));
        // Skip the "Format:" prefix
        String[] split = TextUtils.split(formatLine.substring(7), ",");
        int start = -1;
        int end = -1;
        int style = -1;
        int text = -1;
        // Names are trimmed and lowercased, so " START" matches, and a repeated name keeps its
        // last position. For example, "Format: Layer, Start, End, Style, Text" gives start 1, end
        // 2, style 3, text 4 and fieldCount 5.
        for (int i = 0; i < split.length; i++) {
            switch (com.google.common.base.Ascii.toLowerCase(split[i].trim())) {
                case "start":
                    start = i;
                    break;
                case "end":
                    end = i;
                    break;
                case "style":
                    style = i;
                    break;
                case "text":
                    text = i;
                    break;
            }
        }
        // Style is optional and stays -1 when absent, while a missing start, end or text column
        // makes parse return null.
        if (start == -1 || end == -1 || text == -1) {
            return null;
        }
        return new EventFormat(start, end, style, text, split.length);
    }
}
