/*
 * Keeps selected path strings in one static list open to all callers.
 */
package app.picker;

import java.util.ArrayList;

public class PathHolder {
    public static ArrayList<String> selectedPaths = new ArrayList<>();
}
