package kotlin.scopes;

import bd.Intrinsics;

import java.util.Collection;
import java.util.LinkedHashSet;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rf.ScopeList;

/**
 * Members scope utils.
 */
public final class MemberScopeUtilKt {

    @NotNull
    public static final ScopeList<MemberScope> filterNotEmptyScopes(@NotNull Iterable<? extends MemberScope> iterable) {
        Intrinsics.p(iterable, "scopes");
        ScopeList<MemberScope> scopeList = new ScopeList<>();
        for (Object element : iterable) {
            MemberScope it = (MemberScope) element;
            // Drops nulls and the shared MemberScope.b_2.b instance, compared by identity.
            // Iteration order is kept.
            if (!(it == null || it == MemberScope.b_2.b)) {
                scopeList.add(it);
            }
        }
        return scopeList;
    }

    @Nullable
    public static final <T> Collection<T> plusCollections(@Nullable Collection<? extends T> a, @NotNull Collection<? extends T> b) {
        Intrinsics.p(b, "collection");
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
