package dispatch

import cg.g2_2
import kotlinx.coroutines.Delay

abstract class DelayedDispatcher : g2_2(), Delay {

    /**
     * Each subclass supplies its immediate variant. Its return type keeps the Delay support.
     */
    abstract fun immediate(): DelayedDispatcher
}
