/*
 * Plain JUnit checks, without Robolectric, of kotlin-reflect internals and the project's classes
 * around them. They cover a NameResolverImpl built from parsed protobuf tables, Version
 * comparison, CloneFunctionsScope on the fallback built-ins, member-scope helpers and
 * flexible-type bounds. Each test builds its own inputs, and the tests share no state.
 */
package metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.types.model.FlexibleTypesKt;

import builtins.CloneFunctionsScope;
import builtins.FallbackBuiltIns;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.scopes.MemberScopeUtilKt;

import org.junit.Test;

/** The kotlin-reflect pieces: names, versions, built-ins, scopes and types. */
public class KotlinReflectPiecesTest {

    @Test
    public void nameResolverJoinsPackagesWithSlashesAndClassesWithDots() throws Exception {
        // Protobuf wire bytes: strings "a", "b", "Outer", "Inner"; names a, a.b, class Outer in
        // a.b, local Inner in Outer (field 1 parent, 2 string index, 3 kind: 0 class, 1 package,
        // 2 local).
        ProtoBuf.StringTable strings = ProtoBuf.StringTable.PARSER.parseFrom(new ByteArrayInputStream(new byte[] {
                0x0A, 1, 'a', 0x0A, 1, 'b', 0x0A, 5, 'O', 'u', 't', 'e', 'r', 0x0A, 5, 'I', 'n', 'n', 'e', 'r'}),
                ExtensionRegistryLite.getEmptyRegistry());
        ProtoBuf.QualifiedNameTable names = ProtoBuf.QualifiedNameTable.PARSER.parseFrom(new ByteArrayInputStream(new byte[] {
                0x0A, 4, 0x10, 0, 0x18, 1,
                0x0A, 6, 0x08, 0, 0x10, 1, 0x18, 1,
                0x0A, 6, 0x08, 1, 0x10, 2, 0x18, 0,
                0x0A, 6, 0x08, 2, 0x10, 3, 0x18, 2}),
                ExtensionRegistryLite.getEmptyRegistry());
        // Index 2 is Outer under the package names, so its path joins package parts with slashes.
        // Index 3 is Inner under Outer: it is joined to its class parent with a dot and is marked
        // local by its kind.
        NameResolverImpl resolver = new NameResolverImpl(strings, names);

        assertEquals("a/b/Outer", resolver.getQualifiedName(2));
        assertFalse(resolver.isLocal(2));
        assertEquals("a/b/Outer.Inner", resolver.getQualifiedName(3));
        assertTrue(resolver.isLocal(3));
        // getString reads the string table rather than the name table, and entry 3 there is the
        // plain string Inner.
        assertEquals("Inner", resolver.getString(3));
    }

    @Test
    public void versionComparesItsFirstThreeNumbers() {
        // Numbers past the third are kept apart in extraNumbers and printed, but isAtLeast
        // compares only the first three: 1.2.3 passes, 1.3.0 fails.
        Version version = new Version(1, 2, 3, 4) {};

        assertEquals("1.2.3.4", version.toString());
        assertEquals(Collections.singletonList(4), version.extraNumbers);
        assertTrue(version.isAtLeast(1, 2, 3));
        assertFalse(version.isAtLeast(1, 3, 0));
        assertTrue(version.isCompatibleWith(new Version(1, 5) {}));
        assertFalse(version.isCompatibleWith(new Version(1, 1) {}));
    }

    @Test
    public void cloneScopeGivesAnyAProtectedClone() {
        KotlinBuiltIns builtIns = FallbackBuiltIns.Companion.getInstance();
        // The scope is built for Any, so its single contributed function is looked up by the
        // scope's own clone name.
        CloneFunctionsScope scope = new CloneFunctionsScope(new LockBasedStorageManager("test"), builtIns.getAny());

        Collection<SimpleFunctionDescriptor> clones =
                scope.getContributedFunctions(CloneFunctionsScope.getCloneName(), NoLookupLocation.FROM_TEST);

        assertEquals(1, clones.size());
        SimpleFunctionDescriptor clone = clones.iterator().next();
        // assertSame is used because the check is on identity with the shared PROTECTED constant.
        assertSame(DescriptorVisibilities.PROTECTED, clone.getVisibility());
        assertEquals(builtIns.getAnyType(), clone.getReturnType());
    }

    @Test
    public void scopeUtilsDropEmptyScopesAndJoinCollections() {
        MemberScope empty = MemberScope.Empty.INSTANCE;
        MemberScope real = FallbackBuiltIns.getFallbackInstance().getAny().getUnsubstitutedMemberScope();

        // Both the null and the Empty scope are dropped, leaving only Any's member scope.
        assertEquals(Collections.singletonList(real),
                MemberScopeUtilKt.filterNotEmptyScopes(Arrays.asList(empty, null, real)));
        // Joining 1,2 with 2,3 gives 1,2,3, so the shared 2 appears once. The result is copied
        // into an ArrayList so that List equality applies whatever collection type comes back.
        assertEquals(Arrays.asList(1, 2, 3),
                new java.util.ArrayList<>(MemberScopeUtilKt.plusCollections(Arrays.asList(1, 2), Arrays.asList(2, 3))));
    }

    @Test
    public void flexibleTypeBoundsAreReadFromBothEnds() {
        KotlinBuiltIns builtIns = FallbackBuiltIns.getFallbackInstance();
        // A flexible type from Nothing to Any?: each bound accessor returns its own end, and plain
        // Any is not flexible.
        KotlinType flexible = KotlinTypeFactory.flexibleType(builtIns.getNothingType(), builtIns.getNullableAnyType());

        assertTrue(FlexibleTypesKt.isFlexibleType(flexible));
        assertEquals(builtIns.getNullableAnyType(), FlexibleTypesKt.getUpperBoundOrSelf(flexible));
        assertEquals(builtIns.getNothingType(), FlexibleTypesKt.getLowerBoundOrSelf(flexible));
        assertFalse(FlexibleTypesKt.isFlexibleType(builtIns.getAnyType()));
    }
}
