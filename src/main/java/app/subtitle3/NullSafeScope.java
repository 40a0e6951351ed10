/*
 * Empty interface that only carries ExoPlayer's non-null default annotation.
 */
package app.subtitle3;

import com.google.android.exoplayer2.util.NonNullApi;

@NonNullApi
public interface NullSafeScope {
}
