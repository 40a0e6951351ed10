/*
 * A single process-wide object that holds mutable state for a coin-reward session: position, type,
 * start and end times, web content height and scroll offset, pause timing, a duration and a reward
 * flag. The two reset methods return most of these fields to their defaults, with -1 for position.
 */
package com.melvafen.health.bean.information

object CoinDataBean {
    var position:Int = -1
    var type:String? = null
    var startTime:Long = 0
    var endTime:Long = 0
    var webType:String? = null
    var webContentH:Int = 0
    var webScroolY:Int = 0
    var mPauseStartTime: Long = 0
    var mPauseTime: Long = 0

    var vduration:Int = 0

    var mCoinReward:Boolean = false

    fun initData(){
        type = null;
        startTime = 0
        endTime = 0
        position = -1
        webType = null
        webContentH = 0
        webScroolY = 0
        mPauseStartTime = 0
        mPauseTime = 0
        vduration = 0
    }

    /**
     * This works like initData but keeps type and webType as they are. Neither reset method
     * changes mCoinReward.
     */
    fun initData2(){
        startTime = 0
        endTime = 0
        position = -1
        webContentH = 0
        webScroolY = 0
        mPauseStartTime = 0
        mPauseTime = 0
        vduration = 0
    }
}
