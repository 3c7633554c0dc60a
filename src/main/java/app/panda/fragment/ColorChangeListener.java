package app.panda.fragment;

import app.config.AppConfig;

/**
 * isForeground decides whether a picked colour is written to currentPage (background) or to primaryColor on
 * AppConfig.
 */
public final class ColorChangeListener implements com.skydoves.colorpickerview.listeners.ColorEnvelopeListener {

    public final boolean isForeground;

    public final XiongmaoFlowClockFragment owner;

    @Override
    public final void onColorSelected(com.skydoves.colorpickerview.ColorEnvelope colorEl, boolean b) {
        boolean isForeground = this.isForeground;
        XiongmaoFlowClockFragment owner = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        if (isForeground) {
            AppConfig.currentPage = colorEl.getColor();
        } else {
            AppConfig.primaryColor = colorEl.getColor();
        }
        // The preview is refreshed after the write so it shows the new colour.
        owner.refreshPreview();
    }

    public ColorChangeListener(boolean isForeground, XiongmaoFlowClockFragment owner) {
        this.isForeground = isForeground;
        this.owner = owner;
    }
}
