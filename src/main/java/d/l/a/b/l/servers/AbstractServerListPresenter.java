package d.l.a.b.l.servers;

import d.client.app.core.ui.base.BasePresenter;

/**
 * Base presenter for views that can display a server list.
 */
public abstract class AbstractServerListPresenter<V extends ServerListView> extends BasePresenter<V> {

    public abstract void refresh(boolean pingTest, boolean changeServer, int tabType);
}
