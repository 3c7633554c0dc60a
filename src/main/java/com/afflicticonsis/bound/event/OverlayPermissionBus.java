package com.afflicticonsis.bound.event;

import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;

/**
 * The overlay-permission event: the clock tab posts (true, source) once the app may draw over
 * others, and FlowClockWindowService shows the floating clock on it.
 */
public final class OverlayPermissionBus {

    public static final OverlayPermissionBus INSTANCE = new OverlayPermissionBus();

    public static final MutableLiveData<Pair<Boolean, Integer>> permissionResult = new MutableLiveData<>();

    private OverlayPermissionBus() {
    }
}
