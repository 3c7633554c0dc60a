/*
 * Inflates the "mine" page and attaches click listeners to its privacy agreement, user agreement
 * and ICP rows. It loads no data, and each listener is given this fragment as its owner.
 */
package app.panda.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.afflicticonsis.bond.databinding.FragmentMineBinding;

/**
 * 熊猫“我的”页面 Fragment（使用 ViewBinding）
 */
public final class XiongmaoMineFragment extends BindingFragment {

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // The container is ignored, so the layout is inflated without a parent.
        return FragmentMineBinding.inflate(inflater);
    }

    @Override
    public void initData() { }

    /**
     * All setup is done here: each listener is created with this fragment.
     */
    @Override
    public void initViews() {
        // 隐私协议
        ((FragmentMineBinding) getBinding()).llPrivacyAgreement.setOnClickListener(new OpenPrivacyClickListener(this));
        // 用户协议
        ((FragmentMineBinding) getBinding()).llUserAgreement.setOnClickListener(new OpenUserAgreementClickListener(this));
        // ICP备案查询
        ((FragmentMineBinding) getBinding()).llIcp.setOnClickListener(new OpenIcpClickListener(this));
    }
}
