/*
 * Hosts the tab bar and swaps the fragment in fl_container when a tab is tapped, colouring the
 * chosen tab green and the rest gray. At start it restores or shows the privacy dialog and becomes
 * its listener, so agree dismisses the dialog and disagree closes the activity. Activity results
 * are passed to the clock fragment when it is the one showing.
 */
package com.afflicticonsis.bound.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.afflicticonsis.bond.R;

import app.config.AppConfig;
import app.panda.fragment.ConverterListFragment;
import app.panda.fragment.HomeFragment;
import app.panda.fragment.PandaFragment;
import app.panda.fragment.XiongmaoFlowClockFragment;
import app.panda.fragment.XiongmaoMineFragment;
import app.ui.PrivacyDialogFragment;

/**
 * The launcher: five tabs (首页, 熊猫, 换算, 时钟, 我的), home first. Until the user has agreed
 * (sp_data/agree), the privacy dialog shows over it.
 */
public final class XiongmaoMainActivity extends AppCompatActivity implements PrivacyDialogFragment.PrivacyDialogListener {
    /**
     * The tag under which the dialog is shown and later found again, both in onCreate and in
     * agree.
     */
    private static final String PRIVACY_TAG = "PrivacyDialogFragment";
    /**
     * The order here defines the indices that selectTab's switch maps to fragments, so reordering
     * the tabs needs the switch changed too.
     */
    private static final int[] TABS = {R.id.tab_home, R.id.tab_panda, R.id.tab_convert, R.id.tab_clock, R.id.tab_mine};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiongmao_activity_main);
        for (int i = 0; i < TABS.length; i++) {
            // The lambda needs an effectively final copy of the loop variable.
            final int index = i;
            findViewById(TABS[i]).setOnClickListener(v -> selectTab(index));
        }
        // After recreation the fragment manager restores the container's fragment, so the first
        // tab is only installed on a fresh start.
        if (savedInstanceState == null) {
            selectTab(0);
        }
        // Looking up the tag first reuses a dialog restored after recreation instead of stacking a
        // second one.
        PrivacyDialogFragment dialog = (PrivacyDialogFragment) getSupportFragmentManager().findFragmentByTag(PRIVACY_TAG);
        // A missing preference counts as not agreed, so a first launch always shows the dialog.
        if (dialog == null && !getSharedPreferences("sp_data", MODE_PRIVATE).getBoolean("agree", false)) {
            dialog = new PrivacyDialogFragment();
            dialog.show(getSupportFragmentManager(), PRIVACY_TAG);
        }
        // The listener field is not restored with the fragment, so it is set again on both the new
        // and the restored dialog.
        if (dialog != null) {
            dialog.listener = this;
        }
    }

    private void selectTab(int index) {
        Fragment fragment;
        // Index 0 and any index without its own case fall to the default and load the home
        // fragment.
        switch (index) {
            case 1:
                fragment = new PandaFragment();
                break;
            case 2:
                fragment = new ConverterListFragment();
                break;
            case 3:
                fragment = new XiongmaoFlowClockFragment();
                break;
            case 4:
                fragment = new XiongmaoMineFragment();
                break;
            default:
                fragment = new HomeFragment();
                break;
        }
        // Each tap builds a new fragment and replaces the current one, even when the same tab is
        // tapped again. The commit runs asynchronously.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
        // The recolouring loop assumes every tab view is a TextView; any other view would throw
        // ClassCastException.
        for (int i = 0; i < TABS.length; i++) {
            ((TextView) findViewById(TABS[i])).setTextColor(i == index ? AppConfig.greenColor : Color.GRAY);
        }
    }

    @Override
    public void agree() {
        // If the dialog is no longer in the fragment manager, agree does nothing.
        PrivacyDialogFragment dialog = (PrivacyDialogFragment) getSupportFragmentManager().findFragmentByTag(PRIVACY_TAG);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void disagree() {
        // Declining closes the activity.
        finish();
    }

    /** The overlay-permission screen was started from here (request 1001): the clock tab takes its result. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the fragment currently in fl_container is checked. If another tab is showing, the
        // result is dropped.
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.fl_container);
        if (current instanceof XiongmaoFlowClockFragment) {
            current.onActivityResult(requestCode, resultCode, data);
        }
    }
}
