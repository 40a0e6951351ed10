package builtins;

import bd.u_2;

import kotlin.reflect.jvm.internal.impl.builtins.b_2;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

import org.jetbrains.annotations.NotNull;

public final class FallbackBuiltIns extends b_2 {

    @Override
    @NotNull
    public wd.c_2.a M() {
        return wd.c_2.a.a;
    }

    /**
     * Each instance gets its own lock-based storage manager labelled FallbackBuiltIns.
     */
    public FallbackBuiltIns() {
        super(new LockBasedStorageManager("FallbackBuiltIns"));
        f(true);
    }

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * One shared instance is created at class initialization; getFallbackInstance and
     * Companion.getInstance both return it.
     */
    @NotNull
    public static final b_2 FALLBACK_INSTANCE = new FallbackBuiltIns();

    public static final b_2 getFallbackInstance() {
        return FALLBACK_INSTANCE;
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * The marker argument is ignored; this only delegates to the no-argument constructor.
         */
        public Companion(u_2 defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final b_2 getInstance() {
            return FallbackBuiltIns.getFallbackInstance();
        }
    }

}
