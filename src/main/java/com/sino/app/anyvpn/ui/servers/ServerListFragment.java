/*
 * A tab of the server list, showing servers grouped by country in a tree. The fragment attaches
 * itself to a ServerListPresenter and asks it to refresh on each start, and the presenter returns
 * items through showServers. It also subscribes to DataLoader's updated and latencyTest subjects
 * while its view exists. Picking a server either blocks pro servers, asks the user to disconnect
 * first, or sets the server and finishes the host screen. Subclasses supply the tab position and
 * the server type that filters the list.
 */
package com.sino.app.anyvpn.ui.servers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.any.vpn.R;
import com.sino.app.anyvpn.ui.dialog.SingleRoundDialog;

import app.data.DataLoader;
import app.policy.AdPolicy;
import d.client.app.core.manager.ConnectionManager;
import d.client.app.core.manager.ServerManager;
import d.client.app.core.ui.servers.model.ServerGroup;
import d.client.app.core.ui.servers.model.ServerItem;
import d.l.a.b.l.servers.ServerDialogListener;
import d.l.a.b.l.servers.ServerListPresenter;
import d.l.a.b.l.servers.ServerListView;
import d.l.a.b.l.servers.ServerRefreshConsumer;
import d.l.a.b.l.servers.ServerRefreshListener;
import d.l.a.b.l.servers.ServerTabConsumer;
import d.l.a.b.l.servers.adapter.ServerTreeAdapter;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One tab of servers, grouped by country.
 */
public abstract class ServerListFragment extends Fragment implements ServerListView, ServerTreeAdapter.ServerSelectListener {
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public final ServerListPresenter presenter = new ServerListPresenter();
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    public abstract int getTabPosition();

    public abstract int getServerType();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_servers, container, false);
        swipeRefreshLayout = view.findViewById(R.id.swipe);
        recyclerView = view.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        swipeRefreshLayout.setOnRefreshListener(new ServerRefreshListener(this));
        presenter.attach(this);
        // Both subscriptions are tied to the view and cleared in onDestroyView, so a destroyed
        // view gets no more events.
        subscriptions.add(DataLoader.updated.subscribe(new ServerRefreshConsumer(this)));
        subscriptions.add(DataLoader.latencyTest.subscribe(new ServerTabConsumer(this)));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start reloads without a latency test; only the Refresh item asks for one.
        loadServers(false);
    }

    @Override
    public void onDestroyView() {
        subscriptions.clear();
        presenter.detach();
        super.onDestroyView();
    }

    public void loadServers(boolean latencyTest) {
        swipeRefreshLayout.setRefreshing(true);
        ConnectionManager manager = ConnectionManager.INSTANCE;
        // True only when connected through a server that the user did not pick.
        boolean autoPicked = manager.connected && manager.currentServer != null && !manager.currentServer.isUserSelect;
        // The second flag can only be true during a latency test while connected on an auto-picked
        // server.
        presenter.refresh(latencyTest, latencyTest && autoPicked, getServerType());
    }

    @Override
    public void showServers(List<ServerItem> servers) {
        // LinkedHashMap keeps countries in the order they first appear in the list.
        Map<String, ServerGroup> groups = new LinkedHashMap<>();
        for (ServerItem item : servers) {
            ServerGroup group = groups.get(item.countryCode);
            if (group == null) {
                group = new ServerGroup(item.countryCode);
                groups.put(item.countryCode, group);
            }
            group.b.add(item);
            // Loads are summed here and averaged below. For example, loads of 30 and 50 in one
            // country give 40.
            group.loadPercent += item.loadPercent;
            // The value -1 means the ping is unknown. The group keeps the lowest known ping, so
            // pings -1, 80 and 45 give 45; if every ping is unknown, the group stays at -1.
            if (item.ping != -1 && (group.ping == -1 || item.ping < group.ping)) {
                group.ping = item.ping;
            }
            // A country counts as selected if any of its servers is.
            group.selected |= item.selected;
        }
        List<d.d.a.b.a.f.c_2> rows = new ArrayList<>();
        for (ServerGroup group : groups.values()) {
            // Each group holds at least one item, because groups are created only when an item is
            // added, so this never divides by zero.
            group.loadPercent /= group.b.size();
            rows.add(group);
        }
        ServerTreeAdapter adapter = new ServerTreeAdapter(rows, true);
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
        // Ends the spinner that loadServers started.
        swipeRefreshLayout.setRefreshing(false);
    }

    public void selectServer(int id, long pingTime, boolean isPro) {
        ConnectionManager manager = ConnectionManager.INSTANCE;
        // Pro servers are blocked for unpaid users before anything else is checked, so the
        // connection state does not matter for them.
        if (isPro && !AdPolicy.isAdFree()) {
            Toast.makeText(getContext(), R.string.pro_only, Toast.LENGTH_SHORT).show();
        } else if (manager.connected) {
            // While connected, the choice waits for a confirm dialog instead of switching servers.
            SingleRoundDialog dialog = new SingleRoundDialog(requireContext(), getString(R.string.disconnect_first));
            dialog.callback = new ServerDialogListener(this, dialog);
            dialog.show();
        } else {
            // Only the server is chosen here; nothing connects yet. Finishing the host returns to
            // the screen that opened it, which redraws on resume.
            manager.currentServer = ServerManager.INSTANCE.findServer(id);
            requireActivity().finish();
        }
    }
}
