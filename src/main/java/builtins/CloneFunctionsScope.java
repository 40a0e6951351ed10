/*
 * Supplies a member scope for a class descriptor that declares exactly one function: a protected,
 * open, parameterless clone that returns the built-in Any type and has no annotations and no
 * source element. computeDeclaredFunctions builds that descriptor. The storage manager passed in
 * goes straight to the base scope. The clone name is created once in a static initializer and can
 * be read from the field, from a static getter or through the Companion instance.
 */
package builtins;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.SimpleFunctionDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

import org.jetbrains.annotations.NotNull;

public final class CloneFunctionsScope extends GivenFunctionsMemberScope {

    public CloneFunctionsScope(@NotNull StorageManager storageManager, @NotNull ClassDescriptor containingClass) {
        super(storageManager, containingClass);
    }

    @Override
    @NotNull
    public List<FunctionDescriptor> computeDeclaredFunctions() {
        SimpleFunctionDescriptorImpl create = SimpleFunctionDescriptorImpl.create(
                this.getContainingClass(),
                Annotations.Companion.getEMPTY(),
                CLONE_NAME,
                CallableMemberDescriptor.Kind.DECLARATION,
                SourceElement.NO_SOURCE
        );
        // The null leaves the function without an extension receiver. The containing class's own
        // receiver becomes the dispatch receiver, and the three empty lists give it no context
        // receivers, type parameters or value parameters.
        create.initialize(null, this.getContainingClass().getThisAsReceiverParameter(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(),
                DescriptorUtilsKt.getBuiltIns(this.getContainingClass()).getAnyType(),
                Modality.OPEN, DescriptorVisibilities.PROTECTED
        );
        // Each call builds a new descriptor, and the returned list holds only that one.
        return CollectionsKt.listOf(create);
    }


    @NotNull
    public static final Name CLONE_NAME;

    static {
        Name identifier = Name.identifier("clone");
        CLONE_NAME = identifier;
    }

    public static final Name getCloneName() {
        return CLONE_NAME;
    }


    /**
     * The Companion instance and its getCLONE_NAME give Kotlin-style companion access to the same
     * name that the static getter returns.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final Name getCLONE_NAME() {
            return CloneFunctionsScope.getCloneName();
        }
    }

}
