package app.contract;

import com.google.errorprone.annotations.CheckReturnValue;

import javax.annotation.ParametersAreNonnullByDefault;

// Marker type that carries the return-value check and non-null parameter defaults.
@CheckReturnValue
@ParametersAreNonnullByDefault
public interface CheckedContract {
}
