/*
 * Pairs a view contract with a presenter that supplies one integer value.
 */
package app.values;

import app.base.BaseView;

public class Contracts {

    public interface ValueSource extends BaseView {
    }

    /**
     * 作为值源视图的Presenter.
     *
     */
    public interface ValueProvider {
        int getValue();
    }
}
