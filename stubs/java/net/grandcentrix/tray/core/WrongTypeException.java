// Stand-in for Tray (net.grandcentrix.tray), which no registry serves: thrown when a stored value
// cannot be read as the type asked for.
package net.grandcentrix.tray.core;

public class WrongTypeException extends RuntimeException {
    public WrongTypeException(String message) {
        super(message);
    }
}
