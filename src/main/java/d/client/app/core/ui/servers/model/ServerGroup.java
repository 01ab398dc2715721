package d.client.app.core.ui.servers.model;

import java.util.ArrayList;
import java.util.Locale;

/**
 * A country row (type 0) over its servers: a is open, b its ServerItems.
 */
public class ServerGroup extends d.d.a.b.a.f.b_2<ServerItem> {
    public String countryCode;
    public String name;
    public int loadPercent;
    public long ping = -1;
    public boolean selected;

    public ServerGroup(String countryCode) {
        this.countryCode = countryCode;
        // An empty language makes this the country's English name, as "US" gives "United States";
        // a code with no name falls back to the code.
        name = new Locale("", countryCode).getDisplayCountry(Locale.US);
        // The child list starts empty, never null, so the adapter can always open this group.
        b = new ArrayList<>();
    }

    @Override
    public int d() {
        return 0;
    }
}
