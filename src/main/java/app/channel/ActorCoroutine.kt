/*
 * Runs an actor as a coroutine tied to its channel: cancellation closes the channel with the
 * cause, and normal completion closes it plainly.
 */
package app.channel

import app.coroutines.handleCoroutineException
import kotlin.coroutines.CoroutineContext

class ActorCoroutine<E>(
    parentContext: CoroutineContext,
    channel: Channel<E>
) : AbstractCoroutine<E>(parentContext, channel, initParentJob = true, active = true), ActorScope<E> {

    override val isActive: Boolean get() = super.isActive

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        // close returns false if the channel was already closed; only then, and only if no one
        // handled the cause, does it go to the coroutine exception handler.
        if (!channel.close(cause) && !handled) handleCoroutineException(context, cause)
    }

    override fun onCompleted(value: Unit) {
        channel.close()
    }
}
