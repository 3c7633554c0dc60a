/*
 * Shows a dialog with two text fields for a WiFi name and password, used to add a record (page
 * style 1) or to edit one (page style 2). Companion.newInstance packs the style, record id, name
 * and password into the fragment's argument Bundle and shows the dialog. The four Lazy fields read
 * those arguments back on first use through the *Arg function classes, each falling back to a
 * default when a key is absent or holds another type. setupViews wires the close icon and, in edit
 * mode, prefills the fields and retitles the dialog, while onBindingReady attaches the save
 * handler to the confirm button.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.afflicticonsis.bond.R;

import java.io.Serializable;

import app.databinding.EditWifiBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EditWifiDialog extends BaseBindingDialogFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Each holder resolves its argument once, at the first getValue call, and keeps that value
     * afterwards, so the arguments must already be set when a holder is first read.
     */
    public final Lazy wifiName;
    public final Lazy wifiPwd;
    public final Lazy recordId;
    public final Lazy pageStyle;

    /**
     * 弹窗是否可以取消
     *
     * @return true: 可取消 false: 不可取消
     */
    @Override
    public boolean isCancelable() {
        return true;
    }

    public EditWifiDialog() {
        // NONE means the holders do no locking, so they rely on being read from a single thread.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.wifiName = LazyKt.lazy(mode, new WifiNameArg(this, "wifi_name"));
        this.wifiPwd = LazyKt.lazy(mode, new WifiPwdArg(this, "wifi_pwd"));
        this.recordId = LazyKt.lazy(mode, new RecordIdArg(this, "id"));
        this.pageStyle = LazyKt.lazy(mode, new PageStyleArg(this, "page_style"));
    }

    /**
     * Unboxes the page_style argument, which is 1 when no Integer was stored, so a dialog built
     * without arguments behaves as the add form.
     */
    public final int getPageStyle() {
        return ((Number) this.pageStyle.getValue()).intValue();
    }

    /**
     * 填充弹窗布局并返回绑定对象
     *
     * @param inflate   用于填充布局的LayoutInflater
     * @param container 父容器
     */
    @Override
    public androidx.viewbinding.ViewBinding inflateBinding(LayoutInflater inflate, ViewGroup container) {
        // Inflated with a null parent and no attach; the root view is later cast to LinearLayout
        // for the binding, so the layout's root must be one.
        View view = inflate.inflate(R.layout.xiongmao_dialog_edit_wifi, null, false);
        // resId is set to each view's id just before that view is looked up, so a failed lookup
        // falls out of the nesting still holding the id of the first missing view.
        int resId = R.id.edit_wifi_name;
        EditText editWifiName = view.findViewById(R.id.edit_wifi_name);
        if (editWifiName != null) {
            resId = R.id.edit_wifi_pwd;
            EditText editWifiPwd = view.findViewById(R.id.edit_wifi_pwd);
            if (editWifiPwd != null) {
                resId = R.id.iv_close;
                ImageView ivClose = view.findViewById(R.id.iv_close);
                if (ivClose != null) {
                    resId = R.id.tv_confirm;
                    TextView tvConfirm = view.findViewById(R.id.tv_confirm);
                    if (tvConfirm != null) {
                        resId = R.id.tv_title;
                        TextView tvTitle = view.findViewById(R.id.tv_title);
                        if (tvTitle != null) {
                            EditWifiBinding binding = new EditWifiBinding((LinearLayout) view, editWifiName, editWifiPwd, ivClose, tvConfirm, tvTitle);
                            return binding;
                        }
                    }
                }
            }
        }
        // Reached only if some findViewById returned null; getResourceName turns the id into its
        // resource name for the message, e.g. one ending in "tv_title" when only the title view is
        // absent.
        String missingId = view.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * 初始化页面控件
     */
    
    @Override
    public void setupViews(Bundle savedInstanceState) {
        ((EditWifiBinding) getBinding()).ivClose.setOnClickListener(new CancelClickListener(this));
        // Only edit mode prefills; in add mode the fields and title keep whatever the layout
        // defines.
        if (this.getPageStyle() == 2) {
            // An empty name, including the "" default used when the argument is missing, leaves
            // the field untouched instead of setting empty text.
            if (!TextUtils.isEmpty((String) this.wifiName.getValue())) {
                ((EditWifiBinding) this.getBinding()).editWifiName.setText((String) this.wifiName.getValue());
            }
            // Same rule as for the name: the password field is only filled when the argument holds
            // non-empty text.
            if (!TextUtils.isEmpty((String) this.wifiPwd.getValue())) {
                ((EditWifiBinding) this.getBinding()).editWifiPwd.setText((String) this.wifiPwd.getValue());
            }
            ((EditWifiBinding) this.getBinding()).tvTitle.setText("编辑WiFi记录");
        }
    }

    /**
     * 获取弹窗水平方向的内边距
     *
     * @return 内边距大小
     */
    @Override
    public int getHorizontalPadding() {
        // getDimensionPixelOffset converts the dimension to pixels and truncates it to an int.
        return getResources().getDimensionPixelOffset(R.dimen.dimen_37);
    }

    /**
     * 设置确认按钮的点击事件
     */
    @Override
    public void onBindingReady() {
        ((EditWifiBinding) this.getBinding()).tvConfirm.setOnClickListener(new WifiSaveClickListener(this));
    }

    public static final class Companion {

        /**
         * @param manager FragmentManager对象
         * @param pageStyle 弹窗样式 1：添加 2：编辑
         * @param recordId 数据库记录id
         * @param wifiName 要展示的wifi名称数据
         * @param wifiPwd 要展示的wifi密码数据
         */
        public final EditWifiDialog newInstance(FragmentManager manager, int pageStyle, long recordId, String wifiName, String wifiPwd) {
            // Only the no-argument constructor is used, so all inputs travel in the argument
            // Bundle, which the fragment framework restores if the dialog is recreated.
            EditWifiDialog dialog = new EditWifiDialog();

            // kotlin 传参提供的便捷写法
            Pair[] params = {
                    new Pair<>("page_style", pageStyle),
                    new Pair<>("id", recordId),
                    new Pair<>("wifi_name", wifiName),
                    new Pair<>("wifi_pwd", wifiPwd)
            };
            // Each pair goes through the put method matching its runtime type, and the first
            // matching branch wins, so order matters: a String is also a CharSequence and is
            // stored by putCharSequence.
            Bundle bd = new Bundle();
            for (Pair pair : params) {
                Object value = pair.getSecond();
                // pageStyle is boxed to Integer and recordId to Long, so they land in putInt and
                // putLong, matching the instanceof checks that PageStyleArg and RecordIdArg apply
                // when reading.
                if (value instanceof Integer) {
                    bd.putInt((String) pair.getFirst(), ((Number) value).intValue());
                } else if (value instanceof Long) {
                    bd.putLong((String) pair.getFirst(), ((Number) value).longValue());
                } else if (value instanceof CharSequence) {
                    bd.putCharSequence((String) pair.getFirst(), (CharSequence) value);
                } else if (value instanceof String) {
                    bd.putString((String) pair.getFirst(), (String) value);
                } else if (value instanceof Float) {
                    bd.putFloat((String) pair.getFirst(), ((Number) value).floatValue());
                } else if (value instanceof Double) {
                    bd.putDouble((String) pair.getFirst(), ((Number) value).doubleValue());
                } else if (value instanceof Character) {
                    bd.putChar((String) pair.getFirst(), ((Character) value).charValue());
                } else if (value instanceof Short) {
                    bd.putShort((String) pair.getFirst(), ((Number) value).shortValue());
                } else if (value instanceof Boolean) {
                    bd.putBoolean((String) pair.getFirst(), ((Boolean) value).booleanValue());
                } else if (value instanceof Serializable) {
                    bd.putSerializable((String) pair.getFirst(), (Serializable) value);
                } else if (value instanceof Bundle) {
                    bd.putBundle((String) pair.getFirst(), (Bundle) value);
                } else if (value instanceof Parcelable) {
                    bd.putParcelable((String) pair.getFirst(), (Parcelable) value);
                } else if (value instanceof int[]) {
                    bd.putIntArray((String) pair.getFirst(), (int[]) value);
                } else if (value instanceof long[]) {
                    bd.putLongArray((String) pair.getFirst(), (long[]) value);
                } else if (value instanceof float[]) {
                    bd.putFloatArray((String) pair.getFirst(), (float[]) value);
                } else if (value instanceof double[]) {
                    bd.putDoubleArray((String) pair.getFirst(), (double[]) value);
                } else if (value instanceof char[]) {
                    bd.putCharArray((String) pair.getFirst(), (char[]) value);
                } else if (value instanceof short[]) {
                    bd.putShortArray((String) pair.getFirst(), (short[]) value);
                } else if (value instanceof boolean[]) {
                    bd.putBooleanArray((String) pair.getFirst(), (boolean[]) value);
                } else {
                    // A null value matches no branch, so value.getClass() here throws
                    // NullPointerException; callers must therefore pass a non-null name and
                    // password.
                    throw new IllegalArgumentException("Intent extra " + (String) pair.getFirst() + " has wrong type " + value.getClass().getName());
                }
            }
            dialog.setArguments(bd);
            // show only schedules the fragment transaction, so the returned dialog may not have
            // its views or binding yet.
            dialog.show(manager, "KuaiJieEditWifiDialog");
            return dialog;
        }

        // kotlin java代码间的相互转换辅助
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
