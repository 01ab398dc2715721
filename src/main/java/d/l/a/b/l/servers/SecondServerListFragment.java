/*
 * Server list fragment for tab position 1, reporting server type 3 to its base class.
 */
package d.l.a.b.l.servers;

import com.sino.app.anyvpn.ui.servers.ServerListFragment;

public class SecondServerListFragment extends ServerListFragment {
    @Override
    public int getTabPosition() {
        return 1;
    }

    @Override
    public int getServerType() {
        return 3;
    }
}
