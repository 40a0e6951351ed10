package nullness;

import com.google.errorprone.annotations.CheckReturnValue;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Marker type carrying the return value and non-null parameter defaults.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public interface ReturnChecked {}
