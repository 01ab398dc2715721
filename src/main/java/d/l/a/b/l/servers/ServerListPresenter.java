/*
 * Presenter that decides, per refresh, whether to reload the server list, switch the current
 * server, or both. Reloads build a one-shot stream: ServerCountLoader fetches the servers,
 * ServerItemMapper wraps them, and ServerListConsumer hands them to the view.
 */
package d.l.a.b.l.servers;

import android.annotation.SuppressLint;

import d.client.app.core.manager.ConnectionManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.observable.ObservableFromCallable;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.schedulers.Schedulers;

public class ServerListPresenter extends AbstractServerListPresenter<ServerListView> {

    @Override
    @SuppressLint("CheckResult")
    public void refresh(boolean pingTest, boolean changeServer, int tabType) {
        if (changeServer) {
            // Refresh servers if pingTest is true
            if (pingTest) {
                requestServers(tabType);
            }

            // Change current server
            ConnectionManager connectionManager = ConnectionManager.INSTANCE;
            // The serverChanging guard keeps a second changeServer call from starting while one is
            // already in progress.
            if (!connectionManager.serverChanging)
                connectionManager.changeServer(null);
        } else {
            requestServers(tabType);
        }
    }

    /**
     * The Disposable from subscribe is not kept, so a load cannot be cancelled; results that
     * arrive with no view attached are dropped by ServerListConsumer's null check.
     */
    @SuppressLint("CheckResult")
    public final void requestServers(int tabType) {
        // Loads on the io scheduler and delivers on the main thread; errors are
        // dropped by IgnoreErrorConsumer.
        new ObservableMap<>(
                new ObservableFromCallable<>(new ServerCountLoader(tabType)),
                ServerItemMapper.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ServerListConsumer(this),
                        IgnoreErrorConsumer.INSTANCE);
    }
}
