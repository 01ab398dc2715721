/*
 * Swipe-to-refresh hook. Each pull reloads the fragment's servers with false, the same call that
 * ServerRefreshConsumer makes for stream events.
 */
package d.l.a.b.l.servers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sino.app.anyvpn.ui.servers.ServerListFragment;

public final class ServerRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ServerListFragment fragment;

    public ServerRefreshListener(ServerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadServers(false);
    }
}
