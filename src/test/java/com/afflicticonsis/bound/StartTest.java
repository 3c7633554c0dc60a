/*
 * Robolectric tests of the main screen's first launch, covering the privacy dialog shown over the
 * home tab, its agree and disagree buttons, and its two links. Each test starts the activity
 * through the Screens helper and reaches the dialog through ShadowDialog.getLatestDialog. Consent
 * is read back from the "sp_data" shared preferences under "agree": agreeing must set it and
 * disagreeing must leave it false. After agreeing, a second launch must not attach the dialog
 * fragment again. Robolectric gives each test a new application, so a stored flag does not carry
 * from one test into another.
 */
package com.afflicticonsis.bound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import com.afflicticonsis.bond.R;
import com.afflicticonsis.bound.activity.XiongmaoMainActivity;
import com.afflicticonsis.bound.web.PrivacyActivity;
import com.afflicticonsis.bound.web.UserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.panda.fragment.HomeFragment;
import app.ui.PrivacyDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The default of false makes an install with no stored value count as not agreed.
     */
    private static boolean agreed() {
        return Screens.context().getSharedPreferences("sp_data", Context.MODE_PRIVATE).getBoolean("agree", false);
    }

    @Test
    public void firstStartShowsPrivacyDialogOverHomeAndAgreeingLetsTheAppGoOn() {
        XiongmaoMainActivity activity = Screens.startMain().get();
        assertTrue(Screens.currentTab(activity) instanceof HomeFragment);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("用户协议和隐私政策", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());

        // neither Back nor a touch outside closes it
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Runs queued main-thread work, so a dismissal posted by the Back key would already have
        // taken effect before the check.
        Screens.idle();
        assertTrue(dialog.isShowing());

        Screens.click(dialog.findViewById(R.id.tv_confirm));
        assertFalse(dialog.isShowing());
        assertTrue(agreed());
        // Unlike disagreeing, agreeing closes only the dialog and must leave the activity running.
        assertFalse(activity.isFinishing());

        // The second launch reads the same stored flag, so no PrivacyDialogFragment should be
        // attached.
        XiongmaoMainActivity next = Screens.startMain().get();
        assertTrue(next.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof PrivacyDialogFragment));
    }

    @Test
    public void disagreeClosesTheAppAndStoresNothing() {
        XiongmaoMainActivity activity = Screens.startMain().get();
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        assertTrue(activity.isFinishing());
        assertFalse(agreed());
    }

    @Test
    public void dialogLinksOpenPrivacyPolicyAndUserAgreement() {
        XiongmaoMainActivity activity = Screens.startMain().get();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        // The test relies on span order: the first span must open PrivacyActivity and the second
        // UserActivity.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.getText().length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(content);
        // getNextStartedActivity removes the intent it returns, so the later check sees only the
        // intent from the second link.
        assertEquals(PrivacyActivity.class.getName(), shadowOf(activity.getApplication()).getNextStartedActivity().getComponent().getClassName());
        links[1].onClick(content);
        assertEquals(UserActivity.class.getName(), shadowOf(activity.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
