package app.marker;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Declares no members; implementers gain only what KMappedMarker declares.
 */
public interface MarkerE extends KMappedMarker {
}
