/*
 * One row of the app picker: package info, display label, and checked state.
 */
package d.l.a.b.l.proxyapps;

import android.content.pm.PackageInfo;

public final class AppItem {
    public PackageInfo info;
    public String label;
    public boolean selected;
}
