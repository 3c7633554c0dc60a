/*
 * Click handler for one conversion row: it holds the adapter's callback and the position captured
 * at bind time, and on each tap calls the callback with that position after checking the callback
 * is not null.
 */
package app.tools.list;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConvertClickListener implements View.OnClickListener {
    public final Function1<Integer, Unit> callback;
    public final int position;

    @Override
    public final void onClick(View view) {
        Function1<Integer, Unit> callback = this.callback;
        int position = this.position;
        Intrinsics.checkNotNullParameter(callback, "$onItemClick");
        callback.invoke(position);
    }

    public ConvertClickListener(Function1<Integer, Unit> callback, int position) {
        this.callback = callback;
        this.position = position;
    }
}
