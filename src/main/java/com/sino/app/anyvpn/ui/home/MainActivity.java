/*
 * Home screen showing the chosen server and the connection state, with a button that connects or
 * disconnects and links to the server list, per-app proxy and privacy screens. The state is read
 * from ConnectionManager every time the screen resumes.
 */
package com.sino.app.anyvpn.ui.home;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.app.any.vpn.R;
import com.sino.app.anyvpn.ui.ConnectReportActivity;
import com.sino.app.anyvpn.ui.PrivateActivity;
import com.sino.app.anyvpn.ui.proxyapps.AppsManagerActivity;
import com.sino.app.anyvpn.ui.servers.ServerListTabActivity;

import app.ui.callbacks.BaseActivity;
import app.util.AppUtils;
import d.client.app.core.manager.ConnectionManager;

/**
 * Main screen: the chosen server, the connection state and the way to every other screen.
 */
public class MainActivity extends BaseActivity {
    TextView serverView;
    TextView stateView;
    Button connectButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews() {
        serverView = findViewById(R.id.server);
        stateView = findViewById(R.id.state);
        connectButton = findViewById(R.id.connect);
        connectButton.setOnClickListener(v -> {
            ConnectionManager manager = ConnectionManager.INSTANCE;
            // When connected, the button disconnects and redraws in place. Otherwise it connects
            // to the current server and opens the report; a null current server makes changeServer
            // pick the best server.
            if (manager.connected) {
                manager.disconnect(false);
                showState();
            } else {
                manager.changeServer(manager.currentServer);
                AppUtils.openActivity(this, ConnectReportActivity.class);
            }
        });
        findViewById(R.id.servers).setOnClickListener(v ->
                startActivity(new Intent(this, ServerListTabActivity.class).putExtra("EXIT_SHOW_ADS", true)));
        findViewById(R.id.apps).setOnClickListener(v -> AppUtils.openActivity(this, AppsManagerActivity.class));
        findViewById(R.id.privacy).setOnClickListener(v -> AppUtils.openActivity(this, PrivateActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redrawn on each resume, so a server picked on the list screen appears as soon as that
        // screen finishes.
        showState();
    }

    void showState() {
        ConnectionManager manager = ConnectionManager.INSTANCE;
        // With no server chosen yet, the best_server text is shown instead of a name.
        if (manager.currentServer != null) {
            serverView.setText(manager.currentServer.name);
        } else {
            serverView.setText(R.string.best_server);
        }
        stateView.setText(manager.connected ? R.string.connected : R.string.disconnected);
        connectButton.setText(manager.connected ? R.string.disconnect : R.string.connect);
    }
}
