/*
 * Final step of ServerListPresenter's load, which delivers on the main thread. It passes the
 * mapped items to the presenter's current view, and drops them when that view is null when they
 * arrive.
 */
package d.l.a.b.l.servers;

import io.reactivex.functions.Consumer;

import d.client.app.core.ui.servers.model.ServerItem;

import java.util.List;

public final class ServerListConsumer implements Consumer<List<ServerItem>> {
    public final ServerListPresenter presenter;

    public ServerListConsumer(ServerListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(List<ServerItem> items) {
        ServerListView view = presenter.view;
        if (view != null) {
            view.showServers(items);
        }
    }
}
