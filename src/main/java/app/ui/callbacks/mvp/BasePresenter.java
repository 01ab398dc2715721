package app.ui.callbacks.mvp;

import app.mvp.MvpPresenter;

/**
 * Presenter of a BaseView.
 */
public class BasePresenter<V extends BaseView> extends MvpPresenter<V> {
}
