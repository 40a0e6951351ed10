package builtins;

import bd.u_2;

import hc.t_2;

import if_.l;

import java.util.List;

import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope;

import org.jetbrains.annotations.NotNull;

import ud.m0_2;
import ud.p_2;

import xd.c0_2;

/**
 * Member scope that supplies a single function named clone for the containing class.
 */
public final class CloneFunctionsScope extends GivenFunctionsMemberScope {

    public CloneFunctionsScope(@NotNull l storageManager, @NotNull ud.c_2 containingClass) {
        super(storageManager, containingClass);
    }

    @Override
    @NotNull
    public List<kotlin.reflect.jvm.internal.impl.descriptors.c_2> j() {
        c0_2 create = c0_2.f1(
                this.m(),
                vd.e.I0.b(),
                CLONE_NAME,
                CallableMemberDescriptor.Kind.DECLARATION,
                m0_2.a
        );
        // The function is declared with Modality.OPEN, so subclasses can override clone.
        create.L0(null, this.m().D0(), CollectionsKt__CollectionsKt.F(), CollectionsKt__CollectionsKt.F(),
                DescriptorUtilsKt.g(this.m()).i(),
                Modality.OPEN, p_2.c
        );
        return t_2.l(create);
    }


    @NotNull
    public static final se.e CLONE_NAME;

    static {
        // The name is created once in the static initializer and shared by every scope instance.
        se.e identifier = se.e.e("clone");
        CLONE_NAME = identifier;
    }

    public static final se.e getCloneName() {
        return CLONE_NAME;
    }


    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion() {
        }

        /**
         * The marker argument is ignored; this only delegates to the no-argument constructor.
         */
        public Companion(u_2 marker) {
            this();
        }

        /**
         * Returns the same CLONE_NAME instance as the static getter.
         */
        @NotNull
        public final se.e getCLONE_NAME() {
            return CloneFunctionsScope.getCloneName();
        }
    }

}
