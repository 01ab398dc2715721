/*
 * View contract whose showServers receives the item list built by ServerListPresenter.
 */
package d.l.a.b.l.servers;

import app.ui.callbacks.mvp.BaseView;
import d.client.app.core.ui.servers.model.ServerItem;

import java.util.List;

public interface ServerListView extends BaseView {

    void showServers(List<ServerItem> servers);
}
