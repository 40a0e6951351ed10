package app.annotation;

import com.google.android.exoplayer2.util.NonNullApi;

// Marker type that carries the non-null default annotation.
@NonNullApi()
public interface NonNullMarker {
}
