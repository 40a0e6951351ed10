/*
 * Turns integer indexes into names using a string table and a qualified-name table from Kotlin
 * metadata protobufs. Each qualified-name entry holds a short-name index into the string table, a
 * kind and a parent index. getNameParts follows the parent chain from the requested entry until it
 * reaches -1, and both isLocal and getQualifiedName are built on its result. getString reads the
 * string table directly.
 */
package metadata;

import java.util.LinkedList;
import java.util.List;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

import org.jetbrains.annotations.NotNull;

public final class NameResolverImpl implements NameResolver {

    @NotNull
    public final ProtoBuf.QualifiedNameTable qualifiedNames;

    @NotNull
    public final ProtoBuf.StringTable strings;

    public NameResolverImpl(@NotNull ProtoBuf.StringTable stringTable, @NotNull ProtoBuf.QualifiedNameTable qualifiedNameTable) {
        Intrinsics.checkNotNullParameter(stringTable, "strings");
        Intrinsics.checkNotNullParameter(qualifiedNameTable, "qualifiedNames");
        this.strings = stringTable;
        this.qualifiedNames = qualifiedNameTable;
    }

    @Override
    public boolean isLocal(int i) {
        return getNameParts(i).getThird().booleanValue();
    }

    @Override
    @NotNull
    public String getQualifiedName(int i) {
        Triple<List<String>, List<String>, Boolean> nameParts = getNameParts(i);
        List<String> list = nameParts.component1();
        // Class parts are joined with dots and package parts with slashes, e.g. package parts
        // [kotlin, collections] and class parts [Map, Entry] give kotlin/collections/Map.Entry,
        // and with no package parts the slash is left out.
        String str = CollectionsKt.joinToString(nameParts.component2(), ".", "", "", -1, "...", null);
        if (list.isEmpty()) {
            return str;
        }
        return CollectionsKt.joinToString(list, "/", "", "", -1, "...", null) + '/' + str;
    }

    /**
     * Walks the qualified name chain up to the root and collects package parts,
     * class parts and whether a local name was met.
     */
    public final Triple<List<String>, List<String>, Boolean> getNameParts(int index) {
        LinkedList<String> packageParts = new LinkedList<>();
        LinkedList<String> classParts = new LinkedList<>();
        boolean local = false;
        int current = index;
        // The walk starts at the innermost entry, so each part is added at the front to leave both
        // lists ordered from outermost to innermost.
        while (current != -1) {
            ProtoBuf.QualifiedNameTable.QualifiedName qualifiedName = this.qualifiedNames.getQualifiedName(current);
            String string = this.strings.getString(qualifiedName.getShortName());
            ProtoBuf.QualifiedNameTable.QualifiedName.Kind kind = qualifiedName.getKind();
            Intrinsics.checkNotNull(kind);
            switch (kind) {
                case CLASS:
                    classParts.addFirst(string);
                    break;
                case PACKAGE:
                    packageParts.addFirst(string);
                    break;
                // A local entry counts as a class part and marks the whole name local, wherever it
                // sits in the chain.
                case LOCAL:
                    classParts.addFirst(string);
                    local = true;
                    break;
                // Entries of any other kind add no text, but the walk still moves on to their
                // parent.
                default:
                    break;
            }
            current = qualifiedName.getParentQualifiedName();
        }
        return new Triple<>(packageParts, classParts, local);
    }

    @Override
    @NotNull
    public String getString(int i) {
        String string = this.strings.getString(i);
        // Throws if the table returns null, so callers never receive null.
        Intrinsics.checkNotNullExpressionValue(string, "strings.getString(index)");
        return string;
    }
}
