/*
 * Exercises the home tab of the main activity: the Wi-Fi state line refreshed from connectivity,
 * and the list of saved Wi-Fi records with its add, edit and delete dialog. Before and after each
 * test the static database handle is closed and dropped so every test opens its own. Helpers open
 * the KuaiJieEditWifiDialog, fill its two fields and read rows back as "name/password".
 */
package com.afflicticonsis.bound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afflicticonsis.bond.R;
import com.afflicticonsis.bound.activity.XiongmaoMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.databinding.EditWifiBinding;
import app.ui.EditWifiDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private XiongmaoMainActivity activity;

    @Before
    public void startOnHome() {
        Screens.forgetDatabase();
        activity = Screens.startAgreed(R.id.tab_home);
    }

    @After
    public void closeDatabase() {
        Screens.forgetDatabase();
    }

    private Fragment home() {
        return Screens.currentTab(activity);
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.record_list);
    }

    /**
     * Returns null once the dialog has been dismissed, which the waits below use as the sign that
     * a confirm went through.
     */
    private EditWifiDialog dialog() {
        return (EditWifiDialog) home().getChildFragmentManager().findFragmentByTag("KuaiJieEditWifiDialog");
    }

    /**
     * Needs the dialog to be open; with none, dialog() is null and this throws.
     */
    private EditWifiBinding fill(String name, String pwd) {
        EditWifiBinding binding = (EditWifiBinding) dialog().getBinding();
        binding.editWifiName.setText(name);
        binding.editWifiPwd.setText(pwd);
        return binding;
    }

    /**
     * Opens the add dialog, confirms it, and polls until it has closed and the list holds
     * rowsAfter laid-out rows, e.g. 1 after the first add.
     */
    private void add(String name, String pwd, int rowsAfter) {
        Screens.click(activity.findViewById(R.id.iv_add_wifi_record));
        Screens.click(fill(name, pwd).tvConfirm);
        Screens.waitFor(name + " in the list", () -> dialog() == null && list().getChildCount() == rowsAfter);
    }

    private String row(int position) {
        View row = list().getChildAt(position);
        return ((TextView) row.findViewById(R.id.tv_wifi_name)).getText() + "/" + ((TextView) row.findViewById(R.id.tv_wifi_pwd)).getText();
    }

    /**
     * Advances the main looper's clock by one second after each change, so work the screen posts
     * on a timer has run before the text and icon are read.
     */
    @Test
    public void wifiStateFollowsConnectivityEverySecond() {
        TextView state = activity.findViewById(R.id.tv_wifi_state);
        Screens.setWifiConnected(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("WiFi已连接", state.getText().toString());
        assertEquals(R.drawable.xiongmao_icon_wifi_connect,
                shadowOf(((ImageView) activity.findViewById(R.id.iv_wifi_state)).getDrawable()).getCreatedFromResId());
        Screens.setWifiConnected(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("WiFi未连接", state.getText().toString());
    }

    @Test
    public void addWithAnEmptyFieldToastsAndKeepsTheDialogOpen() {
        Screens.click(activity.findViewById(R.id.iv_add_wifi_record));
        assertEquals("添加WiFi记录", ((EditWifiBinding) dialog().getBinding()).tvTitle.getText().toString());
        // An empty name is caught first; with the name filled and the password empty the second
        // toast appears, and the dialog stays open throughout.
        Screens.click(fill("", "secret").tvConfirm);
        assertEquals("输入WiFi名称", ShadowToast.getTextOfLatestToast());
        Screens.click(fill("Home", "").tvConfirm);
        assertEquals("输入WiFi密码", ShadowToast.getTextOfLatestToast());
        assertEquals(true, dialog().getDialog().isShowing());
    }

    @Test
    public void addedRecordsShowInTheListAndSurviveANewStart() {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
        add("Home", "secret", 1);
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view).getVisibility());
        add("Office", "pa55", 2);
        assertEquals("Home/secret", row(0));
        assertEquals("Office/pa55", row(1));

        // A second start without forgetDatabase reuses the same handle, and the two rows must be
        // read back from storage.
        activity = Screens.startAgreed(R.id.tab_home);
        Screens.waitFor("the stored rows", () -> list().getChildCount() == 2);
    }

    @Test
    public void editChangesOnlyThatRecord() {
        add("Home", "secret", 1);
        add("Office", "pa55", 2);
        // Editing row 1 prefills the dialog with that record; after confirming, row 0 is unchanged
        // and the adapter still holds two items, so the edit added no row.
        Screens.click(list().getChildAt(1).findViewById(R.id.iv_wifi_edit));
        EditWifiBinding binding = (EditWifiBinding) dialog().getBinding();
        assertEquals("编辑WiFi记录", binding.tvTitle.getText().toString());
        assertEquals("Office", binding.editWifiName.getText().toString());
        assertEquals("pa55", binding.editWifiPwd.getText().toString());
        Screens.click(fill("Office 5G", "newpass").tvConfirm);
        Screens.waitFor("the edited row", () -> dialog() == null && row(1).equals("Office 5G/newpass"));
        assertEquals("Home/secret", row(0));
        assertEquals(2, list().getAdapter().getItemCount());
    }

    @Test
    public void deleteRemovesTheRecordAndTheLastOneBringsBackTheEmptyView() {
        add("Home", "secret", 1);
        add("Office", "pa55", 2);
        Screens.click(list().getChildAt(0).findViewById(R.id.iv_wifi_delete));
        // The adapter count drops before the removed row leaves the layout, so the two states are
        // awaited separately.
        Screens.waitFor("one row left", () -> list().getAdapter().getItemCount() == 1);
        Screens.waitFor("layout", () -> list().getChildCount() == 1 && row(0).equals("Office/pa55"));
        // Deleting the last record hides the list, shows the empty view again and opens no dialog.
        Screens.click(list().getChildAt(0).findViewById(R.id.iv_wifi_delete));
        Screens.waitFor("the empty view", () -> activity.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list().getVisibility());
        assertNull(dialog());
    }
}
