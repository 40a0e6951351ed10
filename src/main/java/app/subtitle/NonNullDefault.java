/*
 * Applies the library's non-null default to this package's declarations.
 */
package app.subtitle;

import com.google.android.exoplayer2.util.NonNullApi;

@NonNullApi
public interface NonNullDefault {
}
