package subtitle2;

import com.google.android.exoplayer2.util.NonNullApi;

/** Marker type carrying {@link NonNullApi @NonNullApi}. */
@NonNullApi
public interface NullSafeDefaults {}
