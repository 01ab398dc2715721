/*
 * On every Boolean event, shows the tab activity's progress dialog without reading the value.
 * ServerTabUpdateConsumer closes the same dialog.
 */
package d.l.a.b.l.servers;

import io.reactivex.functions.Consumer;

import com.sino.app.anyvpn.ui.servers.ServerListTabActivity;

public final class ServerTabRefreshConsumer implements Consumer<Boolean> {
    public final ServerListTabActivity activity;

    public ServerTabRefreshConsumer(ServerListTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Boolean push) {
        activity.showProgressDialog();
    }
}
