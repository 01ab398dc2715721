/*
 * On every Boolean event, dismisses the tab activity's progress dialog, the one
 * ServerTabRefreshConsumer opened; the emitted value is not read.
 */
package d.l.a.b.l.servers;

import io.reactivex.functions.Consumer;

import com.sino.app.anyvpn.ui.servers.ServerListTabActivity;

public final class ServerTabUpdateConsumer implements Consumer<Boolean> {
    public final ServerListTabActivity activity;

    public ServerTabUpdateConsumer(ServerListTabActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void accept(Boolean b) {
        activity.dismissProgressDialog();
    }
}
