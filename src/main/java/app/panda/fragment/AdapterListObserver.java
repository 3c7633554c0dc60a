/*
 * Pushes each list emitted to this lifecycle observer into the owning HomeFragment's
 * WifiRecordAdapter, replacing its rows outright, then shows either the empty view or the record
 * list, never both.
 */
package app.panda.fragment;

import android.view.View;

import java.util.List;

import app.panda.ui.databinding.HomeBinding;
import app.tools.list.WifiRecordAdapter;

public final class AdapterListObserver implements androidx.lifecycle.Observer {

    public final HomeFragment owner;

    @Override
    public final void onChanged(Object obj) {
        HomeFragment owner = this.owner;
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        WifiRecordAdapter adapter = owner.mAdapter;
        // mAdapter must be set on the fragment before the first emission, or this throws an
        // uninitialized-property exception.
        if (adapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
        // Clearing first makes the adapter mirror the emission exactly: 5 records followed by 3
        // leaves 3 rows, not 8.
        adapter.records.clear();
        adapter.records.addAll(list);
        adapter.notifyDataSetChanged();
        // Only a list of size zero shows emptyView; any other size shows recordList.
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
