package app.mvp;

/**
 * Holds its view while attached.
 */
public class MvpPresenter<V> {
    public V view;

    public void attach(V view) {
        this.view = view;
    }

    public void detach() {
        // After detach the view is null, so callers must check before using it.
        view = null;
    }
}
