/*
 * Tests the server list screen over the servers that loadServers gives. It checks that the two
 * tabs group servers by country, that groups open and shut, and that both pull-to-refresh and the
 * menu refresh rebuild the list. It also checks that ticking a group or a server chooses it, that
 * pro servers are refused, and that a change while connected asks first. The first tab() call
 * creates activity, and later calls in the same test share it; JUnit builds a new test object for
 * each test, so each test starts with it null.
 */
package com.sino.app.anyvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.any.vpn.R;
import com.sino.app.anyvpn.ui.servers.ServerListFragment;
import com.sino.app.anyvpn.ui.servers.ServerListTabActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import d.client.app.core.manager.ConnectionManager;
import d.client.app.core.manager.ServerManager;
import d.client.app.core.model.ServerInfo;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

public class ServerListTest extends AppTest {
    ServerListTabActivity activity;

    /**
     * Finds the fragment at the tab position; the cast assumes each fragment in the manager is a
     * ServerListFragment, and a missing tab fails the test with an AssertionError.
     */
    ServerListFragment tab(int position) {
        if (activity == null) {
            loadServers();
            activity = Robolectric.setupActivity(ServerListTabActivity.class);
            idle(100);
        }
        for (Object f : activity.getSupportFragmentManager().getFragments()) {
            ServerListFragment fragment = (ServerListFragment) f;
            if (fragment.getTabPosition() == position) {
                return fragment;
            }
        }
        throw new AssertionError("no tab " + position);
    }

    View row(int tab, int index) {
        // Idles first so posted list updates are bound before the lookup; findViewByPosition gives
        // null for a row that is not laid out.
        idle(100);
        return tab(tab).recyclerView.getLayoutManager().findViewByPosition(index);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void twoTabsListGroupsByCountry() {
        View us = row(0, 0);
        // A group's label adds its server count in brackets; its load of 55% and its ping of 120ms
        // are expected in colours d1 and cx.
        assertEquals("United States(2)", text(us, R.id.id));
        assertEquals("55%", text(us, R.id.ih));
        assertEquals(ContextCompat.getColor(activity, R.color.d1), ((TextView) us.findViewById(R.id.ih)).getCurrentTextColor());
        assertEquals("120ms", text(us, R.id.ie));
        assertEquals(ContextCompat.getColor(activity, R.color.cx), ((TextView) us.findViewById(R.id.ie)).getCurrentTextColor());
        // Row 2 of tab 0 is a group with an unknown ping, which is expected to show as empty text.
        assertEquals("", text(row(0, 2), R.id.ie));
        // Three rows while every group is shut, one per country.
        assertEquals(3, tab(0).recyclerView.getAdapter().getItemCount());
        assertEquals("United Kingdom(2)", text(row(1, 1), R.id.id));
    }

    @Test
    public void groupOpensAndShuts() {
        // Opening row 0 puts its two servers below it, so the count goes from 3 to 5 and row 2
        // becomes the group's second server, US West; a second click takes them out again.
        row(0, 0).performClick();
        assertEquals(5, tab(0).recyclerView.getAdapter().getItemCount());
        assertEquals("US West", text(row(0, 2), R.id.id));
        row(0, 0).performClick();
        assertEquals(3, tab(0).recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void pullToRefreshReloads() throws Exception {
        // Clearing the adapter proves the refresh builds a new one, since getAdapter would
        // otherwise stay null.
        tab(0).recyclerView.setAdapter(null);
        // SwipeRefreshLayout keeps its listener in the private field mListener with no getter, so
        // reflection reads it to fire a refresh as a pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(tab(0).swipeRefreshLayout)).onRefresh();
        // Refreshing is true at once and false after 100 ms of looper time, once the reload has
        // posted back.
        assertTrue(tab(0).swipeRefreshLayout.isRefreshing());
        idle(100);
        assertFalse(tab(0).swipeRefreshLayout.isRefreshing());
        assertEquals(3, tab(0).recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void refreshShowsProgressThenReloads() {
        tab(0).recyclerView.setAdapter(null);
        // A bare RoboMenuItem is expected to start a refresh: the progress dialog shows until the
        // reload ends and is then set to null.
        activity.onOptionsItemSelected(new RoboMenuItem());
        assertTrue(activity.progressDialog.isShowing());
        idle(100);
        assertNull(activity.progressDialog);
        assertFalse(tab(0).swipeRefreshLayout.isRefreshing());
        assertEquals(3, tab(0).recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void tickingGroupOrServerChoosesIt() {
        // R.id.p0 is the tick; on a group it is expected to choose server 1, with isUserSelect
        // false, and to close the list.
        row(0, 0).findViewById(R.id.p0).performClick();
        assertEquals(1, ConnectionManager.INSTANCE.currentServer.id);
        assertFalse(ConnectionManager.INSTANCE.currentServer.isUserSelect);
        assertTrue(activity.isFinishing());
        // The closed activity's views still respond: the second group is opened and the row below
        // it ticked, which is expected to choose server 3 with isUserSelect true.
        row(0, 1).performClick();
        row(0, 2).findViewById(R.id.p0).performClick();
        assertEquals(3, ConnectionManager.INSTANCE.currentServer.id);
        assertTrue(ConnectionManager.INSTANCE.currentServer.isUserSelect);
    }

    @Test
    public void bestServerRules() {
        loadServers();
        ServerManager manager = ServerManager.INSTANCE;
        // getServers(3) takes the servers of type 3; ranked by ping, server 6 is expected to be
        // the best.
        List<ServerInfo> servers = manager.getServers(3);
        assertEquals(6, manager.pickBestServer(servers, true).id);
        // With byPing false only loadPercent counts, and a tie keeps the first server; since
        // server 2 comes first, server 1 can only win with a strictly lower load.
        assertEquals(1, manager.pickBestServer(Arrays.asList(manager.findServer(2), manager.findServer(1)), false).id);
        assertNull(manager.findServer(99));
    }

    @Test
    public void connectedAsksFirstAndProIsRefused() {
        // Row 1 of tab 1 is a pro entry; ticking it is expected to toast and leave no server
        // chosen.
        row(1, 1).findViewById(R.id.p0).performClick();
        assertEquals("Pro servers need a paid plan", ShadowToast.getTextOfLatestToast());
        assertNull(ConnectionManager.INSTANCE.currentServer);
        // changeServer(null) connects first, so the next tick must ask: confirming is expected to
        // disconnect and close the dialog.
        ConnectionManager.INSTANCE.changeServer(null);
        row(0, 1).findViewById(R.id.p0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.confirm).performClick();
        assertFalse(ConnectionManager.INSTANCE.connected);
        assertFalse(dialog.isShowing());
    }
}
