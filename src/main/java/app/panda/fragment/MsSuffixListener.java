package app.panda.fragment;

import android.widget.RadioGroup;

import app.config.AppConfig;
import com.afflicticonsis.bond.R;

/**
 * The rb_has_ms choice puts ":S" on the shared time format and any other choice takes it out. The
 * preview is redrawn either way.
 */
public final class MsSuffixListener implements RadioGroup.OnCheckedChangeListener {

    public final FlowClockFragment owner;

    // Adds or strips the milliseconds part of the clock format
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        String str;
        g.r.c.h_2.e(owner, "this$0");
        AppConfig appConfig;
        if (i == R.id.rb_has_ms) {
            appConfig = AppConfig.instance;
            if (!g.v.e_2.b(AppConfig.timeFormat, ":S", false, 2)) {
                str = g.r.c.h_2.j(AppConfig.timeFormat, ":S");
                appConfig.setTimeFormat(str);
            }
        } else {
            appConfig = AppConfig.instance;
            str = g.v.e_2.r(AppConfig.timeFormat, ":S", "", false);
            appConfig.setTimeFormat(str);
        }
        // This runs after setTimeFormat so that the preview reads the updated format.
        owner.refreshPreview();
    }

    public MsSuffixListener(FlowClockFragment flowClockFragment) {
        this.owner = flowClockFragment;
    }
}
