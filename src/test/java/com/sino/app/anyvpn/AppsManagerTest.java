/*
 * Tests the per-app proxy screen. It installs fake packages, opens the activity and checks which
 * apps are listed and that all start ticked. It also checks that clicking a row unticks it, that
 * the choice survives reopening, and that a failed load leaves no progress dialog and no items.
 */
package com.sino.app.anyvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.app.any.vpn.R;
import com.sino.app.anyvpn.ui.proxyapps.AppsManagerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

public class AppsManagerTest extends AppTest {
    /**
     * Icon 0 makes an app with no icon; the first test expects such apps to be left off the list.
     */
    static void install(String packageName, int icon) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.icon = icon;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    static AppsManagerActivity open() {
        // 100 ms of looper time lets the posted loading work finish before the assertions; each
        // call builds a fresh activity.
        AppsManagerActivity activity = Robolectric.setupActivity(AppsManagerActivity.class);
        idle(100);
        return activity;
    }

    @Test
    public void listsAppsAndKeepsTheChoice() {
        install("com.example.mail", 1);
        install("com.example.maps", 1);
        install("com.example.noicon", 0);
        install("com.android.vending", 1);
        AppsManagerActivity activity = open();
        // Of the four packages installed, only mail and maps are expected: the icon-less app drops
        // out, and so does com.android.vending, which is in AppFilter.excludedPackages.
        assertEquals(2, activity.appItems.size());
        assertTrue(activity.appItems.get(0).selected && activity.appItems.get(1).selected);
        // The test unticks the first row's package with the click below; the text at R.id.qz is
        // expected to equal that package name.
        String unticked = activity.appItems.get(0).info.packageName;
        RecyclerView list = activity.findViewById(R.id.list);
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals(unticked, ((TextView) row.findViewById(R.id.qz)).getText().toString());
        assertNotNull(((ImageView) row.findViewById(R.id.im)).getDrawable());
        row.performClick();
        // A fresh activity must read the choice back, so the untick has to be stored and not only
        // held by the first activity.
        activity = open();
        assertFalse(activity.allSelected);
        for (d.l.a.b.l.proxyapps.AppItem item : activity.appItems) {
            assertEquals(!item.info.packageName.equals(unticked), item.selected);
        }
    }

    @Test
    public void failedLoadClosesProgress() {
        Context context = AppUtils.appContext;
        // Nulling appContext is how the test makes the load fail; it is put back at once so later
        // tests get the real context.
        AppUtils.appContext = null;
        AppsManagerActivity activity = open();
        AppUtils.appContext = context;
        assertNull(activity.progressDialog);
        assertEquals(0, activity.appItems.size());
    }
}
