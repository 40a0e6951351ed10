/*
 * Marker interface that carries ExoPlayer's non-null-by-default annotation.
 */
package app.subtitle2;

import com.google.android.exoplayer2.util.NonNullApi;

@NonNullApi
public interface NonNullDefaults {
}
