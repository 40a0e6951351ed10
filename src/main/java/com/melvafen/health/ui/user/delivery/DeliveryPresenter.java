/*
 * Empty presenter for the delivery screen; it adds nothing to BasePresenter beyond binding the
 * contract types.
 */
package com.melvafen.health.ui.user.delivery;

import app.base.BasePresenter;

public class DeliveryPresenter extends BasePresenter<DeliveryContract.DeliveryView> implements DeliveryContract.DeliveryPresenterContract {
}
