/*
 * Copies one ServerInfo into a list row of view type 1, reading the chosen server only when the
 * item is built.
 */
package d.client.app.core.ui.servers.model;

import d.client.app.core.manager.ConnectionManager;
import d.client.app.core.model.ServerInfo;

/**
 * A server row (type 1); selected when it is the chosen server.
 */
public class ServerItem implements d.d.a.b.a.f.c_2 {
    public int serverId;
    public String name;
    public String countryCode;
    public int loadPercent;
    public long ping;
    public boolean selected;

    public ServerItem(ServerInfo info) {
        serverId = info.id;
        name = info.name;
        countryCode = info.countryCode;
        loadPercent = info.loadPercent;
        ping = info.pingTime;
        ServerInfo current = ConnectionManager.INSTANCE.currentServer;
        // A null current server leaves every item unselected; a later server change does not
        // update items already built.
        selected = current != null && current.id == info.id;
    }

    @Override
    public int d() {
        return 1;
    }
}
