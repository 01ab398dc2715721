/*
 * Callable that returns ServerManager's server list for one tab type. It runs only when the
 * callable is invoked, on whatever thread the subscriber chooses.
 */
package d.l.a.b.l.servers;

import d.client.app.core.manager.ServerManager;
import d.client.app.core.model.ServerInfo;

import java.util.List;
import java.util.concurrent.Callable;

public final class ServerCountLoader implements Callable<List<ServerInfo>> {
    public final int tabType;

    public ServerCountLoader(int tabType) {
        this.tabType = tabType;
    }

    @Override
    public final List<ServerInfo> call() {
        return ServerManager.INSTANCE.getServers(tabType);
    }
}
