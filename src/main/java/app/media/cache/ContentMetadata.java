/*
 * Stores cache metadata as an unmodifiable map from names to byte arrays, where longs become 8
 * big-endian bytes and strings become UTF-8 bytes. withMutations copies the map, applies removals
 * and then edits, and returns the same instance when no value changed. Equality and the cached
 * hash both compare array contents, so two instances with equal bytes under equal names are equal.
 */
package app.media.cache;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.cache.ContentMetadataMutations;
import com.google.common.base.Charsets;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ContentMetadata implements com.google.android.exoplayer2.upstream.cache.ContentMetadata {
	public static final ContentMetadata EMPTY = new ContentMetadata();

	public final Map<String, byte[]> metadata;
	/**
	 * 0 means not yet computed; a map whose real hash is 0 is simply summed again on each call.
	 */
	public int hashCodeCache;

	public ContentMetadata() {
		this(Collections.emptyMap());
	}

	public ContentMetadata(Map<String, byte[]> metadata) {
		// Wraps the given map rather than copying it, so later changes to that map show through.
		this.metadata = Collections.unmodifiableMap(metadata);
	}

	public static void copyValuesInto(HashMap<String, byte[]> metadata, Map<String, Object> mutations) {
		for (Map.Entry<String, Object> mutation : mutations.entrySet()) {
			metadata.put(mutation.getKey(), toBytes(mutation.getValue()));
		}
	}

	public static Map<String, byte[]> applyMutations(Map<String, byte[]> metadataMap, ContentMetadataMutations mutations) {
		// Removals run before edits, so a name that is both removed and edited ends with its
		// edited value.
		HashMap<String, byte[]> metadata = new HashMap<>(metadataMap);
		removeKeys(metadata, mutations.getRemovedValues());
		copyValuesInto(metadata, mutations.getEditedValues());
		return metadata;
	}

	/**
	 * For example, Long 1 becomes the 8 bytes 00 00 00 00 00 00 00 01. A byte array is stored as
	 * given, and any other type, Integer included, throws IllegalArgumentException.
	 */
	public static byte[] toBytes(Object value) {
		if (value instanceof Long) {
			return ByteBuffer.allocate(8).putLong((Long)value).array();
		} else if (value instanceof String) {
			return ((String) value).getBytes(Charsets.UTF_8);
		} else if (value instanceof byte[]) {
			return (byte[]) value;
		}
		throw new IllegalArgumentException();
	}

	public static boolean valuesEqual(Map<String, byte[]> metadata, Map<String, byte[]> other) {
		if (metadata.size() != other.size()) {
			return false;
		}
		for (Map.Entry<String, byte[]> entry : metadata.entrySet()) {
			// A name missing from other yields null there, which never equals a stored array.
			if (!Arrays.equals(entry.getValue(), other.get(entry.getKey()))) {
				return false;
			}
		}
		return true;
	}

	public static void removeKeys(HashMap<String, byte[]> metadata, List<String> names) {
		for (int i = 0; i < names.size(); i++) {
			metadata.remove(names.get(i));
		}
	}

	@Override
	public final long get(String name, long defaultValue) {
		byte[] bytes = metadata.get(name);
		// Reads the first 8 bytes as a big-endian long; a stored value shorter than 8 bytes throws
		// BufferUnderflowException.
		return bytes != null ? ByteBuffer.wrap(bytes).getLong() : defaultValue;
	}

	@Nullable
	@Override
	public final byte[] get(String name, @Nullable byte[] defaultValue) {
		byte[] bytes = metadata.get(name);
		// Returns a copy, so callers cannot change the stored bytes.
		return bytes != null ? Arrays.copyOf(bytes, bytes.length) : defaultValue;
	}

	@Nullable
	@Override
	public final String get(String name, @Nullable String defaultValue) {
		byte[] bytes = metadata.get(name);
		return bytes != null ? new String(bytes, Charsets.UTF_8) : defaultValue;
	}

	@Override
	public final boolean contains(String name) {
		return metadata.containsKey(name);
	}

	public ContentMetadata withMutations(ContentMetadataMutations mutations) {
		Map<String, byte[]> mutatedMetadata = applyMutations(metadata, mutations);
		return valuesEqual(metadata, mutatedMetadata) ? this : new ContentMetadata(mutatedMetadata);
	}

	@Override
	public boolean equals(@Nullable Object obj) {
		if (this == obj) {
			return true;
		}
		// Other implementations of the metadata interface are never equal to this one, even when
		// they hold the same entries.
		if (obj == null || ContentMetadata.class != obj.getClass()) {
			return false;
		}
		return valuesEqual(metadata, ((ContentMetadata) obj).metadata);
	}

	@Override
	public int hashCode() {
		if (hashCodeCache == 0) {
			int result = 0;
			for (Map.Entry<String, byte[]> entry : metadata.entrySet()) {
				// Summing per-entry values makes the result independent of map order, matching
				// valuesEqual.
				result += entry.getKey().hashCode() ^ Arrays.hashCode(entry.getValue());
			}
			hashCodeCache = result;
		}
		return hashCodeCache;
	}

	public Set<Map.Entry<String, byte[]>> entrySet() {
		return metadata.entrySet();
	}

}
