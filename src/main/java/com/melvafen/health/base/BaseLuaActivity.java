package com.melvafen.health.base;

import app.base.BasePresenter;

/** Base of the launcher screen; it works as {@link BaseActivity}. */
public abstract class BaseLuaActivity<P extends BasePresenter> extends BaseActivity<P> {
}
