package app.util2

/**
 * Holder of the platform line separator, read once from the `line.separator`
 * system property and exposed as a static field for Java callers.
 */
object LineSeparator {
    /** The platform line separator (`line.separator`). */
    @JvmField
    val lineSeparator: String = System.getProperty("line.separator")!!
}
