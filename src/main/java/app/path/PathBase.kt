package app.path

/**
 * Base that path helpers extend; it adds nothing of its own.
 */
open class PathBase
