/*
 * Tests the signal screen: the home tab opens it only while connectivity reports Wi-Fi connected,
 * and its start button shows the SSID, the RSSI and a strength level taken from the WifiInfo that
 * connectTo places on the shadow WifiManager.
 */
package com.afflicticonsis.bound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import com.afflicticonsis.bond.R;
import com.afflicticonsis.bound.activity.XiongmaoMainActivity;
import com.afflicticonsis.bound.activity.XiongmaoSignalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class SignalTest {

    /**
     * Builds a WifiInfo with the given SSID and RSSI and sets it as the connection info returned
     * by the shadow WifiManager.
     */
    private static void connectTo(String ssid, int rssi) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setRssi(rssi);
        shadowOf((WifiManager) Screens.context().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
    }

    @Test
    public void homeOpensTheSignalScreenOnlyWhileWifiIsConnected() {
        XiongmaoMainActivity activity = Screens.startAgreed(R.id.tab_home);
        Screens.setWifiConnected(false);
        // With Wi-Fi disconnected the tap only shows a toast and starts no activity.
        Screens.click(activity.findViewById(R.id.tv_start_signal));
        assertEquals("当前未连接WiFi", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        Screens.setWifiConnected(true);
        Screens.click(activity.findViewById(R.id.tv_start_signal));
        Screens.startNext(activity, XiongmaoSignalActivity.class);
    }

    @Test
    public void startShowsTheConnectedNetworksStrengthFromItsRssi() {
        Screens.setWifiConnected(true);
        XiongmaoSignalActivity activity = Robolectric.buildActivity(XiongmaoSignalActivity.class).setup().get();
        TextView signal = activity.findViewById(R.id.tv_signal);

        // At -50 dBm the text must include the network name and the full 4/4 level; at -85 dBm it
        // must show that value and differ from the strong reading.
        connectTo("\"Home\"", -50);
        Screens.click(activity.findViewById(R.id.tv_start));
        String strong = signal.getText().toString();
        assertTrue(strong, strong.contains("Home") && strong.contains("-50 dBm") && strong.contains("4/4"));

        connectTo("\"Home\"", -85);
        Screens.click(activity.findViewById(R.id.tv_start));
        String weak = signal.getText().toString();
        assertTrue(weak, weak.contains("-85 dBm"));
        assertNotEquals(strong, weak);

        // Connection info is still set here, so the toast comes from the connectivity state alone,
        // and the last reading stays on screen.
        Screens.setWifiConnected(false);
        Screens.click(activity.findViewById(R.id.tv_start));
        assertEquals("当前未连接WIFI", ShadowToast.getTextOfLatestToast());
        assertEquals(weak, signal.getText().toString());
    }
}
