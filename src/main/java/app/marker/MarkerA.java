package app.marker;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Declares no members; implementers gain only what KMappedMarker declares.
 */
public interface MarkerA extends KMappedMarker {
}
