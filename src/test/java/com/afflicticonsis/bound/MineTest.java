/*
 * Checks that each row of the mine tab starts its own web page activity and what that page loads,
 * and that the two bundled HTML assets exist and contain their titles.
 */
package com.afflicticonsis.bound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.afflicticonsis.bond.R;
import com.afflicticonsis.bound.activity.XiongmaoMainActivity;
import com.afflicticonsis.bound.web.IcpActivity;
import com.afflicticonsis.bound.web.PrivacyActivity;
import com.afflicticonsis.bound.web.UserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * Assumes the page's WebView is the first child of the content view; Robolectric does not
     * render, so the shadow's last loaded URL is what gets compared.
     */
    private static String loaded(Activity page) {
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        return shadowOf(webView).getLastLoadedUrl();
    }

    /**
     * Reads a whole asset as UTF-8 text and closes the stream.
     */
    private static String asset(String name) throws IOException {
        try (InputStream in = Screens.context().getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void eachRowOpensItsWebPage() throws IOException {
        XiongmaoMainActivity activity = Screens.startAgreed(R.id.tab_mine);
        Screens.click(activity.findViewById(R.id.ll_privacy_agreement));
        // startNext fails unless the click started exactly this activity class, then builds it
        // from the recorded intent.
        assertEquals("file:///android_asset/privacy.html", loaded(Screens.startNext(activity, PrivacyActivity.class)));
        Screens.click(activity.findViewById(R.id.ll_user_agreement));
        assertEquals("file:///android_asset/user.html", loaded(Screens.startNext(activity, UserActivity.class)));
        Screens.click(activity.findViewById(R.id.ll_icp));
        assertEquals("https://beian.miit.gov.cn/", loaded(Screens.startNext(activity, IcpActivity.class)));

        assertTrue(asset("privacy.html").contains("隐私政策"));
        assertTrue(asset("user.html").contains("用户协议"));
    }
}
