/*
 * Shows a vertical list of unit-conversion entries and opens a converter screen for the tapped
 * row. initViews builds a selection callback, hands it to a ConvertAdapter and attaches that
 * adapter to the rlvConvert RecyclerView. When a row is tapped, the adapter calls the callback
 * with the row position, and the switch maps it to one activity. initData does nothing here, so
 * all setup happens when the views are built.
 */
package app.panda.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.afflicticonsis.bond.databinding.FragmentConvertBinding;
import com.afflicticonsis.bound.activity.XiongmaoConvertAreaActivity;
import com.afflicticonsis.bound.activity.XiongmaoConvertLengthActivity;
import com.afflicticonsis.bound.activity.XiongmaoConvertPowerActivity;
import com.afflicticonsis.bound.activity.XiongmaoConvertPressureActivity;
import com.afflicticonsis.bound.activity.XiongmaoConvertTimeActivity;
import app.tools.list.ConvertAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 熊猫单位换算列表 Fragment（View Binding）
 */
public final class ConverterListFragment extends BindingFragment {

    /**
     * Created anew on each initViews call with the row-selection callback; ConvertAdapter is
     * responsible for invoking that callback with a row position.
     */
    public ConvertAdapter mAdapter;

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Only the inflater is passed, so the container argument is ignored and the layout is
        // inflated without a parent.
        FragmentConvertBinding binding = FragmentConvertBinding.inflate(inflater);
        return binding;
    }

    @Override
    public void initViews() {
        RecyclerView convertRecycler = ((FragmentConvertBinding) getBinding()).rlvConvert;

        // 选中回调
        Function1<Integer, Unit> selectionHandler = new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer o) {
                // Unboxes the position; a null Integer here would throw NullPointerException.
                int itemIndex = o;
                Fragment fragment;
                Intent intent;
                // Positions map in order: 0 length, 1 time, 2 power, 3 pressure, 4 area. For
                // example a tap on row 3 builds an Intent for XiongmaoConvertPressureActivity, and
                // any position outside 0–4 falls to default and opens nothing.
                switch (itemIndex) {
                    case 0:
                        fragment = ConverterListFragment.this;
                        // requireContext throws IllegalStateException if the callback fires while
                        // the fragment is detached.
                        intent = new Intent(ConverterListFragment.this.requireContext(), XiongmaoConvertLengthActivity.class);
                        fragment.startActivity(intent);
                        break;
                    case 1:
                        fragment = ConverterListFragment.this;
                        intent = new Intent(ConverterListFragment.this.requireContext(), XiongmaoConvertTimeActivity.class);
                        fragment.startActivity(intent);
                        break;
                    case 2:
                        fragment = ConverterListFragment.this;
                        intent = new Intent(ConverterListFragment.this.requireContext(), XiongmaoConvertPowerActivity.class);
                        fragment.startActivity(intent);
                        break;
                    case 3:
                        fragment = ConverterListFragment.this;
                        intent = new Intent(ConverterListFragment.this.requireContext(), XiongmaoConvertPressureActivity.class);
                        fragment.startActivity(intent);
                        break;
                    case 4:
                        fragment = ConverterListFragment.this;
                        intent = new Intent(ConverterListFragment.this.requireContext(), XiongmaoConvertAreaActivity.class);
                        fragment.startActivity(intent);
                        break;
                    default:
                        break;
                }
                // Function1 must return a value, so Unit.INSTANCE stands in for "no result".
                return Unit.INSTANCE;
            }
        };

        mAdapter = new ConvertAdapter(selectionHandler);

        // 布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        convertRecycler.setLayoutManager(layoutManager);

        convertRecycler.setAdapter(mAdapter);
    }

    @Override
    public void initData() { }
}
