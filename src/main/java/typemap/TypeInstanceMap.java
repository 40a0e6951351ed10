package typemap;

import com.google.common.annotations.Beta;
import com.google.common.reflect.TypeToken;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.errorprone.annotations.DoNotMock;

import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Each value is meant to be an instance of its key's type. getInstance and putInstance take plain
 * classes; getConcrete and putByToken take tokens that may be generic. Implementations may refuse
 * writes, as ImmutableTypeInstanceMap throws on every put.
 */
@DoNotMock("Use ImmutableTypeToInstanceMap or MutableTypeToInstanceMap")
@Beta
public interface TypeInstanceMap<B> extends Map<TypeToken<? extends B>, B> {

    /**
     * Returns the instance stored under the given non-generic type, which must match exactly, or
     * {@code null} if there is none.
     */
    @NullableDecl
    <T extends B> T getInstance(Class<T> type);

    /**
     * Saves {@code value} under a key of {@code type}. To map to a generic type, use
     * {@link #putByToken} instead.
     *
     * @return value previously stored under this type, if any
     */
    @NullableDecl
    @CanIgnoreReturnValue
    <T extends B> T putInstance(Class<T> type, @NullableDecl T value);

    /**
     * Returns the instance stored under the type specified by {@code type}, which may be a generic
     * type, or {@code null} if there is none.
     */
    @NullableDecl
    <T extends B> T getConcrete(TypeToken<T> type);

    /**
     * Saves {@code value} under the key {@code type}, which may be a generic type.
     *
     * @return value previously stored under this type, if any
     */
    @NullableDecl
    @CanIgnoreReturnValue
    <T extends B> T putByToken(TypeToken<T> type, @NullableDecl T value);
}
