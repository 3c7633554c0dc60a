package app.panda.fragment;

import app.config.AppConfig;

/**
 * isForeground decides whether a picked colour is written to foregroundColor or to primaryColor on
 * AppConfig.
 */
public final class ColorChangeListener implements f.d.a.o.a {

    public final boolean isForeground;

    public final FlowClockFragment owner;

    @Override
    public final void a(f.d.a.e_2 colorEl, boolean b) {
        boolean isForeground = this.isForeground;
        FlowClockFragment owner = this.owner;
        g.r.c.h_2.e(owner, "this$0");
        if (isForeground) {
            AppConfig.foregroundColor = colorEl.a;
        } else {
            AppConfig.primaryColor = colorEl.a;
        }
        // The preview is refreshed after the write so it shows the new colour.
        owner.refreshPreview();
    }

    public ColorChangeListener(boolean isForeground, FlowClockFragment owner) {
        this.isForeground = isForeground;
        this.owner = owner;
    }
}
