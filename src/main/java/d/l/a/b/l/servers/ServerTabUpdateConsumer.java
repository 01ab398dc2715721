package d.l.a.b.l.servers;

import com.sino.app.anyvpn.ui.servers.ServerListTabActivity;

/**
 * Closes the progress dialog opened by ServerTabRefreshConsumer.
 */
public final class ServerTabUpdateConsumer implements d.e.a.c.b_2.b_3<Boolean> {
    public final ServerListTabActivity activity;

    public ServerTabUpdateConsumer(ServerListTabActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void accept(Boolean b) {
        final ServerListTabActivity target = activity;

        target.dismissProgressDialog();
    }
}
