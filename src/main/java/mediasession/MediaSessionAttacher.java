/*
 * Single static method that accepts a queue navigator and a player and leaves both untouched.
 */
package mediasession;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;

public final class MediaSessionAttacher {
    public static void attachPlayer(MediaSessionConnector.QueueNavigator connector, Player player)
    {
        // Intentionally does nothing.
    }
}
