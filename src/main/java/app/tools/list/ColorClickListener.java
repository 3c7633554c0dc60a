/*
 * Click handler for one color cell: it passes the position captured when the cell was bound to the
 * adapter's onItemClick, and leaves selection state to whoever handles that callback.
 */
package app.tools.list;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ColorClickListener implements View.OnClickListener {
    public final ColorAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        ColorAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.onItemClick.invoke(position);
    }

    public ColorClickListener(ColorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
