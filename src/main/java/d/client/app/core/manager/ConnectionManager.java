package d.client.app.core.manager;

import android.os.SystemClock;

import d.client.app.core.model.ServerInfo;

/**
 * The connection's state. The VPN tunnel itself is a device service that is not run here: this
 * keeps the chosen server, whether connected and since when, and nothing else.
 */
public class ConnectionManager {
    public static final ConnectionManager INSTANCE = new ConnectionManager();
    public boolean serverChanging;
    public ServerInfo currentServer;
    public boolean connected;
    public long connectedSince;

    /** Connects to the server; null picks the best of all servers. */
    public void changeServer(ServerInfo server) {
        // serverChanging is true only while this method runs and is false again on return.
        serverChanging = true;
        ServerManager manager = ServerManager.INSTANCE;
        currentServer = server != null ? server : manager.pickBestServer(manager.servers, true);
        // Connected only when a server results. A null pick leaves this disconnected.
        connected = currentServer != null;
        connectedSince = SystemClock.elapsedRealtime();
        serverChanging = false;
    }

    public void disconnect(boolean reconnecting) {
        // currentServer and connectedSince are kept, so a later connect reuses the same server.
        connected = false;
    }
}
