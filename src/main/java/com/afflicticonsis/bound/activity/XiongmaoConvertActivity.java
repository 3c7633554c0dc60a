/*
 * Builds a unit converter from a title, unit names and per-unit factors supplied by a subclass.
 * onCreate adds one radio button per unit and reconverts whenever the chosen unit or the typed
 * text changes. convert turns the typed value into base units, then into each other unit, and
 * writes one rounded line per unit. The shared state is the selected index unit.
 */
package com.afflicticonsis.bound.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.afflicticonsis.bond.R;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * One unit converter: a number typed in the chosen unit is shown at once in each other unit of the
 * same quantity. Each unit is given as how many base units one of it holds.
 */
public abstract class XiongmaoConvertActivity extends AppCompatActivity {
    /**
     * Results are rounded to six significant digits, so 1 米 in 英尺 (1/0.3048 = 3.2808398…) shows as
     * 3.28084.
     */
    private static final MathContext DIGITS = new MathContext(6);

    private final String title;
    private final String[] units;
    /**
     * Indexed in step with units. Each entry is how many base units one of that unit holds, so the
     * two arrays must have the same length.
     */
    private final double[] factors;
    /**
     * Index into units and factors of the checked radio button, kept in step by the change
     * listener.
     */
    private int unit;
    private EditText valueText;
    private TextView resultText;

    protected XiongmaoConvertActivity(String title, String[] units, double[] factors) {
        this.title = title;
        this.units = units;
        this.factors = factors;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiongmao_activity_convert);
        setTitle(title);
        valueText = findViewById(R.id.et_value);
        resultText = findViewById(R.id.tv_result);
        RadioGroup unitGroup = findViewById(R.id.rg_unit);
        for (int i = 0; i < units.length; i++) {
            RadioButton button = new RadioButton(this);
            // Button ids are the index plus one, so the listener can recover the index with
            // checkedId - 1.
            button.setId(i + 1);
            button.setText(units[i]);
            unitGroup.addView(button);
        }
        unitGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // For example, checking the third button (id 3) sets unit to 2.
            unit = checkedId - 1;
            convert();
        });
        // Checking id 1 selects the first unit and fires the listener, so convert runs once. The
        // field is still empty at that point, so the result is cleared.
        unitGroup.check(1);
        valueText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the result follows each keystroke.
                convert();
            }
        });
    }

    /** Shows the typed value in every other unit; an empty or non-numeric entry shows nothing. */
    private void convert() {
        double value;
        try {
            // An empty or partial entry such as "" or "-" throws NumberFormatException, and the
            // result is cleared rather than showing stale lines.
            value = Double.parseDouble(valueText.getText().toString().trim());
        } catch (NumberFormatException e) {
            resultText.setText("");
            return;
        }
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < units.length; i++) {
            if (i != unit) {
                // Multiplying by the source factor gives base units, and dividing by the target
                // factor gives the target unit. Example: 2 千米 to 厘米 is 2 × 1000 / 0.01; the
                // six-digit rounding absorbs the double's binary error, giving 200000.
                BigDecimal converted = new BigDecimal(value * factors[unit] / factors[i]).round(DIGITS);
                // stripTrailingZeros turns 2000.00 into 2E+3, and toPlainString turns that back
                // into "2000" without an exponent.
                result.append(converted.stripTrailingZeros().toPlainString()).append(' ').append(units[i]).append('\n');
            }
        }
        // trim drops the newline after the last line.
        resultText.setText(result.toString().trim());
    }
}
