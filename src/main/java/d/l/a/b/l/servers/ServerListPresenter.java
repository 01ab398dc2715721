package d.l.a.b.l.servers;

import android.annotation.SuppressLint;

import d.client.app.core.manager.ConnectionManager;

public class ServerListPresenter extends AbstractServerListPresenter<ServerListView> {

    @Override
    @SuppressLint("CheckResult")
    public void refresh(boolean pingTest, boolean changeServer, int tabType) {
        // When changing server, the list is reloaded only if pingTest is set; the switch itself is
        // skipped while a change is already under way.
        if (changeServer) {
            // Refresh servers if pingTest is true
            if (pingTest) {
                requestServers(tabType);
            }

            // Change current server
            ConnectionManager ipList = ConnectionManager.INSTANCE;
            if (!ipList.serverChanging)
                ipList.changeServer(null);
        } else {
            requestServers(tabType);
        }
    }

    @SuppressLint("CheckResult")
    public final void requestServers(int tabType) {
        // Loads on the f.a.r.a_2.c scheduler and delivers on the f.a.l.a.a_2.a() one; errors are
        // dropped by IgnoreErrorConsumer.
        new f.a.p.e.c.j_2<>(
                new f.a.p.e.c.e_2<>(new ServerCountLoader(tabType)),
                ServerItemMapper.INSTANCE)
                .h(f.a.r.a_2.c)
                .d(f.a.l.a.a_2.a())
                .e(
                        new ServerListConsumer(this),
                        IgnoreErrorConsumer.INSTANCE);
    }
}
