/*
 * Compares two media metadata objects entry by entry, matching bitmaps and ratings by content
 * rather than by reference. It returns early when both are the same object or the entry counts
 * differ. Otherwise it walks the left side's keys and reads the raw values from both bundles.
 */
package mediasession;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;

import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.util.Util;

import java.util.Set;

/** Helper for comparing media metadata. */
public final class MetadataComparator {

    /**
     * Returns whether two metadata instances hold equal entries, comparing bitmaps and ratings by
     * their content.
     */
    public static boolean isMetadataEqual(
            MediaSessionConnector.MediaMetadataProvider connector,
            MediaMetadataCompat lhs,
            MediaMetadataCompat rhs) {
        if (lhs == rhs) {
            return true;
        }
        // With equal counts, only the left side's keys are walked.
        if (lhs.size() != rhs.size()) {
            return false;
        }

        Set<String> keySet = lhs.keySet();
        Bundle lhsBundle = lhs.getBundle();
        Bundle rhsBundle = rhs.getBundle();
        for (String key : keySet) {
            Object lhsValue = lhsBundle.get(key);
            Object rhsValue = rhsBundle.get(key);
            // The same reference, including both values being null, counts as a match.
            if (lhsValue == rhsValue) {
                continue;
            } else if (lhsValue instanceof Bitmap && rhsValue instanceof Bitmap) {
                // Bitmap.sameAs compares dimensions, configuration and pixel data, so two
                // separately decoded copies of one image are equal.
                if (!((Bitmap) lhsValue).sameAs((Bitmap) rhsValue)) {
                    return false;
                }
            } else if (lhsValue instanceof RatingCompat && rhsValue instanceof RatingCompat) {
                RatingCompat lhsRating = (RatingCompat) lhsValue;
                RatingCompat rhsRating = (RatingCompat) rhsValue;
                // Ratings match only if all six properties agree; the float percent and star
                // values must be exactly equal.
                if (lhsRating.hasHeart() != rhsRating.hasHeart()
                        || lhsRating.isRated() != rhsRating.isRated()
                        || lhsRating.isThumbUp() != rhsRating.isThumbUp()
                        || lhsRating.getPercentRating() != rhsRating.getPercentRating()
                        || lhsRating.getStarRating() != rhsRating.getStarRating()
                        || lhsRating.getRatingStyle() != rhsRating.getRatingStyle()) {
                    return false;
                }
            } else if (!Util.areEqual(lhsValue, rhsValue)) {
                return false;
            }
        }
        return true;
    }

}
