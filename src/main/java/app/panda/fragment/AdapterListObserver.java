package app.panda.fragment;

import android.view.View;

import java.util.List;

import app.panda.core.databinding.HomeBinding;
import app.tools.list.WifiRecordAdapter;

/**
 * Each emitted list replaces the adapter contents, and the empty view or the record list is shown
 * to match.
 */
public final class AdapterListObserver implements e.m.q {

    public final HomeFragment owner;

    @Override
    public final void a(Object obj) {
        HomeFragment owner = this.owner;
        List list = (List) obj;
        g.r.c.h_2.e(owner, "this$0");
        WifiRecordAdapter adapter = owner.adapter;
        // The adapter must exist before the first emission, or this throws.
        if (adapter == null) {
            g.r.c.h_2.l("mAdapter");
            throw null;
        }
        g.r.c.h_2.d(list, "it");
        g.r.c.h_2.e(list, "list");
        // Clearing before adding makes the adapter hold only the latest list, never a merge with
        // older records.
        adapter.records.clear();
        adapter.records.addAll(list);
        adapter.a_3.b();
        // An empty list shows emptyView and hides recordList. A non-empty list does the reverse.
        if (list.isEmpty()) {
            ((HomeBinding) owner.getBinding()).emptyView.setVisibility(View.VISIBLE);
            ((HomeBinding) owner.getBinding()).recordList.setVisibility(View.GONE);
        } else {
            ((HomeBinding) owner.getBinding()).emptyView.setVisibility(View.GONE);
            ((HomeBinding) owner.getBinding()).recordList.setVisibility(View.VISIBLE);
        }
    }

    public AdapterListObserver(HomeFragment homeFragment) {
        this.owner = homeFragment;
    }
}
