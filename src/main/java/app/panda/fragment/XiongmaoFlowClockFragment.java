/*
 * Drives a floating-clock settings screen: a live preview of the time, two six-column grids of
 * colour choices for the time text and its background, and radio groups for 12/24-hour and
 * millisecond display. Settings live in static AppConfig fields that are read and written here,
 * and refreshPreview reapplies them to the preview. A Timer created in initData fires every 100 ms
 * and launches TimeUpdateTask on the main dispatcher, which formats the time with timeFormat.
 * onDestroyView cancels that Timer. A colour index of 0–3 stores a preset colour, and any other
 * index opens a picker dialog whose listener receives isBg and the fragment.
 */
package app.panda.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.afflicticonsis.bond.databinding.FragmentFlowClockBinding;
import app.config.AppConfig;
import com.afflicticonsis.bound.event.OverlayPermissionBus;
import app.tools.list.ColorAdapter;
import com.afflicticonsis.bound.service.FlowClockWindowService;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.ColorPickerView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class XiongmaoFlowClockFragment extends BindingFragment {

    /**
     * Rebuilt from AppConfig.timeFormat in the constructor and in refreshPreview, and read by
     * TimeUpdateTask on every tick.
     */
    public SimpleDateFormat timeFormat;
    /**
     * Created in initData and cancelled in onDestroyView. A cancelled Timer cannot be rescheduled, so a new
     * one is made each time.
     */
    public Timer timer;
    /**
     * Both adapters are assigned in initViews before their selection handlers can fire, and the
     * handlers dereference them.
     */
    public ColorAdapter mTimeColorAdapter;
    public ColorAdapter mBgColorAdapter;

    public static final int DEFAULT_MODE = 0;

    public XiongmaoFlowClockFragment() {
        AppConfig appConfig = AppConfig.INSTANCE;
        // Builds the format once at construction, so a pattern already saved in AppConfig is used
        // from the first tick.
        this.timeFormat = new SimpleDateFormat(AppConfig.timeFormat);
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops further scheduled ticks once the view is gone; a null check covers a
        // view destroyed before initData ran.
        Timer t = this.timer;
        if (t != null) t.cancel();
        super.onDestroyView();
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentFlowClockBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        // Starts FlowClockWindowService each time the views are built.
        requireContext().startService(new Intent(requireContext(), FlowClockWindowService.class));

        RecyclerView timeColorRecycler = ((FragmentFlowClockBinding) this.getBinding()).rlvTimeColor;

        class TimeColorSelectHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
            TimeColorSelectHandler() {
                super(1);
            }

            @Override
            public Unit invoke(Integer o) {
                int idx = o;
                // Highlights the tapped cell first, then stores the colour; for indexes 4 and up
                // the colour is only stored after the dialog's confirm listener runs.
                XiongmaoFlowClockFragment.this.mTimeColorAdapter.selectPosition(idx);
                XiongmaoFlowClockFragment.applyColorSelection(XiongmaoFlowClockFragment.this, idx, false);  // 时间颜色
                return Unit.INSTANCE;
            }
        }

        this.mTimeColorAdapter = new ColorAdapter(new TimeColorSelectHandler());
        // Six columns with the five states from buildSelectionStates put all choices in one row.
        timeColorRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 6));
        timeColorRecycler.setAdapter(mTimeColorAdapter);
        // The initial highlight reflects the colour already stored in AppConfig, not a default.
        mTimeColorAdapter.updateItems(buildSelectionStates(false));

        RecyclerView bgColorRecycler = ((FragmentFlowClockBinding) this.getBinding()).rlvBgColor;

        class BgColorSelectHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
            BgColorSelectHandler() {
                super(1);
            }

            @Override
            public Unit invoke(Integer o) {
                int idx = o;
                XiongmaoFlowClockFragment.this.mBgColorAdapter.selectPosition(idx);
                XiongmaoFlowClockFragment.applyColorSelection(XiongmaoFlowClockFragment.this, idx, true);   // 背景颜色
                return Unit.INSTANCE;
            }
        }

        this.mBgColorAdapter = new ColorAdapter(new BgColorSelectHandler());
        bgColorRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 6));
        bgColorRecycler.setAdapter(mBgColorAdapter);
        mBgColorAdapter.updateItems(buildSelectionStates(true));

        ((FragmentFlowClockBinding) this.getBinding()).cvOpenFlow.setOnClickListener(new OverlayPermissionListener(this));
        // Applies the stored colours to the preview before the timer's first update.
        this.refreshPreview();

        // A case-sensitive check: "hh:mm:ss" counts as 12-hour, while "HH:mm:ss" does not and
        // checks rb24.
        boolean is12HourFormat = kotlin.text.StringsKt.contains(AppConfig.timeFormat, "hh", false);
        ((FragmentFlowClockBinding) this.getBinding()).rb12.setChecked(is12HourFormat);
        ((FragmentFlowClockBinding) this.getBinding()).rb24.setChecked(!is12HourFormat);
        ((FragmentFlowClockBinding) this.getBinding()).rgTimeFormat.setOnCheckedChangeListener(new HourFormatListener(this));

        // Detects milliseconds by the substring ":S"; for example "HH:mm:ss:SS" checks rbHasMs and
        // "HH:mm:ss" checks rbDisMs.
        boolean includeMilliseconds = kotlin.text.StringsKt.contains(AppConfig.timeFormat, ":S", false);
        ((FragmentFlowClockBinding) this.getBinding()).rbHasMs.setChecked(includeMilliseconds);
        ((FragmentFlowClockBinding) this.getBinding()).rbDisMs.setChecked(!includeMilliseconds);
        ((FragmentFlowClockBinding) this.getBinding()).rgMs.setOnCheckedChangeListener(new MsSuffixListener(this));
    }

    /**
     * Making a new SimpleDateFormat here means a pattern change in AppConfig takes effect on the
     * next 100 ms tick.
     */
    public final void refreshPreview() {
        AppConfig appConfig = AppConfig.INSTANCE;
        this.timeFormat = new SimpleDateFormat(AppConfig.timeFormat);
        ((FragmentFlowClockBinding) this.getBinding()).bgCurrentTime.setCardBackgroundColor(AppConfig.backgroundColor);
        ((FragmentFlowClockBinding) this.getBinding()).tvCurrentTime.setTextColor(AppConfig.primaryColor);
    }

    /**
     * Returns five flags with exactly one true; index 4 is the catch-all cell for a custom colour.
     */
    public final List<Boolean> buildSelectionStates(boolean isBg) {
        ArrayList<Boolean> flags = new ArrayList<>(5);
        for (int i = 0; i < 5; i++) flags.add(Boolean.FALSE);

        AppConfig appConfig;
        int currentColor = isBg ? AppConfig.backgroundColor : AppConfig.primaryColor;
        appConfig = AppConfig.INSTANCE;

        // -16777216 is 0xFF000000, opaque black in ARGB, and -1 below is 0xFFFFFFFF, opaque white;
        // these match the values applyColorSelection stores for indexes 0 and 1.
        if (currentColor == /* blackColor*/ -16777216) {
            flags.set(0, Boolean.TRUE);
        } else if (currentColor == /* whiteColor*/ -1) {
            flags.set(1, Boolean.TRUE);
        } else if (currentColor == AppConfig.greenColor) {
            flags.set(2, Boolean.TRUE);
        } else if (currentColor == AppConfig.blueColor) {
            flags.set(3, Boolean.TRUE);
        } else {
            // Any colour not equal to one of the four presets, such as one picked in the dialog,
            // highlights the last cell.
            flags.set(4, Boolean.TRUE);
        }
        return flags;
    }

    // 颜色选择（时间或背景）
    public static final void applyColorSelection(XiongmaoFlowClockFragment fragment, int colorIndex, boolean isBg) {
        // Throws NullPointerException at once on a null fragment, before any AppConfig field is
        // written.
        Objects.requireNonNull(fragment);
        int resolvedColor;
        AppConfig appConfig;
        AppConfig appConfig2;
        // Indexes 0–3 store a preset colour right away. Any other index opens a colour picker
        // dialog instead. isBg picks backgroundColor or primaryColor (the time text).
        switch (colorIndex) {
            case 0:
                resolvedColor = -16777216;
                appConfig = AppConfig.INSTANCE;
                if (isBg) {
                    AppConfig.backgroundColor = resolvedColor;
                } else {
                    AppConfig.primaryColor = resolvedColor;
                }
                break;
            case 1:
                resolvedColor = -1;
                appConfig2 = AppConfig.INSTANCE;
                if (isBg) {
                    AppConfig.backgroundColor = resolvedColor;
                } else {
                    AppConfig.primaryColor = resolvedColor;
                }
                break;
            case 2:
                appConfig = AppConfig.INSTANCE;
                resolvedColor = AppConfig.greenColor;
                if (isBg) {
                    AppConfig.backgroundColor = resolvedColor;
                } else {
                    AppConfig.primaryColor = resolvedColor;
                }
                break;
            case 3:
                appConfig = AppConfig.INSTANCE;
                resolvedColor = AppConfig.blueColor;
                if (isBg) {
                    AppConfig.backgroundColor = resolvedColor;
                } else {
                    AppConfig.primaryColor = resolvedColor;
                }
                break;
            default:
                // Filled with the dialog only after show, so the cancel listener sees the dialog
                // when its button is pressed later.
                Ref.ObjectRef selectedColorRef = new Ref.ObjectRef<>();
                ColorPickerDialog.Builder builder = new ColorPickerDialog.Builder(fragment.requireContext());
                builder.setTitle("选择颜色");
                ColorPickerView picker = builder.getColorPickerView();
                if (picker != null) {
                    picker.setPreferenceName("");
                }
                // Receives isBg so that the confirmed colour goes to the field that matches the
                // grid that was tapped.
                ColorChangeListener colorChangeListener = new ColorChangeListener(isBg, fragment);
                builder.setPositiveButton("确认", colorChangeListener);
                DismissDialogListener dismissListener = new DismissDialogListener(selectedColorRef);
                builder.setNegativeButton("取消", dismissListener);
                // No alpha slide bar is attached to the picker.
                builder.attachAlphaSlideBar(false);
                Dialog dialog = builder.create();
                dialog.show();
                selectedColorRef.element = dialog;
                break;
        }
        // Runs for every index; in the picker case the dialog is still open, so this reapplies the
        // unchanged colours.
        fragment.refreshPreview();
    }

    // 处理悬浮窗权限返回
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Posts only when the request code matches and the permission is actually granted now;
        // returning from settings without granting posts nothing.
        if (requestCode == 1001 && Settings.canDrawOverlays(requireContext())) {
            Objects.requireNonNull(OverlayPermissionBus.INSTANCE);
            // Publishes a Pair of TRUE and 1 on the shared permissionResult so other observers can
            // react to the grant.
            OverlayPermissionBus.permissionResult.setValue(new Pair<>(Boolean.TRUE, 1));
        }
    }

    // 定时更新时间
    @Override
    public void initData() {
        // A fresh Timer each time, because a Timer cancelled in onDestroyView cannot be scheduled
        // again.
        this.timer = new Timer();
        Timer t = this.timer;
        if (t != null) {
            // Fixed rate with no initial delay and a 100 ms period gives about ten updates a
            // second, often enough to show a changing milliseconds field.
            t.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    // Timer runs on its own thread, so the update is launched on Dispatchers.Main
                    // in the lifecycle scope, which touches views only on the main thread and is
                    // cancelled with the fragment.
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(XiongmaoFlowClockFragment.this);
                    BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new TimeUpdateTask(XiongmaoFlowClockFragment.this, null));
                }
            }, 0L, 100L);
        }
    }
}
