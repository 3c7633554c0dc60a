/*
 * Generic fragment base that builds a subclass-supplied view binding in onCreateView, returns its
 * root as the fragment view, then runs initViews and setupListeners once the view exists.
 * Subclasses must supply createBinding and initViews; setupListeners by default only forwards to
 * initData, so a subclass overriding setupListeners skips initData unless it calls super.
 */
package app.panda.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base fragment that keeps the view binding built in onCreateView and hands it out through getBinding.
 */
public abstract class BindingFragment<VB extends ViewBinding> extends Fragment {

    /**
     * Stays null until onCreateView runs; read it through getBinding, which throws rather than
     * returning null.
     */
    public VB binding;

    public abstract VB createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

    public abstract void initViews();

    public void setupListeners() {
        initData();
    }

    public void initData() {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        VB createBinding = createBinding(layoutInflater, viewGroup);
        Intrinsics.checkNotNullParameter(createBinding, "<set-?>");
        binding = createBinding;
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        initViews();
        setupListeners();
    }

    /**
     * Throws if called before onCreateView has stored a binding.
     */
    public final VB getBinding() {
        VB vb = binding;
        if (vb != null) {
            return vb;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
