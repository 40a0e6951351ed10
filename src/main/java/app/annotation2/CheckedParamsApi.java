/*
 * Marker: parameters default to non-null and return values must be used.
 */
package app.annotation2;

import com.google.errorprone.annotations.CheckReturnValue;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
@CheckReturnValue
public interface CheckedParamsApi {
}
