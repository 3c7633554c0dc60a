/*
 * Backs a five-cell color picker in a RecyclerView. The items list holds one selected flag per
 * cell, and selectedIndex records which cell selectPosition last marked. Binding maps each
 * position to a fixed swatch and shows the check icon only where the flag is true. Taps reach
 * onItemClick through ColorClickListener without touching selection, so the owner changes it
 * through selectPosition, or replaces every flag through updateItems.
 */
package app.tools.list;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.afflicticonsis.bond.R;

import app.main.ui.databinding.ColorItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {
    public final Function1<Integer, Unit> onItemClick;
    /**
     * -1 means none; after a repeated selectPosition call it still holds that index even though
     * the flag there is false.
     */
    public int selectedIndex;
    public final List<Boolean> items;

    @Override
    public void onBindViewHolder(@NotNull ColorViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        boolean selected = this.items.get(position).booleanValue();
        ColorItemBinding mBinding = holder.binding;
        // Positions 0 to 3 get fixed swatches, and 4 or higher fall to the default drawable. The
        // check tint contrasts with the swatch: -1 is opaque white as an ARGB int, and -16777216
        // is opaque black, used on the white swatch.
        switch (position) {
            case 0:
                mBinding.ivColor.setImageResource(R.drawable.shape_oval_000000);
                mBinding.ivSelect.setColorFilter(-1);
                break;
            case 1:
                mBinding.ivColor.setImageResource(R.drawable.shape_oval_ffffff);
                mBinding.ivSelect.setColorFilter(-16777216);
                break;
            case 2:
                mBinding.ivColor.setImageResource(R.drawable.shape_oval_2b9c1f);
                mBinding.ivSelect.setColorFilter(-1);
                break;
            case 3:
                mBinding.ivColor.setImageResource(R.drawable.shape_oval_3c77f4);
                mBinding.ivSelect.setColorFilter(-1);
                break;
            default:
                mBinding.ivColor.setImageResource(R.drawable.xiongmao_icon_color);
                mBinding.ivSelect.setColorFilter(-1);
                break;
        }
        // Recycled holders keep their old visibility, so it is set both ways on every bind.
        mBinding.ivSelect.setVisibility(selected ? View.VISIBLE : View.GONE);

        // The position is captured at bind time, and a fresh listener replaces the one on the
        // recycled view.
        holder.itemView.setOnClickListener(new ColorClickListener(this, position));
    }

    @NotNull
    @Override
    public ColorViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.xiongmao_recycle_item_color, parent, false);
        // missingId is advanced before each lookup so the exception below names the first view the
        // layout lacks.
        int missingId = R.id.iv_color;
        ImageView ivColor = (ImageView) view.findViewById(R.id.iv_color);
        if (ivColor != null) {
            missingId = R.id.iv_select;
            ImageView ivSelect = (ImageView) view.findViewById(R.id.iv_select);
            if (ivSelect != null) {
                ColorItemBinding inflate = new ColorItemBinding((FrameLayout) view, ivColor, ivSelect);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n                LayoutInflater.from(\n                    parent.context\n                ), parent, false\n            )");
                return new ColorViewHolder(inflate);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    // Deselects the previously selected item and toggles the new one
    public final void selectPosition(int position) {
        // Both steps toggle rather than assign. With selectedIndex 1, selectPosition(3) flips item
        // 1 off and item 3 on. Calling selectPosition(3) again flips item 3 off and skips the
        // second step because the index equals position, so a repeated tap deselects; a third call
        // turns it back on. A position of -1, or one at or past size, only clears the old cell,
        // yet is still stored.
        int i = this.selectedIndex;
        if (i != -1 && i < this.items.size()) {
            this.items.set(this.selectedIndex, Boolean.valueOf(!((Boolean) this.items.get(this.selectedIndex)).booleanValue()));
            notifyItemChanged(this.selectedIndex);
        }
        int i2 = this.selectedIndex;
        if (i2 != position && position != -1 && position < this.items.size()) {
            this.items.set(position, Boolean.valueOf(!((Boolean) this.items.get(position)).booleanValue()));
            notifyItemChanged(position);
        }
        this.selectedIndex = position;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void updateItems(@NotNull List<Boolean> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items.clear();
        this.items.addAll(list);
        Iterator<Boolean> it = this.items.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            if (it.next().booleanValue()) {
                break;
            }
            i++;
        }
        this.selectedIndex = i;
        // A full refresh, since any number of flags may have changed.
        notifyDataSetChanged();
    }

    public ColorAdapter(@NotNull Function1<? super Integer, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.onItemClick = (Function1<Integer, Unit>) onItemClick;
        this.selectedIndex = -1;
        // Five false flags, so five unselected swatches show before any updateItems call.
        ArrayList<Boolean> list = new ArrayList<>(5);
        for (int i = 0; i < 5; i++) {
            list.add(Boolean.FALSE);
        }
        this.items = list;
    }

    /**
     * Keeps the binding so onBindViewHolder reaches both image views without further lookups.
     */
    public static final class ColorViewHolder extends RecyclerView.ViewHolder {
        public final ColorItemBinding binding;

        public ColorViewHolder(@NotNull ColorItemBinding binding) {
            super(binding.root);
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }
}
