/*
 * Declares a concrete PathBase subclass that adds no members.
 */
package app.path

class DefaultPathBase: PathBase()
