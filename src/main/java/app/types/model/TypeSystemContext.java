/*
 * Extends the type operations with queries about classifiers and types: qualified names,
 * inline-class and package checks, annotations, primitive and primitive-array kinds, nullability,
 * parameter upper bounds and underlying types. A nullable return marks a query that may have no
 * answer. A nested Defaults class holds a static default body that takes the context as an
 * explicit first argument.
 */
package app.types.model;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

import model.ClassifierModel;
import model.SimpleTypeModel;
import model.TypeModel;
import model.TypeOperations;
import model.TypeParameterModel;

import names.QualifiedName;
import names.UnsafeQualifiedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import runtime.Intrinsics;

public interface TypeSystemContext extends TypeOperations {
    @Nullable
    public UnsafeQualifiedName getClassQualifiedName(@NotNull ClassifierModel classifier);

    public boolean isInlineClass(@NotNull ClassifierModel classifier);

    public boolean hasAnnotation(@NotNull TypeModel type, @NotNull QualifiedName annotationName);

    @Nullable
    public PrimitiveType getPrimitiveType(@NotNull ClassifierModel classifier);

    @Nullable
    public PrimitiveType getPrimitiveArrayType(@NotNull ClassifierModel classifier);

    @NotNull
    public TypeModel makeNullableType(@NotNull TypeModel type);

    public boolean isUnderKotlinPackage(@NotNull ClassifierModel classifier);

    @NotNull
    public TypeModel getParameterUpperBound(@NotNull TypeParameterModel parameter);

    @Nullable
    public TypeModel findUnderlyingType(@NotNull TypeModel type);

    public final class Defaults {
        // Returns the nullable form of the type when it is a simple type, otherwise the type itself.
        @NotNull
        public static TypeModel approximateIfNeeded(@NotNull TypeSystemContext $this, @NotNull TypeModel receiver) {
            // Both arguments are checked for null first, because the method is static and receives
            // the context as an argument rather than as this.
            Intrinsics.checkNotNullParameter($this, "this");
            Intrinsics.checkNotNullParameter(receiver, "receiver");
            // A null from asSimpleType marks a type that is not simple, and that type is passed
            // back as the same object.
            SimpleTypeModel simpleType = $this.asSimpleType(receiver);
            return simpleType != null ? $this.withNullability(simpleType, true) : receiver;
        }
    }
}
