/*
 * Radio-group handler that keeps a ":S" milliseconds suffix on the shared AppConfig time pattern
 * in step with the checked button, then refreshes the owning clock fragment's preview.
 */
package app.panda.fragment;

import android.widget.RadioGroup;

import app.config.AppConfig;
import com.afflicticonsis.bond.R;

public final class MsSuffixListener implements RadioGroup.OnCheckedChangeListener {

    public final XiongmaoFlowClockFragment owner;

    // Adds or strips the milliseconds part of the clock format
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        String str;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        AppConfig appConfig;
        if (i == R.id.rb_has_ms) {
            appConfig = AppConfig.INSTANCE;
            // The contains check stops repeated checks of rb_has_ms from stacking suffixes:
            // "HH:mm:ss" becomes "HH:mm:ss:S" once and is then left as it is.
            if (!kotlin.text.StringsKt.contains(AppConfig.timeFormat, ":S", false)) {
                str = kotlin.jvm.internal.Intrinsics.stringPlus(AppConfig.timeFormat, ":S");
                appConfig.setTimeFormat(str);
            }
        } else {
            appConfig = AppConfig.INSTANCE;
            // Removes every ":S" wherever it sits in the pattern, not only a trailing one.
            str = kotlin.text.StringsKt.replace(AppConfig.timeFormat, ":S", "", false);
            appConfig.setTimeFormat(str);
        }
        owner.refreshPreview();
    }

    public MsSuffixListener(XiongmaoFlowClockFragment flowClockFragment) {
        this.owner = flowClockFragment;
    }
}
