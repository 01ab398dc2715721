/*
 * Server list fragment for tab position 0, reporting server type 2 to its base class.
 */
package d.l.a.b.l.servers;

import com.sino.app.anyvpn.ui.servers.ServerListFragment;

public class DefaultServerListFragment extends ServerListFragment {
    @Override
    public int getTabPosition() {
        return 0;
    }

    @Override
    public int getServerType() {
        return 2;
    }
}
