/*
 * Holds a dotted version number as an int array, exposing the first three entries as major, minor
 * and patch and any others as extraNumbers. Parts missing from a short array become -1; toString
 * treats -1 as the end of the version, while the comparison methods compare it like any other
 * number. isAtLeast and isAtMost compare major, then minor, then patch. equals and hashCode use
 * those three parts plus extraNumbers, and equals also requires the same runtime class.
 */
package metadata;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class Version {

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public final List<Integer> extraNumbers;
    public final int major;
    public final int minor;
    public final int patch;

    @NotNull
    public final int[] numbers;

    public Version(@NotNull int... numbers) {
        Intrinsics.checkNotNullParameter(numbers, "numbers");
        this.numbers = numbers;
        // getOrNull makes short arrays work, e.g. [1, 4] gives major 1, minor 4 and patch -1.
        Integer orNull = ArraysKt.getOrNull(numbers, 0);
        this.major = orNull != null ? orNull.intValue() : -1;
        Integer orNull2 = ArraysKt.getOrNull(this.numbers, 1);
        this.minor = orNull2 != null ? orNull2.intValue() : -1;
        Integer orNull3 = ArraysKt.getOrNull(this.numbers, 2);
        this.patch = orNull3 != null ? orNull3.intValue() : -1;
        // Entries from index 3 on are copied into a list, e.g. [1, 2, 3, 7, 9] gives [7, 9], and
        // arrays of three or fewer give an empty list.
        this.extraNumbers = this.numbers.length > 3 ? CollectionsKt.toList(ArraysKt.asList(this.numbers).subList(3, this.numbers.length)) : CollectionsKt.emptyList();
    }

    public final int getMajor() {
        return this.major;
    }

    public final int getMinor() {
        return this.minor;
    }

    /**
     * Fields are compared in order and the first difference decides, e.g. 1.5.0 is at least 1.4.9
     * because minor 5 beats 4 before patch is looked at, while 1.4.2 against 1.4.3 falls through
     * to patch and fails.
     */
    public final boolean isAtLeast(int major, int minor, int patch) {
        int ownMajor = this.major;
        if (ownMajor > major) {
            return true;
        }
        if (ownMajor < major) {
            return false;
        }
        int ownMinor = this.minor;
        if (ownMinor > minor) {
            return true;
        }
        return ownMinor >= minor && this.patch >= patch;
    }

    public final boolean isAtLeastVersion(@NotNull Version version) {
        Intrinsics.checkNotNullParameter(version, "version");
        return isAtLeast(version.major, version.minor, version.patch);
    }

    public final boolean isAtMost(int major, int minor, int patch) {
        int ownMajor = this.major;
        if (ownMajor < major) {
            return true;
        }
        if (ownMajor > major) {
            return false;
        }
        int ownMinor = this.minor;
        if (ownMinor < minor) {
            return true;
        }
        return ownMinor <= minor && this.patch <= patch;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Comparing getClass() keeps equal numbers in different subclasses unequal, and since only
        // the derived parts are compared, [1, 2] and [1, 2, -1] count as equal.
        if (obj != null && Intrinsics.areEqual(getClass(), obj.getClass())) {
            Version version = (Version) obj;
            if (this.major == version.major && this.minor == version.minor && this.patch == version.patch && Intrinsics.areEqual(this.extraNumbers, version.extraNumbers)) {
                return true;
            }
        }
        return false;
    }

    /**
     * With major 0, only an exact minor match counts, so 0.3 is compatible with 0.3.5 but not with
     * 0.4; otherwise the majors must match and this minor must not exceed the other's, so 1.2 is
     * compatible with 1.5 but not with 1.1.
     */
    public final boolean isCompatibleWith(@NotNull Version version) {
        Intrinsics.checkNotNullParameter(version, "ourVersion");
        int ownMajor = this.major;
        if (ownMajor == 0) {
            return version.major == 0 && this.minor == version.minor;
        }
        if (ownMajor == version.major && this.minor <= version.minor) {
            return true;
        }
        return false;
    }

    @NotNull
    public final int[] getNumbers() {
        // Returns the stored array itself, so writes to it change what toString prints but not the
        // parts fixed at construction.
        return this.numbers;
    }

    @Override
    public int hashCode() {
        // h + h * 31 equals 32 * h. For 1.2.3 this gives 34, then 1091, then 1091 * 32 plus the
        // hash of extraNumbers.
        int majorHash = this.major;
        int minorHash = majorHash + (majorHash * 31) + this.minor;
        int patchHash = minorHash + (minorHash * 31) + this.patch;
        return patchHash + (patchHash * 31) + this.extraNumbers.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        int[] components = getNumbers();
        ArrayList<Integer> parts = new ArrayList<>();
        int length = components.length;
        int i = 0;
        // only the leading components up to the first -1 are printed
        while (i < length) {
            int component = components[i];
            i++;
            if (component == -1) {
                break;
            }
            parts.add(Integer.valueOf(component));
        }
        // For example, [1, 9, -1, 4] prints 1.9, and an empty array or one starting with -1 prints
        // unknown.
        return parts.isEmpty() ? "unknown" : CollectionsKt.joinToString(parts, ".", "", "", -1, "...", null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
