/*
 * A test controller that passes transport controls, queue additions and custom commands straight
 * to a MediaSessionCompat's callback in the same process. controllerOf builds an ordinary
 * MediaControllerCompat, then uses reflection to swap its private mImpl for a SessionBridge. That
 * bridge in turn reads the callback out of the session's own private mImpl. Only the five
 * transport actions overridden below reach the callback; every other control falls through to the
 * wrapped framework controls.
 */
package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaController;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.v4.media.MediaDescriptionCompat;

import java.lang.reflect.Field;

/**
 * A controller that hands its calls straight to a session's callback: Robolectric's framework
 * MediaController has no session behind it, so the binder hop between the two is done here.
 */
public class SessionBridge extends MediaControllerCompat.MediaControllerImplApi21 {
    /**
     * Read once in the constructor, so the session's callback must be set before controllerOf is
     * called.
     */
    private final MediaSessionCompat.Callback session;

    private SessionBridge(Context context, MediaSessionCompat session) throws ReflectiveOperationException {
        super(context, session.getSessionToken());
        // A renamed private field surfaces as NoSuchFieldException, a
        // ReflectiveOperationException, out of the constructor and controllerOf.
        Field impl = MediaSessionCompat.class.getDeclaredField("mImpl");
        impl.setAccessible(true);
        this.session = ((MediaSessionCompat.MediaSessionImpl) impl.get(session)).getCallback();
    }

    /** A controller of the session whose commands reach it. */
    public static MediaControllerCompat controllerOf(Context context, MediaSessionCompat session) throws ReflectiveOperationException {
        MediaControllerCompat controller = new MediaControllerCompat(context, session);
        Field impl = MediaControllerCompat.class.getDeclaredField("mImpl");
        impl.setAccessible(true);
        // Swapping the implementation after construction routes every call on the returned
        // controller through the overrides below.
        impl.set(controller, new SessionBridge(context, session));
        return controller;
    }

    @Override
    public MediaControllerCompat.TransportControls getTransportControls() {
        return new MediaControllerCompat.TransportControlsApi21(((MediaController) getMediaController()).getTransportControls()) {
            @Override public void play() { session.onPlay(); }
            @Override public void pause() { session.onPause(); }
            @Override public void skipToNext() { session.onSkipToNext(); }
            @Override public void skipToPrevious() { session.onSkipToPrevious(); }
            @Override public void playFromMediaId(String mediaId, Bundle extras) { session.onPlayFromMediaId(mediaId, extras); }
        };
    }

    @Override
    public void addQueueItem(MediaDescriptionCompat description) {
        session.onAddQueueItem(description);
    }

    @Override
    public void sendCommand(String command, Bundle params, ResultReceiver cb) {
        session.onCommand(command, params, cb);
    }
}
