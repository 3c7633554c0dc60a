package app.panda.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base fragment that keeps the view binding built in E and hands it out through getBinding.
 */
public abstract class BindingFragment<VB extends e.w.a> extends Fragment {

    public VB binding;

    public abstract VB createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

    public abstract void initViews();

    public abstract void setupListeners();

    @Override
    public View E(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        g.r.c.h_2.e(layoutInflater, "inflater");
        VB createBinding = createBinding(layoutInflater, viewGroup);
        g.r.c.h_2.e(createBinding, "<set-?>");
        // The binding is stored before its root view is returned, so getBinding works from then
        // on.
        binding = createBinding;
        return getBinding().a();
    }

    @Override
    public void N(View view, Bundle bundle) {
        g.r.c.h_2.e(view, "view");
        // initViews runs before setupListeners.
        initViews();
        setupListeners();
    }

    /**
     * Throws if called before E has stored a binding.
     */
    public final VB getBinding() {
        VB vb = binding;
        if (vb != null) {
            return vb;
        }
        g.r.c.h_2.l("binding");
        throw null;
    }
}
