/*
 * Callbacks a presenter uses to show loading indicators and toasts.
 */
package app.base;

import androidx.annotation.StringRes;

public interface BaseView {

    void showLoading();

    void hideLoading();

    void showToastResId(@StringRes int strResId);

    void showToast(String msg);
}
