/*
 * Builds a non-null type context from a given non-null member scope.
 */
package app.types.context;

import org.jetbrains.annotations.NotNull;

import scopes.Scope;

public interface TypeContextFactory {
    @NotNull
    public abstract TypeContext create(@NotNull Scope memberScope);
}
