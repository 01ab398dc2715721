package app.policy;

import app.util.AppUtils;

/**
 * The paid state. Billing is not rebuilt here: the stored "ad_free" flag, which nothing in the app
 * sets, stays false, so the user is unpaid.
 */
public final class AdPolicy {
    public static boolean isAdFree() {
        // The flag is read on every call, so a change applies at once.
        return AppUtils.getBoolean("ad_free", false);
    }
}
