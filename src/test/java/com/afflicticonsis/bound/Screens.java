package com.afflicticonsis.bound;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.afflicticonsis.bond.R;
import com.afflicticonsis.bound.activity.XiongmaoMainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.database.RecordDatabaseHolder;

/** What the tests and the start runner do as a user would: start the app, tap, read the screen. */
public final class Screens {

    private Screens() {
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher activity through the manifest's launcher intent. */
    public static ActivityController<XiongmaoMainActivity> startMain() {
        Intent launch = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        ActivityController<XiongmaoMainActivity> controller =
                Robolectric.buildActivity(XiongmaoMainActivity.class, launch).setup();
        idle();
        return controller;
    }

    /** Starts the launcher with the privacy terms already agreed, on the given tab. */
    public static XiongmaoMainActivity startAgreed(int tabId) {
        context().getSharedPreferences("sp_data", Context.MODE_PRIVATE).edit().putBoolean("agree", true).commit();
        XiongmaoMainActivity activity = startMain().get();
        click(activity.findViewById(tabId));
        return activity;
    }

    public static Fragment currentTab(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    /** Starts the activity that the given one started last, with its intent. */
    public static <T extends Activity> T startNext(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + next);
        }
        T activity = Robolectric.buildActivity(expected, next).setup().get();
        idle();
        return activity;
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** Runs the main looper a little, so posted work and layout passes happen. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Idles until the condition holds, giving background threads (Room, coroutines) real time. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void setWifiConnected(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo.State state = connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
        NetworkInfo.DetailedState detailed = connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(detailed, ConnectivityManager.TYPE_WIFI, 0, true, state));
    }

    /** The database handle is a process-wide singleton: each test starts with its own. */
    public static void forgetDatabase() {
        if (RecordDatabaseHolder.database != null) {
            RecordDatabaseHolder.database.close();
            RecordDatabaseHolder.database = null;
        }
    }

    /** Every text shown under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (TextView view : views(root, TextView.class)) {
            if (view.getText().length() > 0) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    /** The shown views of the given type under root (root included), in layout order. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }
}
