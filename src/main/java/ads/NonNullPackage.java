/*
 * Marker interface with no members that carries the NonNullApi annotation.
 */
package ads;

import com.google.android.exoplayer2.util.NonNullApi;

@NonNullApi
public interface NonNullPackage {}
