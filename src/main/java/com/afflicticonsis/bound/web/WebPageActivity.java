package com.afflicticonsis.bound.web;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/** A screen that shows one web page in a WebView, its links opening in the same view. */
public abstract class WebPageActivity extends AppCompatActivity {
    private final String title;
    private final String url;

    protected WebPageActivity(String title, String url) {
        this.title = title;
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(title);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(url);
    }
}
