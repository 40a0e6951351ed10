/*
 * Contract for a pending send: a result token, a tryResume that yields a Symbol or null, and
 * resume.
 */
package app.channel

import app.internal.Symbol
import kotlinx.coroutines.internal.LockFreeLinkedListNode

interface SendOperation<in E> {
    fun getResultToken(): Any

    fun tryResume(value: E, otherOp: LockFreeLinkedListNode.d?): Symbol?

    fun resume(value: E)
}
