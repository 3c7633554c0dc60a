/*
 * Rewrites the shared AppConfig time pattern on each radio change, then redraws the owning clock
 * fragment's preview.
 */
package app.panda.fragment;

import android.widget.RadioGroup;

import app.config.AppConfig;
import com.afflicticonsis.bond.R;

public final class HourFormatListener implements RadioGroup.OnCheckedChangeListener {

    public final XiongmaoFlowClockFragment owner;

    // Switches the clock format between 12-hour and 24-hour
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        String str;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        AppConfig appConfig;
        // Every case-sensitive occurrence is swapped, so "HH:mm:ss" becomes "hh:mm:ss" under
        // rb_12. Any other checked id is treated as 24-hour, and a pattern lacking the token is
        // stored unchanged.
        if (i == R.id.rb_12) {
            appConfig = AppConfig.INSTANCE;
            str = kotlin.text.StringsKt.replace(AppConfig.timeFormat, "HH", "hh", false);
        } else {
            appConfig = AppConfig.INSTANCE;
            str = kotlin.text.StringsKt.replace(AppConfig.timeFormat, "hh", "HH", false);
        }
        appConfig.setTimeFormat(str);
        owner.refreshPreview();
    }

    public HourFormatListener(XiongmaoFlowClockFragment flowClockFragment) {
        this.owner = flowClockFragment;
    }
}
