/*
 * Error path of the installed-apps load: any failure only dismisses the activity's progress dialog
 * and leaves the shown list as it was.
 */
package d.l.a.b.l.proxyapps;

import io.reactivex.functions.Consumer;

import com.sino.app.anyvpn.ui.proxyapps.AppsManagerActivity;

public final class ProxyAppsErrorConsumer implements Consumer<Throwable> {
    public final AppsManagerActivity activity;

    public ProxyAppsErrorConsumer(AppsManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable throwable) {
        activity.dismissProgressDialog();
    }
}
