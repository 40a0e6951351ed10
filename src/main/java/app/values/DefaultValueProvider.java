/*
 * Presenter for a ValueSource view whose value is always zero.
 */
package app.values;

import app.base.BasePresenter;

/**
 * 默认值提供者.
 */
public class DefaultValueProvider extends BasePresenter<Contracts.ValueSource>
        implements Contracts.ValueProvider {

    @Override
    public int getValue() {
        return 0;
    }
}
