/*
 * Stateless mapping step that wraps each ServerInfo in a ServerItem, keeping the input order. A
 * new list is returned on every call, so an empty input yields an empty list.
 */
package d.l.a.b.l.servers;

import io.reactivex.functions.Function;

import d.client.app.core.model.ServerInfo;
import d.client.app.core.ui.servers.model.ServerItem;

import java.util.ArrayList;
import java.util.List;

public final class ServerItemMapper implements Function<List<ServerInfo>, List<ServerItem>> {

    public static final ServerItemMapper INSTANCE = new ServerItemMapper();

    @Override
    public final List<ServerItem> apply(List<ServerInfo> serverInfos) {
        List<ServerItem> out = new ArrayList<>();
        for (ServerInfo info : serverInfos) {
            out.add(new ServerItem(info));
        }
        return out;
    }
}
