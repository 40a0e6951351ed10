@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util2

import kotlin.ExperimentalStdlibApi
import kotlin.SinceKotlin
import kotlin.WasExperimental

/** kotlin.SinceKotlin("1.1") */
@SinceKotlin("1.1")
fun apiSince11First() {}

/** kotlin.SinceKotlin("1.1") */
@SinceKotlin("1.1")
fun apiSince11Second() {}

/** Available since Kotlin 1.4; formerly experimental under [ExperimentalStdlibApi]. */
@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
fun apiExperimental() {}
