package com.afflicticonsis.bound.web;

/** The privacy policy, shipped as an asset. */
public final class PrivacyActivity extends WebPageActivity {

    public PrivacyActivity() {
        super("隐私协议", "file:///android_asset/privacy.html");
    }
}
