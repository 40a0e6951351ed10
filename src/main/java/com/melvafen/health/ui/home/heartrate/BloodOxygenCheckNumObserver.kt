/*
 * Handles an integer network reply: failures toast their message, and a non-null value is saved as
 * the bo_check_num preference.
 */
package com.melvafen.health.ui.home.heartrate

import app.player.PrefsUtils
import app.ui.ToastHelper
import net.ellazo.BaseObserver

class BloodOxygenCheckNumObserver : BaseObserver<Int>() {

    override fun onFailure(code: Int, msg: String?) {
        ToastHelper.getInstance().showMessage(msg)
    }

    override fun onData(data: Int?) {
        data?.let {
            PrefsUtils.putInt("bo_check_num", it)
        }

    }
}
