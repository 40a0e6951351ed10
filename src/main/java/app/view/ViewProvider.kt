/*
 * Exposes one nullable View from whatever implements it.
 */
package app.view

import android.view.View

/**
 * view的封装
 */
interface ViewProvider {
    val view: View?
}
