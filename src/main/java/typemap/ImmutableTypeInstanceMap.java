/*
 * Provides a read-only map from TypeToken keys to instances of a base type B. The map is filled
 * once through the nested Builder and then queried by Class or by TypeToken. All Map reads are
 * forwarded through delegate() to an ImmutableMap, and every put method, typed or plain, throws
 * UnsupportedOperationException. Lookups cast the stored value to the key's type, which relies on
 * the builder pairing each key with a value of that same type.
 */
package typemap;

import com.google.common.annotations.Beta;
import com.google.common.collect.ForwardingMap;
import com.google.common.collect.ImmutableMap;
import com.google.common.reflect.TypeToken;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.errorprone.annotations.DoNotCall;

import java.util.Map;

@Beta
public final class ImmutableTypeInstanceMap<B> extends ForwardingMap<TypeToken<? extends B>, B>
        implements TypeInstanceMap<B>
{

    /**
     * This is exposed directly, but an ImmutableMap cannot be modified, so callers can read it and
     * not change it.
     */
    public final ImmutableMap<TypeToken<? extends B>, B> backingMap;

    public static <B> Builder<B> builder() {
        return new Builder<>();
    }

    public static <B> ImmutableTypeInstanceMap<B> empty() {
        // This is backed by ImmutableMap.of(), so every lookup on the result returns null.
        return new ImmutableTypeInstanceMap<B>(ImmutableMap.of());
    }

    /** A builder for creating {@link ImmutableTypeInstanceMap} instances. */
    @Beta
    public static final class Builder<B> {

        /**
         * Entries collect here until build(); giving the same key twice makes build() throw
         * IllegalArgumentException.
         */
        public final ImmutableMap.Builder<TypeToken<? extends B>, B> mapBuilder =
                ImmutableMap.builder();

        public Builder() {}

        @CanIgnoreReturnValue
        public <T extends B> Builder<B> put(TypeToken<T> key, T value) {
            // rejectTypeVariables throws IllegalArgumentException for a token such as List<T>, so
            // only fully concrete types become keys.
            mapBuilder.put(key.rejectTypeVariables(), value);
            return this;
        }

        @CanIgnoreReturnValue
        public <T extends B> Builder<B> putInstance(Class<T> key, T value) {
            // A Class key is wrapped with TypeToken.of. A value added with
            // putInstance(String.class, ...) and one added with put(TypeToken.of(String.class),
            // ...) therefore land under the same key.
            mapBuilder.put(TypeToken.of(key), value);
            return this;
        }

        public ImmutableTypeInstanceMap<B> build() {
            return new ImmutableTypeInstanceMap<B>(mapBuilder.build());
        }
    }

    public ImmutableTypeInstanceMap(ImmutableMap<TypeToken<? extends B>, B> backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public <T extends B> T getInstance(Class<T> key) {
        // Matching is by exact type, so a value stored under Integer is not found by Number.class.
        return getByToken(TypeToken.of(key));
    }

    @Override
    @CanIgnoreReturnValue
    @Deprecated
    @DoNotCall("Always throws UnsupportedOperationException")
    public <T extends B> T putInstance(Class<T> key, T value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public <T extends B> T getConcrete(TypeToken<T> key) {
        // Rejecting type variables here means that querying with a token like List<T> throws
        // instead of returning null.
        return getByToken(key.rejectTypeVariables());
    }

    @Override
    @CanIgnoreReturnValue
    @Deprecated
    @DoNotCall("Always throws UnsupportedOperationException")
    public <T extends B> T putByToken(TypeToken<T> key, T value) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    @DoNotCall("Always throws UnsupportedOperationException")
    public void putAll(Map<? extends TypeToken<? extends B>, ? extends B> map) {
        throw new UnsupportedOperationException();
    }

    @Override
    @CanIgnoreReturnValue
    @Deprecated
    @DoNotCall("Always throws UnsupportedOperationException")
    public B put(TypeToken<? extends B> key, B value) {
        throw new UnsupportedOperationException();
    }

    /**
     * The unchecked cast relies on the builder having stored each value under a token of its own
     * type; a key that is not present yields null.
     */
    public final <T extends B> T getByToken(TypeToken<T> key) {
        return (T) backingMap.get(key);
    }

    /**
     * ForwardingMap routes get, containsKey, size, entrySet and the other Map reads here, so they
     * all read backingMap.
     */
    @Override
    public Map<TypeToken<? extends B>, B> delegate() {
        return backingMap;
    }
}
