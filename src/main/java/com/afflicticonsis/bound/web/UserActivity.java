package com.afflicticonsis.bound.web;

/** The user agreement, shipped as an asset. */
public final class UserActivity extends WebPageActivity {

    public UserActivity() {
        super("用户协议", "file:///android_asset/user.html");
    }
}
