/*
 * Opens the habitat entry of the panda detail screen: a click stores the habitat title, long body
 * text and large habitat image in static detail fields, then hands off to the owning
 * PandaFragment's openDetail.
 */
package app.panda.fragment;

import android.view.View;

import com.afflicticonsis.bond.R;
import com.afflicticonsis.bound.activity.XiongmaoPandaDetailActivity;

public final class HabitatClickListener implements View.OnClickListener {

    public final PandaFragment owner;

    @Override
    public final void onClick(View view) {
        PandaFragment owner = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        XiongmaoPandaDetailActivity.setDetailTitle("栖息环境详情");
        XiongmaoPandaDetailActivity.setDetailContent("大熊猫栖于中国长江上游的高山深谷，气候温凉潮湿，其湿度常在80%以上，它们是一种喜湿性动物，大熊猫生活的6块狭长地带，包括岷山、邛崃山、凉山、大相岭、小相岭及秦岭等几大山系，栖息地面积达20000平方公里以上，种群数量约1600只。它们活动的区域多在坳沟、山腹洼地、河谷阶地等，这些地方森林茂盛，竹类生长良好，气温相对较为稳定，食物资源和水源都很丰富。大熊猫生活在海拔1200米-4100米，主要是在2600-3500米的茂密竹林里，那里常年空气稀薄，云雾缭绕，气温低于20℃，一些其他的因素也会影响野外大熊猫的分布和密度，人为的干扰是现今影响大熊猫分布的主要因素。大熊猫具有不惧寒湿，从不冬眠的性格，它们也不怕潮湿，总爱在湿度80%以上的阴湿天地里生活。");
        // The image is set along with the title and text so that no value from an earlier opened
        // entry is left behind when openDetail runs.
        XiongmaoPandaDetailActivity.detailImage = R.drawable.xiongmao_icon_panda_habit_big;
        owner.openDetail();
    }

    public HabitatClickListener(PandaFragment owner) {
        this.owner = owner;
    }
}
