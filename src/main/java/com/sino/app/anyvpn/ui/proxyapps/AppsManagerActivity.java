/*
 * Lists installed apps for per-app proxying, loading them on an io thread behind a progress dialog
 * and delivering the result or the error to consumers on the main thread. Each tap flips one item
 * and saves the full set of ticked package names to ProxyAppsStore.
 */
package com.sino.app.anyvpn.ui.proxyapps;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.any.vpn.R;

import app.ui.callbacks.BaseActivity;
import d.l.a.b.l.proxyapps.AppItem;
import d.l.a.b.l.proxyapps.AppsAdapter;
import d.l.a.b.l.proxyapps.InstalledAppsLoader;
import d.l.a.b.l.proxyapps.ProxyAppsErrorConsumer;
import d.l.a.b.l.proxyapps.ProxyAppsListConsumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.observable.ObservableFromCallable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Per-app proxy: the installed apps, each ticked when it goes through the VPN; a tap flips it and
 * saves the choice.
 */
public class AppsManagerActivity extends BaseActivity {
    public boolean allSelected;
    public final List<AppItem> appItems = new ArrayList<>();
    public AppsAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apps;
    }

    @Override
    public void initViews() {
        // True when nothing has been saved yet, meaning no app has been picked.
        allSelected = b.t.ProxyAppsStore.load(this).isEmpty();
        adapter = new AppsAdapter(R.layout.item_app, appItems) {
            @Override
            public void onItemClick(int position) {
                // Flips only the tapped item, then rebuilds the saved set from every item. The
                // stored set therefore always matches the ticks after each tap; for example,
                // unticking the last ticked app saves an empty set.
                appItems.get(position).selected ^= true;
                notifyItemChanged(position);
                Set<String> chosen = new HashSet<>();
                for (AppItem item : appItems) {
                    if (item.selected) {
                        chosen.add(item.info.packageName);
                    }
                }
                b.t.ProxyAppsStore.save(AppsManagerActivity.this, chosen);
            }
        };
        adapter.packageManager = getPackageManager();
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // Shown before the load is subscribed, so the dialog is already up when the consumers run.
        showProgressDialog();
        new ObservableFromCallable<>(new InstalledAppsLoader(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProxyAppsListConsumer(this), new ProxyAppsErrorConsumer(this));
    }
}
