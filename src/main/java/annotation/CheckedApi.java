package annotation;

import com.google.errorprone.annotations.CheckReturnValue;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Marker type carrying {@link CheckReturnValue @CheckReturnValue} and
 * {@link ParametersAreNonnullByDefault @ParametersAreNonnullByDefault}.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public interface CheckedApi {
}
