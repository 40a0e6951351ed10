package l9;

import android.app.Activity;

/**
 * Location for the discovery header; the page only creates it (its locate() is still empty).
 */
public class LocationHelper {

    public LocationHelper(Activity activity) {
    }
}
