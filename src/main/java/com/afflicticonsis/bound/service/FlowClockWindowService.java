/*
 * Draws a floating clock in an overlay window after a granting event arrives on the shared
 * LiveData. onCreate subscribes, onPermissionResult adds the window at most once and starts tick,
 * tick redraws from AppConfig and reposts itself every 100 ms, and onDestroy undoes all three.
 */
package com.afflicticonsis.bound.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.afflicticonsis.bound.event.OverlayPermissionBus;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.config.AppConfig;
import kotlin.Pair;

/**
 * Shows the floating clock: on a (true, …) event from OverlayPermissionBus it adds one overlay
 * window with the time in AppConfig.timeFormat, AppConfig.primaryColor on AppConfig.backgroundColor,
 * ticking every 100 ms like the clock tab's preview.
 */
public final class FlowClockWindowService extends Service {
    /**
     * Tied to the main looper so each tick touches the TextView on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept in a field so that onDestroy removes the same instance it registered.
     */
    private final Observer<Pair<Boolean, Integer>> permissionObserver = this::onPermissionResult;
    /**
     * A single Runnable instance lets removeCallbacks cancel the pending repost.
     */
    private final Runnable tick = this::tick;
    private WindowManager windowManager;
    private TextView clockView;

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // observeForever has no lifecycle to stop it, hence the removal in onDestroy. If the
        // LiveData already holds a value, it is delivered at once, so an earlier grant shows the
        // clock immediately.
        OverlayPermissionBus.permissionResult.observeForever(permissionObserver);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void onPermissionResult(Pair<Boolean, Integer> result) {
        // Ignores an unset or refused result, and ignores repeats once the clock exists, so no
        // more than one window is added.
        if (result == null || !result.getFirst() || clockView != null) {
            return;
        }
        clockView = new TextView(this);
        clockView.setTextSize(20);
        clockView.setPadding(24, 12, 24, 12);
        // TYPE_APPLICATION_OVERLAY needs the draw-over-apps permission. FLAG_NOT_FOCUSABLE lets
        // key input go to the apps underneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // Anchored to the top right corner of the screen.
        params.gravity = Gravity.TOP | Gravity.END;
        windowManager.addView(clockView, params);
        // Called directly so the first time appears without waiting 100 ms.
        tick();
    }

    private void tick() {
        // AppConfig is read on every tick, so format and colour changes from the clock tab show
        // within about 100 ms.
        clockView.setText(new SimpleDateFormat(AppConfig.timeFormat).format(new Date()));
        clockView.setTextColor(AppConfig.primaryColor);
        clockView.setBackgroundColor(AppConfig.backgroundColor);
        // The tick reposts itself, and only removeCallbacks in onDestroy ends the loop.
        handler.postDelayed(tick, 100L);
    }

    @Override
    public void onDestroy() {
        OverlayPermissionBus.permissionResult.removeObserver(permissionObserver);
        // Cancelled before the view is removed and nulled, so a pending tick cannot run against a
        // null clockView.
        handler.removeCallbacks(tick);
        if (clockView != null) {
            windowManager.removeView(clockView);
            clockView = null;
        }
        super.onDestroy();
    }
}
