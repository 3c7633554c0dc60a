/*
 * Receives picks from the colour picker, stores the colour on one of two static AppConfig fields
 * and redraws the owning clock fragment's preview so the change shows at once.
 */
package app.panda.fragment;

import app.config.AppConfig;

/**
 * isBg decides whether a picked colour is written to backgroundColor or to primaryColor on
 * AppConfig.
 */
public final class ColorChangeListener implements com.skydoves.colorpickerview.listeners.ColorEnvelopeListener {

    public final boolean isBg;

    public final XiongmaoFlowClockFragment owner;

    @Override
    public final void onColorSelected(com.skydoves.colorpickerview.ColorEnvelope colorEl, boolean b) {
        XiongmaoFlowClockFragment owner = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        if (isBg) {
            AppConfig.backgroundColor = colorEl.getColor();
        } else {
            AppConfig.primaryColor = colorEl.getColor();
        }
        // The preview is refreshed after either branch, so it reflects whichever colour was just
        // stored.
        owner.refreshPreview();
    }

    public ColorChangeListener(boolean isBg, XiongmaoFlowClockFragment owner) {
        this.isBg = isBg;
        this.owner = owner;
    }
}
