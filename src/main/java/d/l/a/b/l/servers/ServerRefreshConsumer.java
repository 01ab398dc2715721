/*
 * Reacts to every Boolean event by reloading the fragment's servers with false; the emitted value
 * itself is never read.
 */
package d.l.a.b.l.servers;

import io.reactivex.functions.Consumer;

import com.sino.app.anyvpn.ui.servers.ServerListFragment;

public final class ServerRefreshConsumer implements Consumer<Boolean> {
    public final ServerListFragment fragment;

    public ServerRefreshConsumer(ServerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Boolean push) {
        fragment.loadServers(false);
    }
}
