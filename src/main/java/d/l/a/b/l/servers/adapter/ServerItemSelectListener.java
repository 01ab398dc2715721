/*
 * Click handler for a single server row's status button. It looks the row's serverId up in
 * ServerManager and, if the server exists, marks it as chosen by the user and hands its id, ping
 * time and isPro flag to the fragment.
 */
package d.l.a.b.l.servers.adapter;

import android.view.View;

import com.sino.app.anyvpn.ui.servers.ServerListFragment;

import d.client.app.core.manager.ServerManager;
import d.client.app.core.model.ServerInfo;
import d.client.app.core.ui.servers.model.ServerItem;

public final class ServerItemSelectListener implements View.OnClickListener {
    public final ServerTreeAdapter adapter;
    public final ServerItem item;

    public ServerItemSelectListener(ServerTreeAdapter adapter, ServerItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        final ServerTreeAdapter.ServerSelectListener listener = adapter.listener;

        if (listener == null) {
            return;
        }

        // Precondition: the adapter's listener must be a ServerListFragment, or this cast throws.
        ServerListFragment fragment = (ServerListFragment) listener;

        if (item == null) {
            return;
        }

        // The ServerInfo is looked up again at click time, so a server no longer known to
        // ServerManager is silently ignored.
        ServerInfo server = ServerManager.INSTANCE.findServer(item.serverId);
        if (server != null) {
            server.isUserSelect = true;
            fragment.selectServer(server.id, server.pingTime, server.isPro);
        }
    }
}
