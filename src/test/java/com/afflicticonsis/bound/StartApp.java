package com.afflicticonsis.bound;

import android.app.Dialog;

import com.afflicticonsis.bond.R;
import com.afflicticonsis.bound.activity.XiongmaoMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app under Robolectric, the Android host here, through the manifest's launcher intent
 * and prints what the screen shows; then taps 同意 and starts it again. Run by the README's start
 * command: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        XiongmaoMainActivity activity = show("First start");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            Screens.click(dialog.findViewById(R.id.tv_confirm));
            System.out.println("(tapped 同意)");
            activity.finish();
            show("Next start");
        }
    }

    private static XiongmaoMainActivity show(String title) {
        XiongmaoMainActivity activity = Screens.startMain().get();
        System.out.println("== " + title + ": " + activity.getTitle() + " ==");
        print(Screens.texts(activity.getWindow().getDecorView()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("-- dialog over it --");
            print(Screens.texts(dialog.getWindow().getDecorView()));
        }
        return activity;
    }

    private static void print(Iterable<String> texts) {
        for (String text : texts) {
            System.out.println(text);
        }
    }
}
