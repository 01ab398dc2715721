/*
 * Success path of the installed-apps load. The activity's existing list object is cleared and
 * refilled in place, the adapter is told the data changed, and only then is the progress dialog
 * closed.
 */
package d.l.a.b.l.proxyapps;

import io.reactivex.functions.Consumer;

import com.sino.app.anyvpn.ui.proxyapps.AppsManagerActivity;

import java.util.List;

public final class ProxyAppsListConsumer implements Consumer<List<AppItem>> {
    public final AppsManagerActivity activity;

    public ProxyAppsListConsumer(AppsManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(List<AppItem> appItems) {
        // The list is refilled instead of reassigned, so any holder of the same list reference
        // sees the new rows.
        activity.appItems.clear();
        activity.appItems.addAll(appItems);
        activity.adapter.notifyDataSetChanged();
        activity.dismissProgressDialog();
    }
}
