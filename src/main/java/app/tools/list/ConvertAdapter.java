/*
 * Shows a fixed list of five conversion rows, each a drawable id paired with a label. Binding sets
 * the label, uses the drawable as the row's whole background, and attaches a ConvertClickListener
 * that reports the row position to onItemClick. The list is built once in the constructor and
 * nothing in this class changes it.
 */
package app.tools.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afflicticonsis.bond.R;

import app.main.ui.databinding.ConvertItemBinding;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class ConvertAdapter extends RecyclerView.Adapter<ConvertAdapter.ConvertViewHolder> {
    public final List<Pair<Integer, String>> items;
    public final Function1<Integer, Unit> onItemClick;

    @Override
    public void onBindViewHolder(@NotNull ConvertViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // first is a drawable resource id, second the display label.
        Pair<Integer, String> bean = this.items.get(position);
        Function1<Integer, Unit> onItemClick = this.onItemClick;
        Intrinsics.checkNotNullParameter(bean, "bean");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        holder.binding.tvName.setText(bean.getSecond());
        // The drawable fills the row background rather than an icon view.
        holder.binding.root.setBackgroundResource(((Number) bean.getFirst()).intValue());
        // Each bind replaces the listener so a recycled row reports its new position.
        holder.binding.root.setOnClickListener(new ConvertClickListener(onItemClick, position));
    }

    @NotNull
    @Override
    public ConvertViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.xiongmao_recycle_item_convert, parent, false);
        // The layout must contain tv_name; without it creation fails with an exception naming the
        // missing id.
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_name)));
        }
        ConvertItemBinding inflate = new ConvertItemBinding((LinearLayout) view, tvName);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n                LayoutInflater.from(\n                    parent.context\n                ), parent, false\n            )");
        return new ConvertViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public ConvertAdapter(@NotNull Function1<? super Integer, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.onItemClick = (Function1<Integer, Unit>) onItemClick;
        // Order here fixes the index passed to onItemClick: 0 is the first pair and 4 the last, so
        // any caller branching on the index depends on it.
        this.items = CollectionsKt.listOf(
                new Pair<>(R.drawable.xiongmao_icon_convert_length, "长度换算"),
                new Pair<>(R.drawable.xiongmao_icon_convert_time, "时间换算"),
                new Pair<>(R.drawable.xiongmao_icon_convert_power, "功率换算"),
                new Pair<>(R.drawable.xiongmao_icon_convert_pressure, "压力换算"),
                new Pair<>(R.drawable.xiongmao_icon_convert_area, "面积换算")
        );
    }

    /**
     * Keeps the binding so onBindViewHolder can set the text and background directly.
     */
    public static final class ConvertViewHolder extends RecyclerView.ViewHolder {
        public final ConvertItemBinding binding;

        public ConvertViewHolder(@NotNull ConvertItemBinding binding) {
            super(binding.root);
            Intrinsics.checkNotNullParameter(binding, "mBinding");
            this.binding = binding;
        }
    }
}
