/*
 * Click handler for a group row's status button that picks one server out of the whole group. It
 * resolves each ServerItem in the group to a current ServerInfo through ServerManager and skips
 * ids that no longer resolve. It then asks pickBestServer for the best of the rest and hands that
 * choice to the fragment.
 */
package d.l.a.b.l.servers.adapter;

import android.view.View;

import com.sino.app.anyvpn.ui.servers.ServerListFragment;

import d.client.app.core.manager.ServerManager;
import d.client.app.core.model.ServerInfo;
import d.client.app.core.ui.servers.model.ServerGroup;
import d.client.app.core.ui.servers.model.ServerItem;

import java.util.ArrayList;
import java.util.List;

public final class ServerGroupSelectListener implements View.OnClickListener {
    public final ServerTreeAdapter adapter;
    public final ServerGroup group;

    public ServerGroupSelectListener(ServerTreeAdapter adapter, ServerGroup group) {
        this.adapter = adapter;
        this.group = group;
    }

    @Override
    public final void onClick(View v) {
        final ServerTreeAdapter.ServerSelectListener listener = adapter.listener;

        // A null adapter listener means nothing is notified, so the click does nothing.
        if (listener == null) {
            return;
        }

        // Precondition: the adapter's listener must be a ServerListFragment, or this cast throws.
        ServerListFragment fragment = (ServerListFragment) listener;

        List<ServerInfo> tempList = new ArrayList<>();
        for (ServerItem item : group.b) {
            ServerInfo server = ServerManager.INSTANCE.findServer(item.serverId);
            if (server != null) {
                tempList.add(server);
            }
        }

        // If no member resolves, or the group has none, no server is chosen.
        if (!tempList.isEmpty()) {
            ServerInfo server = ServerManager.INSTANCE.pickBestServer(tempList, true);
            if (server != null) {
                // The false value separates this automatic group pick from a direct row click,
                // which ServerItemSelectListener marks true.
                server.isUserSelect = false;
                fragment.selectServer(server.id, server.pingTime, server.isPro);
            }
        }
    }
}
