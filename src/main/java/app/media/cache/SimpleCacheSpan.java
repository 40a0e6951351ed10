/*
 * Describes a cached range of a key as a span, built either from a file in the cache directory or
 * as a hole or lookup with no file. fromFile reads the key id, position and timestamp from the
 * file name and resolves the id through the CacheKeyIndex. Files with older names are first
 * renamed through upgradeFile. getCacheFileName builds the names that fromFile parses, so the two
 * formats must stay in step.
 */
package app.media.cache;

import androidx.annotation.Nullable;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import util.Assertions;
import util.SearchUtil;

public final class SimpleCacheSpan extends BaseCacheSpan {

	public static final String TEMP_FILE_SUFFIX = "";
	public static final String TEMP_FILE_EXTENSION = "";
	public static final Pattern LEGACY_FILE_NAME_PATTERN = Pattern.compile("", Pattern.DOTALL);
	public static final Pattern ENCODED_FILE_NAME_PATTERN = Pattern.compile("", Pattern.DOTALL);
	public static final Pattern FILE_NAME_PATTERN = Pattern.compile("", Pattern.DOTALL);

	public SimpleCacheSpan(String key, long position, long length, long lastTouchTimestamp,
													@Nullable File file) {
		super(key, position, length, lastTouchTimestamp, file);
	}

	@Nullable public static SimpleCacheSpan fromFile(
			File file, long length, long lastTouchTimestamp, CacheKeyIndex index) {
		String filename = file.getName();
		// Names without the current extension are renamed first, and a failed rename drops the
		// file.
		if (!filename.endsWith(TEMP_FILE_EXTENSION)) {

			file = upgradeFile(file, index);
			if (file == null) {
				return null;
			}
			filename = file.getName();
		}
		Matcher matcher = FILE_NAME_PATTERN.matcher(filename);
		if (!matcher.matches()) {
			return null;
		}
		String key = index.getKeyForId(Integer.parseInt(Assertions.checkNotNull(matcher.group(1))));
		if (key == null) {
			return null;
		}
		// A length of -1 means the length is read from the file itself, and an empty file yields
		// no span.
		if (length == -1L) {
			length = file.length();
		}

		if (length == 0) {
			return null;
		}
		long position = Long.parseLong(Assertions.checkNotNull(matcher.group(2)));
		// This sentinel timestamp means none was given, so the timestamp in the file name is used.
		if (lastTouchTimestamp == -9223372036854775807L) {
			lastTouchTimestamp = Long.parseLong(Assertions.checkNotNull(matcher.group(3)));
		}
		return new SimpleCacheSpan(key, position, length, lastTouchTimestamp, file);
	}

	@Nullable public static SimpleCacheSpan fromFileWithoutLength(File file, long length, CacheKeyIndex index) {
		return fromFile(file, length, -9223372036854775807L, index);
	}

	public static SimpleCacheSpan createHole(String key, long position, long length) {
		return new SimpleCacheSpan(key, position, length, -9223372036854775807L, null);
	}

	public static SimpleCacheSpan createLookup(String key, long position) {
		// A length of -1 marks an open-ended lookup span with no file.
		return new SimpleCacheSpan(key, position, -1L, -9223372036854775807L, null);
	}

	public static File getCacheFileName(
			File cacheDir, int id, long position, long lastTouchTimestamp) {
		// For example, id 3, position 0 and timestamp 1000 give "3.0.1000" followed by
		// TEMP_FILE_EXTENSION.
		return new File(
				cacheDir,
				id + "." + position + "." + lastTouchTimestamp + SimpleCacheSpan.TEMP_FILE_EXTENSION);
	}

	@Nullable
	public static File upgradeFile(File file, CacheKeyIndex index) {
		String key;
		String filename = file.getName();
		Matcher matcher = ENCODED_FILE_NAME_PATTERN.matcher(filename);
		if (matcher.matches()) {
			key = SearchUtil.decodeFileName(Assertions.checkNotNull(matcher.group(1)));
		} else {
			matcher = LEGACY_FILE_NAME_PATTERN.matcher(filename);
			if (matcher.matches()) {
				key = Assertions.checkNotNull(matcher.group(1));
			} else {
				key = null;
			}
		}
		if (key == null) {
			return null;
		}
		// Groups 2 and 3 come from whichever pattern matched, since matcher was reassigned;
		// assignIdForKey gives the key an id in the index.
		File upgradedFile =
				getCacheFileName(
						Assertions.checkStateNotNull(file.getParentFile()),
						index.assignIdForKey(key),
						Long.parseLong(Assertions.checkNotNull(matcher.group(2))),
						Long.parseLong(Assertions.checkNotNull(matcher.group(3))));
		// If the rename fails, the original file stays in place and null is returned.
		if (!file.renameTo(upgradedFile)) {
			return null;
		}
		return upgradedFile;
	}

	public SimpleCacheSpan copyWithUpdatedFile(File newFile, long now) {
		// Only a cached span may be moved; the copy keeps the key, position and length and takes
		// the new file and time.
		Assertions.checkState(isCached);
		return new SimpleCacheSpan(key, position, length, now, newFile);
	}
}
