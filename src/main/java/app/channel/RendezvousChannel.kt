/*
 * Subclasses AbstractChannel, passing on the optional undelivered-element callback, and pins four
 * boolean hooks to true as final overrides.
 */
package app.channel

import kotlinx.coroutines.channels.AbstractChannel

internal open class RendezvousChannel<E>(onUndeliveredElement: ((E) -> Unit)?) : AbstractChannel<E>(onUndeliveredElement) {
    final override fun A(): Boolean = true
    final override fun e0(): Boolean = true
    final override fun f0(): Boolean = true
    final override fun z(): Boolean = true
}
