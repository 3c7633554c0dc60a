/*
 * Drives the clock tab under Robolectric: the ticking time preview and its format buttons, the
 * text and background colour swatches with the custom colour picker, and the floating clock window
 * shown by FlowClockWindowService. Every test opens the tab through openClockTab, which also
 * creates that service from the intent the tab started, so that the service's window manager can
 * be searched for the floating view. leaveClockTab switches tabs and destroys the service
 * afterwards. The static AppConfig settings are reset before each test because the tests change
 * them.
 */
package com.afflicticonsis.bound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afflicticonsis.bond.R;
import com.afflicticonsis.bond.databinding.FragmentFlowClockBinding;
import com.afflicticonsis.bound.activity.XiongmaoMainActivity;
import com.afflicticonsis.bound.event.OverlayPermissionBus;
import com.afflicticonsis.bound.service.FlowClockWindowService;
import com.skydoves.colorpickerview.ColorPickerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.util.List;
import java.util.stream.Collectors;

import app.config.AppConfig;
import app.panda.fragment.XiongmaoFlowClockFragment;

@RunWith(RobolectricTestRunner.class)
public class ClockTest {
    /**
     * Whole-string pattern for two-digit hours, minutes and seconds such as "09:05:33"; matches()
     * rejects any suffix, so the milliseconds form needs TIME + ":\\d+".
     */
    private static final String TIME = "\\d\\d:\\d\\d:\\d\\d";

    private XiongmaoMainActivity activity;
    private ServiceController<FlowClockWindowService> service;
    private WindowManager windowManager;

    /**
     * Every test starts from the 24-hour format without milliseconds, green text and a background
     * of -1, which is the int value of Color.WHITE; the shared permission result is cleared too.
     */
    @Before
    public void resetSettings() {
        AppConfig.timeFormat = "HH:mm:ss";
        AppConfig.primaryColor = AppConfig.greenColor;
        AppConfig.backgroundColor = -1;
        OverlayPermissionBus.permissionResult.setValue(null);
    }

    /**
     * The overlay permission is set before the activity starts. Robolectric only records a started
     * service, so the test checks that the recorded intent names FlowClockWindowService and builds
     * the service from it; only onCreate runs.
     */
    private void openClockTab(boolean overlayAllowed) {
        ShadowSettings.setCanDrawOverlays(overlayAllowed);
        activity = Screens.startAgreed(R.id.tab_clock);
        Intent started = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(FlowClockWindowService.class.getName(), started.getComponent().getClassName());
        service = Robolectric.buildService(FlowClockWindowService.class, started).create();
        windowManager = (WindowManager) service.get().getSystemService(Activity.WINDOW_SERVICE);
    }

    @After
    public void leaveClockTab() {
        if (activity != null) {
            Screens.click(activity.findViewById(R.id.tab_home));
        }
        // A test that destroyed the service itself nulls the field, so it is not destroyed twice.
        if (service != null) {
            service.destroy();
        }
    }

    private FragmentFlowClockBinding clock() {
        return (FragmentFlowClockBinding) ((XiongmaoFlowClockFragment) Screens.currentTab(activity)).getBinding();
    }

    private List<View> floatingWindows() {
        // every window of the process is listed: the floating clock is the one that is a bare TextView
        return ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews().stream()
                .filter(view -> view instanceof TextView).collect(Collectors.toList());
    }

    /**
     * Position is a child index among laid-out rows, not an adapter position.
     */
    private static void tap(RecyclerView swatches, int position) {
        Screens.click(swatches.getChildAt(position));
    }

    private static boolean checked(RecyclerView swatches, int position) {
        return swatches.getChildAt(position).findViewById(R.id.iv_select).getVisibility() == View.VISIBLE;
    }

    @Test
    public void previewTicksInTheChosenFormat() throws InterruptedException {
        openClockTab(true);
        TextView time = clock().tvCurrentTime;
        Screens.waitFor("the time", () -> time.getText().toString().matches(TIME));
        String first = time.getText().toString();
        // Sleeping 1.1 s of real time crosses at least one second boundary, so the next reading
        // must differ from first.
        Thread.sleep(1100);
        Screens.waitFor("the time to advance", () -> !time.getText().toString().equals(first));

        Screens.click(clock().rb12);
        assertEquals("hh:mm:ss", AppConfig.timeFormat);
        Screens.click(clock().rb24);
        assertEquals("HH:mm:ss", AppConfig.timeFormat);
        // The milliseconds option appends ":S" to the pattern, giving a fourth field such as
        // "10:04:07:3".
        Screens.click(clock().rbHasMs);
        assertEquals("HH:mm:ss:S", AppConfig.timeFormat);
        Screens.waitFor("milliseconds", () -> time.getText().toString().matches(TIME + ":\\d+"));
        Screens.click(clock().rbDisMs);
        assertEquals("HH:mm:ss", AppConfig.timeFormat);
    }

    /**
     * Time swatch 2 and background swatch 1 start checked. The colour is stored on tap, but the
     * check mark moves only after later idle passes, hence the wait; a background tap must leave
     * the text colour black.
     */
    @Test
    public void swatchesColourThePreviewAndMoveTheCheckMark() {
        openClockTab(true);
        RecyclerView timeColors = clock().rlvTimeColor;
        assertTrue(checked(timeColors, 2));
        tap(timeColors, 0);
        assertEquals(Color.BLACK, AppConfig.primaryColor);
        assertEquals(Color.BLACK, clock().tvCurrentTime.getCurrentTextColor());
        Screens.waitFor("the check mark to move", () -> checked(timeColors, 0) && !checked(timeColors, 2));

        RecyclerView bgColors = clock().rlvBgColor;
        assertTrue(checked(bgColors, 1));
        tap(bgColors, 3);
        assertEquals(AppConfig.blueColor, AppConfig.backgroundColor);
        assertEquals(AppConfig.blueColor, clock().bgCurrentTime.getCardBackgroundColor().getDefaultColor());
        assertEquals(Color.BLACK, AppConfig.primaryColor);
    }

    /**
     * The negative button keeps the background at -1. The positive button stores the picker's own
     * getColor() value, which is compared instead of Color.RED, and the check against -1 proves a
     * colour was stored; the text colour stays green.
     */
    @Test
    public void customSwatchOpensThePickerWhoseConfirmStoresThePickedColour() throws IllegalAccessException {
        openClockTab(true);
        tap(clock().rlvBgColor, 4);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(picker.getWindow().getDecorView()).contains("选择颜色"));
        Screens.click(picker.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(picker.isShowing());
        assertEquals(-1, AppConfig.backgroundColor);

        tap(clock().rlvBgColor, 4);
        picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ColorPickerView view = Screens.views(picker.getWindow().getDecorView(), ColorPickerView.class).get(0);
        view.selectByHsvColor(Color.RED);
        Screens.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(view.getColor(), AppConfig.backgroundColor);
        assertNotEquals(-1, AppConfig.backgroundColor);
        assertEquals(AppConfig.backgroundColor, clock().bgCurrentTime.getCardBackgroundColor().getDefaultColor());
        assertEquals(AppConfig.greenColor, AppConfig.primaryColor);
    }

    /**
     * Exactly one bare TextView window must show HH:mm:ss time in the AppConfig colours; a
     * background that is not a ColorDrawable makes the cast throw.
     */
    private void assertOneFloatingClock() {
        List<View> windows = floatingWindows();
        assertEquals(1, windows.size());
        TextView clock = (TextView) windows.get(0);
        assertTrue(clock.getText().toString().matches(TIME));
        assertEquals(AppConfig.primaryColor, clock.getCurrentTextColor());
        assertEquals(AppConfig.backgroundColor, ((ColorDrawable) clock.getBackground()).getColor());
    }

    /**
     * Time swatch 1 is white. The open card is tapped twice to show that a second tap leaves a
     * single window; once the service is destroyed, the window must be gone.
     */
    @Test
    public void openWithPermissionShowsOneFloatingClockUntilTheServiceStops() {
        openClockTab(true);
        tap(clock().rlvTimeColor, 1);
        tap(clock().rlvBgColor, 0);
        Screens.click(clock().cvOpenFlow);
        Screens.click(clock().cvOpenFlow);
        assertOneFloatingClock();
        assertEquals(Color.WHITE, AppConfig.primaryColor);
        service.destroy();
        service = null;
        assertTrue(floatingWindows().isEmpty());
    }

    /**
     * Without the permission the open card shows the XiongmaoPermissionDialog fragment, and
     * closing it starts no activity.
     */
    @Test
    public void openWithoutPermissionAsksForItAndShowsTheClockOnceGranted() {
        openClockTab(false);
        XiongmaoFlowClockFragment fragment = (XiongmaoFlowClockFragment) Screens.currentTab(activity);
        Screens.click(clock().cvOpenFlow);
        DialogFragment dialog = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("XiongmaoPermissionDialog");
        Screens.click(dialog.requireDialog().findViewById(R.id.iv_close));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        Screens.click(clock().cvOpenFlow);
        dialog = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("XiongmaoPermissionDialog");
        // Confirming starts the overlay settings screen for this package with request code 1001;
        // no window appears yet.
        Screens.click(dialog.requireDialog().findViewById(R.id.tv_confirm));
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1001, request.requestCode);
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", request.intent.getAction());
        assertEquals("package:com.afflicticonsis.bond", request.intent.getDataString());
        assertTrue(floatingWindows().isEmpty());

        // A cancelled result while the permission is still denied adds no window.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        Screens.idle();
        assertTrue(floatingWindows().isEmpty());

        // The permission is granted before the OK result arrives, as for a user returning from
        // settings, and only then does the floating clock appear.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        Screens.idle();
        assertOneFloatingClock();
    }
}
