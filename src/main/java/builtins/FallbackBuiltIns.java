/*
 * Provides one shared set of Kotlin built-in declarations, created eagerly when the class
 * initializes and reached through a static field, a static getter or the Companion. Its filter
 * accepts every platform-dependent declaration.
 */
package builtins;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

import org.jetbrains.annotations.NotNull;

public final class FallbackBuiltIns extends KotlinBuiltIns {

    @Override
    @NotNull
    public PlatformDependentDeclarationFilter.All getPlatformDependentDeclarationFilter() {
        return PlatformDependentDeclarationFilter.All.INSTANCE;
    }

    public FallbackBuiltIns() {
        super(new LockBasedStorageManager("FallbackBuiltIns"));
        // The module is created inside the constructor, so the instance is complete before
        // FALLBACK_INSTANCE holds it.
        createBuiltInsModule(true);
    }

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Static fields initialize in textual order, so constructing this instance runs during class
     * initialization, after Companion is set.
     */
    @NotNull
    public static final KotlinBuiltIns FALLBACK_INSTANCE = new FallbackBuiltIns();

    public static final KotlinBuiltIns getFallbackInstance() {
        return FALLBACK_INSTANCE;
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final KotlinBuiltIns getInstance() {
            return FallbackBuiltIns.getFallbackInstance();
        }
    }

}
