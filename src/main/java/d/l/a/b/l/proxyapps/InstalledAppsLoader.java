/*
 * Builds the app picker's row list off the UI thread as a Callable. It reads the stored set of
 * chosen packages, then lists installed packages and drops three kinds: those in
 * AppFilter.excludedPackages, this app itself, and packages without an icon. Each remaining
 * package becomes an AppItem. It is checked when the activity's allSelected flag is set; otherwise
 * it is checked when its name is in the stored set. If the package query throws, the exception is
 * swallowed and an empty list is returned.
 */
package d.l.a.b.l.proxyapps;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.sino.app.anyvpn.ui.proxyapps.AppsManagerActivity;

import d.common.utils.AppFilter;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public final class InstalledAppsLoader implements Callable<List<AppItem>> {
    public final AppsManagerActivity activity;

    public InstalledAppsLoader(AppsManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final List<AppItem> call() {
        Set<String> selectedApps = b.t.ProxyAppsStore.load(AppUtils.appContext);
        // Labels are loaded with the activity's PackageManager, while the package list comes from
        // the application context's manager.
        PackageManager pm = activity.getPackageManager();

        PackageManager appPackageManager = AppUtils.appContext.getPackageManager();
        List<PackageInfo> packages = null;

        try {
            // The GET_UNINSTALLED_PACKAGES flag also returns packages that were uninstalled but
            // kept their data.
            packages = appPackageManager.getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
        } catch (Exception ignored) {
        }

        List<AppItem> items = new ArrayList<>();
        if (packages != null) {
            for (PackageInfo packageInfo : packages) {
                if (AppFilter.excludedPackages.contains(packageInfo.packageName)) {
                    continue;
                }

                // Myself
                if (TextUtils.equals(packageInfo.packageName, activity.getPackageName())) {
                    continue;
                }

                // Icon resource id 0 means the package declares no icon, so the row is skipped.
                if (packageInfo.applicationInfo.icon <= 0) {
                    continue;
                }

                AppItem item = new AppItem();
                item.info = packageInfo;
                // loadLabel returns a CharSequence; appending it to an empty builder turns it into
                // a plain String.
                item.label = new StringBuilder("")
                        .append(packageInfo.applicationInfo.loadLabel(pm))
                        .toString();

                // With allSelected set, every listed app is checked and the stored set is not
                // consulted.
                if (activity.allSelected) {
                    item.selected = true;
                } else {
                    item.selected = selectedApps.contains(packageInfo.packageName);
                }

                items.add(item);
            }
        }

        return items;
    }
}
