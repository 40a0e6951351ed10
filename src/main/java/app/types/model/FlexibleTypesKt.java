/*
 * Static helpers on KotlinType that first unwrap the type and then test it or pick a bound: a
 * flexible type yields its lower or upper bound, and a simple type yields itself. asFlexibleType
 * casts without checking, so it fails with ClassCastException on a type that is not flexible;
 * isFlexibleType is the check to call first.
 */
package app.types.model;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

import org.jetbrains.annotations.NotNull;

public final class FlexibleTypesKt {
    @NotNull
    public static final FlexibleType asFlexibleType(@NotNull KotlinType $self$asFlexibleType) {
        // A null receiver is rejected by the Kotlin runtime null check before unwrapping.
        Intrinsics.checkNotNullParameter($self$asFlexibleType, "<this>");
        return (FlexibleType) $self$asFlexibleType.unwrap();
    }

    public static final boolean isFlexibleType(@NotNull KotlinType $self$isFlexibleType) {
        Intrinsics.checkNotNullParameter($self$isFlexibleType, "<this>");
        return $self$isFlexibleType.unwrap() instanceof FlexibleType;
    }

    @NotNull
    public static final SimpleType getUpperBoundOrSelf(@NotNull KotlinType $self$upperBoundOrSelf) {
        Intrinsics.checkNotNullParameter($self$upperBoundOrSelf, "<this>");
        UnwrappedType unwrapped = $self$upperBoundOrSelf.unwrap();
        if (unwrapped instanceof FlexibleType) {
            return ((FlexibleType) unwrapped).getUpperBound();
        }
        if (unwrapped instanceof SimpleType) {
            return (SimpleType) unwrapped;
        }
        // Reached only when the unwrapped type is neither flexible nor simple, like a Kotlin when
        // expression in which no branch matches.
        throw new NoWhenBranchMatchedException();
    }

    @NotNull
    public static final SimpleType getLowerBoundOrSelf(@NotNull KotlinType $self$lowerBoundOrSelf) {
        Intrinsics.checkNotNullParameter($self$lowerBoundOrSelf, "<this>");
        UnwrappedType unwrapped = $self$lowerBoundOrSelf.unwrap();
        if (unwrapped instanceof FlexibleType) {
            return ((FlexibleType) unwrapped).getLowerBound();
        }
        if (unwrapped instanceof SimpleType) {
            return (SimpleType) unwrapped;
        }
        throw new NoWhenBranchMatchedException();
    }
}
