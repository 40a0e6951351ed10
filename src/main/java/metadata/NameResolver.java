/*
 * Declares index-based lookup of strings and qualified names, and a local-name check.
 */
package metadata;

import org.jetbrains.annotations.NotNull;

public interface NameResolver {

    boolean isLocal(int i);

    @NotNull
    String getQualifiedName(int i);

    @NotNull
    String getString(int i);
}
