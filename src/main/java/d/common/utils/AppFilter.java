package d.common.utils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Packages never listed on the per-app proxy screen.
 */
public final class AppFilter {
    /**
     * AppsManagerTest installs com.android.vending and expects it to stay off the list.
     */
    public static final Set<String> excludedPackages = new HashSet<>(Arrays.asList(
            "com.android.vending", "com.google.android.gms", "com.google.android.gsf"));
}
