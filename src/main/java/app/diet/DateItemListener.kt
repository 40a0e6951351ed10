/*
 * Callback for a tap on one calendar day, given its position and item.
 */
package app.diet

import com.melvafen.health.bean.motion.DateItemBean

interface DateItemListener{
    /**
     * 日历点击监听
     */
    fun onDateItemClick(position:Int, item: DateItemBean)
}
