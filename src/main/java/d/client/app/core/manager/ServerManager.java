/*
 * One shared instance holds the server list and answers queries on it: filter by tab type, look up
 * by id, or pick the best server from a list the caller passes in. The list field is volatile, so
 * a list assigned on one thread is seen by the others.
 */
package d.client.app.core.manager;

import d.client.app.core.model.ServerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The servers that DataLoader read.
 */
public class ServerManager {
    public static final ServerManager INSTANCE = new ServerManager();
    public volatile List<ServerInfo> servers = new ArrayList<>();

    /**
     * Builds a new list on each call, so callers can change it without touching servers; it keeps
     * the order of servers and is empty when nothing matches.
     */
    public List<ServerInfo> getServers(int type) {
        List<ServerInfo> out = new ArrayList<>();
        for (ServerInfo server : servers) {
            if (server.type == type) {
                out.add(server);
            }
        }
        return out;
    }

    /**
     * If ids repeat, the first match wins; null when no server has the id.
     */
    public ServerInfo findServer(int id) {
        for (ServerInfo server : servers) {
            if (server.id == id) {
                return server;
            }
        }
        return null;
    }

    /**
     * byPing: the lowest known ping, servers with no ping last; else the lowest load.
     */
    public ServerInfo pickBestServer(List<ServerInfo> list, boolean byPing) {
        ServerInfo best = null;
        for (ServerInfo server : list) {
            // Strict less-than keeps the earlier server on a tie, and an empty list gives null.
            // For pings -1, 80, 80 the ranks are MAX, 80, 80, so the second server wins.
            if (best == null || (byPing ? pingRank(server) < pingRank(best) : server.loadPercent < best.loadPercent)) {
                best = server;
            }
        }
        return best;
    }

    private static long pingRank(ServerInfo server) {
        return server.pingTime < 0 ? Long.MAX_VALUE : server.pingTime;
    }
}
