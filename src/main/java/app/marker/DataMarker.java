package app.marker;

/**
 * Marker interface with no members.
 */
public interface DataMarker {
}
