/*
 * Empty view and presenter interfaces that tie the delivery address screen to its presenter.
 */
package com.melvafen.health.ui.user.delivery;

import app.base.BaseView;

public class DeliveryContract {
    public interface DeliveryView extends BaseView {

    }

    public interface DeliveryPresenterContract {

    }
}
