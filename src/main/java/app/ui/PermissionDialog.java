/*
 * Shows a dialog with close and confirm controls plus title and tip texts. inflateBinding binds
 * these views, failing fast with the missing view's resource name if any is absent. setupViews
 * gives the close icon and the confirm text their own click handlers, onBindingReady adds nothing,
 * and the horizontal padding comes from a dimension resource.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afflicticonsis.bond.R;

import app.databinding.PermissionBinding;

public final class PermissionDialog extends BaseBindingDialogFragment {

    /**
     * 填充弹窗布局并返回绑定对象
     *
     * @param inflate   用于填充布局的LayoutInflater
     * @param container 父容器
     */
    @Override
    public androidx.viewbinding.ViewBinding inflateBinding(LayoutInflater inflate,ViewGroup container) {
        View view = inflate.inflate(R.layout.xiongmao_dialog_permission, null, false);
        // resId is updated before each lookup, so a failed lookup leaves it holding that view's
        // id, e.g. R.id.tv_tip if the tip text is missing.
        int resId = R.id.iv_close;
        ImageView ivClose = view.findViewById(R.id.iv_close);

        if (ivClose != null) {
            resId = R.id.tv_confirm;
            TextView tvConfirm = view.findViewById(R.id.tv_confirm);
            if (tvConfirm != null) {
                resId = R.id.tv_tip;
                TextView tvTip = view.findViewById(R.id.tv_tip);
                if (tvTip != null) {
                    resId = R.id.tv_title;
                    TextView tvTitle = view.findViewById(R.id.tv_title);
                    if (tvTitle != null) {
                        // The root is cast to LinearLayout, so a layout whose root is another view
                        // type throws ClassCastException here.
                        PermissionBinding binding = new PermissionBinding((LinearLayout) view, ivClose,  tvConfirm, tvTip, tvTitle);

                        return binding;
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * 初始化页面控件
     */
    
    @Override
    public void setupViews(Bundle savedInstanceState) {
        ((PermissionBinding) this.getBinding()).ivClose.setOnClickListener(new DismissClickListener(this));
        ((PermissionBinding) this.getBinding()).tvConfirm.setOnClickListener(new ConfirmClickListener(this));
    }

    @Override
    public void onBindingReady() {

    }

    /**
     * 获取弹窗水平方向的内边距
     *
     * @return 内边距大小
     */
    @Override
    public int getHorizontalPadding() {
        // Converted to whole pixels by truncation.
        return getResources().getDimensionPixelOffset(R.dimen.dimen_40);
    }
}
