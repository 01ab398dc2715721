/*
 * Tests the home screen and the server list's back key. Each home button starts its own screen,
 * and the server button passes EXIT_SHOW_ADS as true. Connect opens the report, a resume then
 * shows the chosen server and the Connected state, and a second click disconnects. On the server
 * list, the first back press shows the exit ad and finishes only after it is closed; a later list
 * leaves at once.
 */
package com.sino.app.anyvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.app.any.vpn.R;
import com.sino.app.anyvpn.ui.AdvancedNativeAdActivity;
import com.sino.app.anyvpn.ui.ConnectReportActivity;
import com.sino.app.anyvpn.ui.PrivateActivity;
import com.sino.app.anyvpn.ui.home.MainActivity;
import com.sino.app.anyvpn.ui.proxyapps.AppsManagerActivity;
import com.sino.app.anyvpn.ui.servers.ServerListTabActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.ads.manager.AdManager;

public class MainScreenTest extends AppTest {
    @Test
    public void buttonsOpenTheirScreens() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.servers).performClick();
        Intent servers = shadowOf(main).getNextStartedActivity();
        assertEquals(ServerListTabActivity.class.getName(), servers.getComponent().getClassName());
        assertTrue(servers.getBooleanExtra("EXIT_SHOW_ADS", false));
        main.findViewById(R.id.apps).performClick();
        assertEquals(AppsManagerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.privacy).performClick();
        assertEquals(PrivateActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void connectThenDisconnect() {
        // Servers are loaded before the screen is built; until a connection is made, the label is
        // expected to read Best server.
        loadServers();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertEquals("Best server", ((TextView) main.findViewById(R.id.server)).getText().toString());
        main.findViewById(R.id.connect).performClick();
        assertEquals(ConnectReportActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Pausing and resuming makes the screen refresh; the server and state labels are only
        // expected to change after onResume, not straight after the click.
        controller.pause().resume();
        assertEquals("London", ((TextView) main.findViewById(R.id.server)).getText().toString());
        assertEquals("Connected", ((TextView) main.findViewById(R.id.state)).getText().toString());
        // A second click on the same button is expected to disconnect, so the button works as a
        // toggle.
        main.findViewById(R.id.connect).performClick();
        assertEquals("Disconnected", ((TextView) main.findViewById(R.id.state)).getText().toString());
    }

    @Test
    public void backShowsExitAdOnceThenLeaves() {
        // Ads are loaded first so that an exit ad exists for the first back press.
        AdManager.Holder.INSTANCE.loadAds();
        Intent intent = new Intent().putExtra("EXIT_SHOW_ADS", true);
        ServerListTabActivity first = Robolectric.buildActivity(ServerListTabActivity.class, intent).setup().get();
        first.onBackPressed();
        // Because an ad is shown, back does not finish yet; the list waits for the ad screen's
        // close button.
        assertFalse(first.isFinishing());
        Intent ad = shadowOf(first).getNextStartedActivity();
        Robolectric.buildActivity(AdvancedNativeAdActivity.class, ad).setup().get().findViewById(R.id.close).performClick();
        assertTrue(first.isFinishing());
        // The same intent is reused, so EXIT_SHOW_ADS is still true; the second list is still
        // expected to finish at once and start nothing, so the exit ad appears only the first
        // time.
        ServerListTabActivity second = Robolectric.buildActivity(ServerListTabActivity.class, intent).setup().get();
        second.onBackPressed();
        assertTrue(second.isFinishing());
        assertEquals(null, shadowOf(second).getNextStartedActivity());
    }
}
