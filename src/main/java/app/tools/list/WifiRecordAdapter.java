/*
 * Lists saved Wi-Fi records, showing each name and password with edit and delete buttons. Binding
 * wires the edit button to WifiEditClickListener, which hands the record to onEditClick, and the
 * delete button to WifiDeleteClickListener, which deletes it from the database on a background
 * thread.
 */
package app.tools.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afflicticonsis.bond.R;
import com.afflicticonsis.bound.data.Record;

import app.main.ui.databinding.WifiItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public final class WifiRecordAdapter extends RecyclerView.Adapter<WifiRecordAdapter.WifiViewHolder> {
    /**
     * Starts empty and is only read in this class; whatever fills or changes it must then call a
     * notify method, since getItemCount and onBindViewHolder read it directly.
     */
    public final List<Record> records = new ArrayList<Record>();
    public final Function1<Record, Unit> onEditClick;

    @Override
    public void onBindViewHolder(@NotNull WifiViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Record record = this.records.get(position);
        Function1<Record, Unit> onEditClick = this.onEditClick;
        Intrinsics.checkNotNullParameter(record, "wifiBean");
        Intrinsics.checkNotNullParameter(onEditClick, "onEditClick");
        holder.binding.tvWifiName.setText(record.getWifiName());
        holder.binding.tvWifiPwd.setText(record.getWifiPwd());
        holder.binding.ivWifiEdit.setOnClickListener(new WifiEditClickListener(onEditClick, record));
        // The delete listener gets the holder only for its view's context; the records list is not
        // changed here, so the row stays shown until records is updated.
        holder.binding.ivWifiDelete.setOnClickListener(new WifiDeleteClickListener(holder, record));
    }

    @NotNull
    @Override
    public WifiViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.xiongmao_recycle_item_wifi_record, parent, false);
        // missingId tracks the lookup in progress so the exception names the first missing view;
        // the checks run in the order delete, edit, name, password.
        int missingId = R.id.iv_wifi_delete;
        ImageView ivWifiDelete = (ImageView) view.findViewById(R.id.iv_wifi_delete);
        if (ivWifiDelete != null) {
            missingId = R.id.iv_wifi_edit;
            ImageView ivWifiEdit = (ImageView) view.findViewById(R.id.iv_wifi_edit);
            if (ivWifiEdit != null) {
                missingId = R.id.tv_wifi_name;
                TextView tvWifiName = (TextView) view.findViewById(R.id.tv_wifi_name);
                if (tvWifiName != null) {
                    missingId = R.id.tv_wifi_pwd;
                    TextView tvWifiPwd = (TextView) view.findViewById(R.id.tv_wifi_pwd);
                    if (tvWifiPwd != null) {
                        WifiItemBinding inflate = new WifiItemBinding((LinearLayout) view, ivWifiDelete, ivWifiEdit, tvWifiName, tvWifiPwd);
                        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n                LayoutInflater.from(\n                    parent.context\n                ), parent, false\n            )");
                        return new WifiViewHolder(inflate);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public int getItemCount() {
        return this.records.size();
    }

    /**
     * Only the edit callback is supplied; deletion is handled entirely by the listeners this
     * adapter attaches.
     */
    public WifiRecordAdapter(@NotNull Function1<? super Record, Unit> onEditClick) {
        Intrinsics.checkNotNullParameter(onEditClick, "onEditClick");
        this.onEditClick = (Function1<Record, Unit>) onEditClick;
    }

    /**
     * Exposes its binding so WifiDeleteTask can take the context from the row's root view.
     */
    public static final class WifiViewHolder extends RecyclerView.ViewHolder {
        public final WifiItemBinding binding;

        public WifiViewHolder(@NotNull WifiItemBinding binding) {
            super(binding.root);
            Intrinsics.checkNotNullParameter(binding, "mBinding");
            this.binding = binding;
        }
    }
}
