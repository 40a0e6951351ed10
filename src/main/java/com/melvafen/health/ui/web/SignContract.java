package com.melvafen.health.ui.web;

import android.content.Context;

import app.base.BaseView;

import io.reactivex.rxjava3.disposables.Disposable;

import permissions.RxPermissions;

/**
 * Contract for the web page's sign and reminder features
 */
public class SignContract {

    /**
     * View interface for sign related UI operations
     */
    public interface SignView extends BaseView {
        /**
         * Passes the sign state to the web page
         *
         * @param state The sign state
         */
        void notifySignState(int state);

        /**
         * Shows the permission prompt dialog
         */
        void showPromptDialog();

        /**
         * Adds the given reminder through the presenter
         *
         * @param title       Reminder title
         * @param description Reminder description
         * @param hour        Hour for reminder
         * @param minute      Minute for reminder
         */
        void onReminderSet(String title, String description, int hour, int minute);

        /**
         * Passes the deletion state to the web page
         *
         * @param state The deletion state
         */
        void notifyDeleteState(int state);
    }

    /**
     * Presenter interface for sign related business logic
     */
    public interface SignPresenter {
        /**
         * Handles sign request
         *
         * @param activity     The activity context
         * @param disposable   Current disposable
         * @param adapter RxPermissions instance
         */
        Disposable startSign(Context activity, Disposable disposable, RxPermissions adapter);

        /**
         * Queries current sign state
         *
         * @param activity     The activity context
         * @param disposable   Current disposable
         * @param adapter RxPermissions instance
         */
        Disposable querySignState(Context activity, Disposable disposable, RxPermissions adapter);

        /**
         * Handles setting a reminder request
         *
         * @param disposable   Current disposable
         * @param adapter RxPermissions instance
         * @param title        Reminder title
         * @param description  Reminder description
         * @param hour         Hour for reminder
         * @param minute       Minute for reminder
         */
        Disposable scheduleReminder(Disposable disposable, RxPermissions adapter,
                                                   String title, String description, int hour, int minute);

        /**
         * Adds a reminder
         *
         * @param activity     The activity context
         * @param title        Reminder title
         * @param description  Reminder description
         * @param hour         Hour for reminder
         * @param minute       Minute for reminder
         */
        void addReminder(Context activity, String title, String description, int hour, int minute);
    }
}
