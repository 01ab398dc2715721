/*
 * Handles tab events carrying a tab position. Only the fragment whose position matches reloads its
 * servers, with true; every other fragment just shows its refresh spinner.
 */
package d.l.a.b.l.servers;

import io.reactivex.functions.Consumer;

import com.sino.app.anyvpn.ui.servers.ServerListFragment;

public final class ServerTabConsumer implements Consumer<Integer> {
    public final ServerListFragment fragment;

    public ServerTabConsumer(ServerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Integer latencyTestId) {
        // The Integer is unboxed and compared by value. Example: the tab-0 fragment receiving 0
        // calls loadServers(true), while receiving 1 only sets refreshing.
        if (latencyTestId == fragment.getTabPosition()) {
            fragment.loadServers(true);
        } else {
            fragment.swipeRefreshLayout.setRefreshing(true);
        }
    }
}
