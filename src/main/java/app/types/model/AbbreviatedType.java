/*
 * Holds two simple types, a delegate and an abbreviation, in final fields and returns the delegate
 * as its underlying type. Every transformation builds a new instance and never changes this one.
 * Nullability and refinement are applied to both types, while delegate replacement and annotation
 * changes touch only the delegate and keep the abbreviation as it is.
 */
package app.types.model;

import annotations.Annotations;

import org.jetbrains.annotations.NotNull;

import refiner.KotlinTypeRefiner;

import runtime.Intrinsics;

public final class AbbreviatedType extends DelegatingType {
    @NotNull
    public final SimpleType delegate;

    @NotNull
    public final SimpleType abbreviation;

    @NotNull
    public final SimpleType getDelegateType() {
        return getDelegate();
    }

    /**
     * The next three overrides route the general signatures to the covariant methods below, so
     * each of them yields an AbbreviatedType.
     */
    @Override
    public UnwrappedType refine(KotlinTypeRefiner kotlinTypeRefiner) {
        return refineTypes(kotlinTypeRefiner);
    }

    @Override
    public SimpleType makeNullable(boolean nullable) {
        return createNullable(nullable);
    }

    @Override
    public SimpleType replaceAnnotations(Annotations newAnnotations) {
        return createWithAnnotations(newAnnotations);
    }

    public AbbreviatedType(@NotNull SimpleType delegate, @NotNull SimpleType abbreviation) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(abbreviation, "abbreviation");
        this.delegate = delegate;
        this.abbreviation = abbreviation;
    }

    @Override
    @NotNull
    public SimpleType getDelegate() {
        return this.delegate;
    }

    @NotNull
    public final SimpleType getAbbreviation() {
        return this.abbreviation;
    }

    @Override
    @NotNull
    public AbbreviatedType createNullable(boolean nullable) {
        // A non-null pair made nullable becomes a new pair in which both delegate and abbreviation
        // are nullable, keeping the two in step.
        return new AbbreviatedType(getDelegate().makeNullable(nullable), this.abbreviation.makeNullable(nullable));
    }

    @Override
    @NotNull
    public AbbreviatedType refineTypes(@NotNull KotlinTypeRefiner kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        // Each refined result is cast to SimpleType, so a refiner that returns any other kind of
        // type fails with ClassCastException.
        return new AbbreviatedType((SimpleType) kotlinTypeRefiner.refineType(getDelegate()), (SimpleType) kotlinTypeRefiner.refineType(this.abbreviation));
    }

    @Override
    @NotNull
    public AbbreviatedType replaceDelegate(@NotNull SimpleType delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        return new AbbreviatedType(delegate, this.abbreviation);
    }

    @Override
    @NotNull
    public AbbreviatedType createWithAnnotations(@NotNull Annotations newAnnotations) {
        Intrinsics.checkNotNullParameter(newAnnotations, "newAnnotations");
        // The new annotations go on the delegate only; the abbreviation keeps its own annotations.
        return new AbbreviatedType(getDelegate().replaceAnnotations(newAnnotations), this.abbreviation);
    }
}
