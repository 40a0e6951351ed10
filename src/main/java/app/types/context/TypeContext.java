/*
 * A declaration that also exposes a non-null member scope.
 */
package app.types.context;

import descriptors.Declaration;

import org.jetbrains.annotations.NotNull;

import scopes.Scope;

public interface TypeContext extends Declaration {
    @NotNull
    public abstract Scope getMemberScope();
}
