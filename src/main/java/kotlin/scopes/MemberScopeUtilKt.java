/*
 * Helpers that drop empty member scopes from a list and merge two collections.
 */
package kotlin.scopes;

import java.util.Collection;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.utils.SmartList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Members scope utils.
 */
public final class MemberScopeUtilKt {

    @NotNull
    public static final SmartList<MemberScope> filterNotEmptyScopes(@NotNull Iterable<? extends MemberScope> iterable) {
        // Throws with the name "scopes" when the argument is null.
        Intrinsics.checkNotNullParameter(iterable, "scopes");
        SmartList<MemberScope> scopeList = new SmartList<>();
        for (Object element : iterable) {
            MemberScope it = (MemberScope) element;
            // Drops nulls and the shared MemberScope.Empty.INSTANCE instance, compared by identity.
            // Iteration order is kept.
            if (!(it == null || it == MemberScope.Empty.INSTANCE)) {
                scopeList.add(it);
            }
        }
        return scopeList;
    }

    /**
     * Returns a when b is empty, which may be null, and returns b itself when a is null. A
     * LinkedHashSet a is changed in place. Otherwise a new set holds a's order and then b's new
     * elements. Example: a = [1, 2] as a list and b = [2, 3] give {1, 2, 3}.
     */
    @Nullable
    public static final <T> Collection<T> plusCollections(@Nullable Collection<? extends T> a, @NotNull Collection<? extends T> b) {
        Intrinsics.checkNotNullParameter(b, "collection");
        if (b.isEmpty()) {
            return (Collection<T>) a;
        }
        if (a == null) {
            return (Collection<T>) b;
        }
        if (a instanceof LinkedHashSet) {
            ((LinkedHashSet<T>) a).addAll(b);
            return (Collection<T>) a;
        }
        LinkedHashSet<T> result = new LinkedHashSet<>(a);
        result.addAll(b);
        return result;
    }
}
