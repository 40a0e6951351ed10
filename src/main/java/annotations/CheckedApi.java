/*
 * Empty interface that only carries @CheckReturnValue and @ParametersAreNonnullByDefault.
 */
package annotations;

import com.google.errorprone.annotations.CheckReturnValue;

import javax.annotation.ParametersAreNonnullByDefault;

@CheckReturnValue
@ParametersAreNonnullByDefault
public interface CheckedApi {}
