/*
 * Keeps the package names chosen on the per-app proxy screen in their own preferences file,
 * "proxy_apps", under the single key "packages".
 */
package b.t;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * The saved set of package names chosen on the per-app proxy screen.
 */
public final class ProxyAppsStore {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("proxy_apps", Context.MODE_PRIVATE);
    }

    public static Set<String> load(Context context) {
        // Returns a fresh copy, because the set handed back by SharedPreferences must not be
        // modified.
        return new HashSet<>(prefs(context).getStringSet("packages", new HashSet<>()));
    }

    public static void save(Context context, Set<String> packages) {
        prefs(context).edit().putStringSet("packages", packages).apply();
    }
}
