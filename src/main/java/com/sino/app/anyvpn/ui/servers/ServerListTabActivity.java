/*
 * Hosts two server tabs in a ViewPager and offers a Refresh action. Refresh emits the visible
 * tab's position on DataLoader.latencyTest for the fragments to act on, then reloads the server
 * list. The activity also follows DataLoader's start and end events while it exists.
 */
package com.sino.app.anyvpn.ui.servers;

import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.any.vpn.R;

import app.data.DataLoader;
import app.ui.callbacks.BaseActivity;
import app.ui.callbacks.EmptyCallback;
import d.l.a.b.l.servers.DefaultServerListFragment;
import d.l.a.b.l.servers.SecondServerListFragment;
import d.l.a.b.l.servers.ServerTabRefreshConsumer;
import d.l.a.b.l.servers.ServerTabUpdateConsumer;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The server list: two tabs, and a Refresh item that runs a latency test and reloads the servers.
 */
public class ServerListTabActivity extends BaseActivity {
    public ViewPager viewPager;
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.activity_servers;
    }

    @Override
    public void initViews() {
        int[] titles = {R.string.tab_default, R.string.tab_second};
        viewPager = findViewById(R.id.pager);
        // With this behavior, only the visible tab's fragment is resumed; the other one stops at
        // started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new DefaultServerListFragment() : new SecondServerListFragment();
            }

            @Override
            public int getCount() {
                // The titles array sets the tab count, and getItem returns the second fragment for
                // any position other than 0.
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(titles[position]);
            }
        });
        subscriptions.add(DataLoader.refreshStarted.subscribe(new ServerTabRefreshConsumer(this)));
        subscriptions.add(DataLoader.updated.subscribe(new ServerTabUpdateConsumer(this)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.refresh).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The current tab position is emitted before the reload starts, so the fragments receive
        // the request ahead of refreshStarted and updated.
        DataLoader.latencyTest.onNext(viewPager.getCurrentItem());
        // EmptyCallback is passed because this screen already reacts through its subscriptions,
        // not through the load callback.
        DataLoader.load(EmptyCallback.INSTANCE);
        return true;
    }

    @Override
    public void onDestroy() {
        // Clearing disposes both subscriptions, so the static subjects stop calling into this
        // destroyed activity.
        subscriptions.clear();
        super.onDestroy();
    }
}
