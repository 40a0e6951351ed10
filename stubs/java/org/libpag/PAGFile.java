// Stand-in for libpag's PAGFile (org.libpag): the real library is served, but its native renderer
// cannot load on the JVM. Holds the bytes of the animation file it is loaded from.
package org.libpag;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class PAGFile {
    public final String path;
    public final byte[] bytes;

    private PAGFile(String path, byte[] bytes) {
        this.path = path;
        this.bytes = bytes;
    }

    /** Reads the named asset; null when it cannot be read, as the library answers. */
    public static PAGFile Load(AssetManager assets, String fileName) {
        if (assets == null || fileName == null) return null;
        try (InputStream in = assets.open(fileName)) {
            return new PAGFile(fileName, in.readAllBytes());
        } catch (IOException e) {
            return null;
        }
    }
}
