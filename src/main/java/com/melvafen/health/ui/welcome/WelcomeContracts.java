/*
 * Declares the view callback for save results and the single-key saving contract the presenter
 * implements.
 */
package com.melvafen.health.ui.welcome;

import app.base.BaseView;

public class WelcomeContracts {
    public interface WelcomeView extends BaseView {
        void onSaveResult(boolean success);
    }
    public interface DataSaver {
        void saveValue(String key, String value);
    }
}
