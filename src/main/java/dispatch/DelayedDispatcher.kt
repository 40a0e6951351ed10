/*
 * Abstract main-thread coroutine dispatcher that also supports delays and must provide an
 * immediate variant.
 */
package dispatch

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

@OptIn(InternalCoroutinesApi::class)
abstract class DelayedDispatcher : MainCoroutineDispatcher(), Delay {

    abstract fun immediate(): DelayedDispatcher
}
