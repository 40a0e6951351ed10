/*
 * Marker type whose annotation makes its method parameters non-null by default.
 */
package app.nullability;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface ParametersNonNullDefaults {}
