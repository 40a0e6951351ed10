package app.span;

import android.text.Spannable;

/** Utility methods for {@link Spannable} instances. */
public final class SpanUtils {

  /**
   * Sets the {@code span} on the given range {@code [start, end)} of {@code spannable}, first
   * removing existing spans of the same type with the same indices and flags.
   */
  public static void replaceSpan(
      Spannable spannable, Object span, int start, int end, int flags) {
    // Only spans matching this exact range and flags are removed. Overlapping spans of the same
    // type stay, so repeated calls with the same arguments do not stack duplicates.
    Object[] oldSpans = spannable.getSpans(start, end, span.getClass());
    for (Object oldSpan : oldSpans) {
      if (spannable.getSpanStart(oldSpan) == start
          && spannable.getSpanEnd(oldSpan) == end
          && spannable.getSpanFlags(oldSpan) == flags) {
        spannable.removeSpan(oldSpan);
      }
    }
    spannable.setSpan(span, start, end, flags);
  }
}
