/*
 * Holds a single shared delay constant for music code.
 */
package app.music2

object MusicTimeUtils {

    const val DELAY_MILLIS = 100L
}
