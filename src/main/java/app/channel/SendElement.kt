/*
 * A send waiting in a lock-free linked list: each instance reports the shared RESULT_TOKEN and has
 * no undelivered handler unless a subclass overrides it.
 */
package app.channel

import app.internal.Symbol
import kotlinx.coroutines.internal.LockFreeLinkedListNode

abstract class SendElement<in E> : LockFreeLinkedListNode(), SendOperation<E> {
    override fun getResultToken(): Symbol = RESULT_TOKEN

    open fun getUndeliveredHandler(value: E): ((Throwable) -> Unit)? = null

    abstract fun completeResumeSend(closed: Closed<*>)
}
