/*
 * Base presenter for server-list views; subclasses implement refresh from three arguments.
 */
package d.l.a.b.l.servers;

import app.ui.callbacks.mvp.BasePresenter;

public abstract class AbstractServerListPresenter<V extends ServerListView> extends BasePresenter<V> {

    public abstract void refresh(boolean pingTest, boolean changeServer, int tabType);
}
