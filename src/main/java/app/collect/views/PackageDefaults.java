/*
 * Memberless interface annotated with CheckReturnValue and ParametersAreNonnullByDefault.
 */
package app.collect.views;

import com.google.errorprone.annotations.CheckReturnValue;

import javax.annotation.ParametersAreNonnullByDefault;

@CheckReturnValue
@ParametersAreNonnullByDefault
public interface PackageDefaults {}
