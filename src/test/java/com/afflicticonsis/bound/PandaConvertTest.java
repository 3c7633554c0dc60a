/*
 * Covers the panda tab, whose cards open a detail screen, and the converter tab, whose list opens
 * five unit converters. convert builds one converter directly, picks a unit by its radio button
 * label, types a value and splits the result text into lines, so each converter test pins the
 * exact output for one input.
 */
package com.afflicticonsis.bound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afflicticonsis.bond.R;
import com.afflicticonsis.bound.activity.XiongmaoConvertAreaActivity;
import com.afflicticonsis.bound.activity.XiongmaoConvertLengthActivity;
import com.afflicticonsis.bound.activity.XiongmaoConvertPowerActivity;
import com.afflicticonsis.bound.activity.XiongmaoConvertPressureActivity;
import com.afflicticonsis.bound.activity.XiongmaoConvertTimeActivity;
import com.afflicticonsis.bound.activity.XiongmaoMainActivity;
import com.afflicticonsis.bound.activity.XiongmaoPandaDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PandaConvertTest {

    /**
     * Compares the title exactly, the body text only by its start, and the image by the drawable
     * resource it was created from.
     */
    private static void assertDetail(XiongmaoPandaDetailActivity detail, String title, String textStart, int image) {
        assertEquals(title, ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.tv_content)).getText().toString().startsWith(textStart));
        assertEquals(image, shadowOf(((ImageView) detail.findViewById(R.id.iv_image)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void pandaCardsOpenTheirOwnDetail() {
        XiongmaoMainActivity activity = Screens.startAgreed(R.id.tab_panda);
        List<String> texts = Screens.texts(activity.findViewById(R.id.fl_container));
        String[][] cards = {{"基本知识", "通常而言"}, {"形态特征", "大熊猫体型"}, {"栖息环境", "大熊猫栖于"}, {"进食方式", "大熊猫每天"}};
        // texts lists shown text in layout order, so each card title must be followed at once by
        // text with the expected start; a title found last would make get(at + 1) throw.
        for (String[] card : cards) {
            int at = texts.indexOf(card[0]);
            assertTrue(card[0], at >= 0 && texts.get(at + 1).startsWith(card[1]));
        }
        Screens.click(activity.findViewById(R.id.layout_form));
        assertDetail(Screens.startNext(activity, XiongmaoPandaDetailActivity.class),
                "形态特征详情", "大熊猫体型肥硕", R.drawable.xiongmao_icon_panda_form_big);
        Screens.click(activity.findViewById(R.id.layout_food));
        assertDetail(Screens.startNext(activity, XiongmaoPandaDetailActivity.class),
                "进食方式详情", "大熊猫每天需要", R.drawable.xiongmao_icon_panda_food_big);
    }

    @Test
    public void converterListOpensEachConverter() {
        XiongmaoMainActivity activity = Screens.startAgreed(R.id.tab_convert);
        RecyclerView list = activity.findViewById(R.id.rlv_convert);
        List<String> names = Arrays.asList("长度换算", "时间换算", "功率换算", "压力换算", "面积换算");
        assertEquals(names.size(), list.getAdapter().getItemCount());
        List<Class<? extends Activity>> converters = Arrays.asList(XiongmaoConvertLengthActivity.class,
                XiongmaoConvertTimeActivity.class, XiongmaoConvertPowerActivity.class,
                XiongmaoConvertPressureActivity.class, XiongmaoConvertAreaActivity.class);
        for (int i = 0; i < converters.size(); i++) {
            // Scrolling and idling lays the row out; without that,
            // findViewHolderForAdapterPosition returns null for rows off screen. Each row's first
            // text is its name, and startNext checks that the click opened the converter at the
            // same index.
            list.scrollToPosition(i);
            Screens.idle();
            android.view.View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(names.get(i), Screens.texts(row).get(0));
            Screens.click(row);
            Screens.startNext(activity, converters.get(i));
        }
    }

    /** Types value in unit and gives the converter's result lines. */
    private static List<String> convert(Class<? extends Activity> converter, String unit, String value) {
        Activity activity = Robolectric.buildActivity(converter).setup().get();
        RadioGroup units = activity.findViewById(R.id.rg_unit);
        // Clicks every button whose label equals unit; if none matches, the converter keeps its
        // default unit.
        for (int i = 0; i < units.getChildCount(); i++) {
            RadioButton button = (RadioButton) units.getChildAt(i);
            if (button.getText().toString().equals(unit)) {
                button.performClick();
            }
        }
        ((EditText) activity.findViewById(R.id.et_value)).setText(value);
        // split on an empty result gives a single empty string, which is what the empty-input test
        // expects.
        return Arrays.asList(((TextView) activity.findViewById(R.id.tv_result)).getText().toString().split("\n"));
    }

    @Test
    public void lengthConverts() {
        // Non-integer results in these tests carry six significant digits, e.g. 3280.84 feet for
        // one kilometre.
        assertEquals(Arrays.asList("1000 米", "100000 厘米", "1000000 毫米", "3280.84 英尺", "39370.1 英寸"),
                convert(XiongmaoConvertLengthActivity.class, "千米", "1"));
    }

    @Test
    public void timeConverts() {
        // Two hours is 7200 seconds, 120 minutes and 2/24 = 0.0833333 days.
        assertEquals(Arrays.asList("7200 秒", "7200000 毫秒", "120 分钟", "0.0833333 天"),
                convert(XiongmaoConvertTimeActivity.class, "小时", "2"));
    }

    @Test
    public void powerConverts() {
        assertEquals(Arrays.asList("735.499 瓦", "0.735499 千瓦"), convert(XiongmaoConvertPowerActivity.class, "马力", "1"));
    }

    @Test
    public void pressureConverts() {
        assertEquals(Arrays.asList("101325 帕", "101.325 千帕", "0.101325 兆帕", "1.01325 巴"),
                convert(XiongmaoConvertPressureActivity.class, "标准大气压", "1"));
    }

    @Test
    public void areaConverts() {
        // One of the chosen unit gives 666.667 square metres, and each other line restates that
        // area, e.g. 0.0666667 hectares.
        assertEquals(Arrays.asList("666.667 平方米", "0.000666667 平方千米", "0.0666667 公顷", "7175.94 平方英尺"),
                convert(XiongmaoConvertAreaActivity.class, "亩", "1"));
    }

    @Test
    public void anEmptyOrNonNumericEntryShowsNoResult() {
        // Both "-" and an empty entry leave the result text empty rather than showing zero or
        // failing.
        assertEquals(Arrays.asList(""), convert(XiongmaoConvertLengthActivity.class, "米", "-"));
        assertEquals(Arrays.asList(""), convert(XiongmaoConvertLengthActivity.class, "米", ""));
    }
}
