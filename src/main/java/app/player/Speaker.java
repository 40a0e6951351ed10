/*
 * Minimal contract for speaking text aloud and stopping it.
 */
package app.player;

public interface Speaker {
    void stop();

    void speak(String text);
}
