/*
 * Click handler for the basic-knowledge tile: it fills the detail screen's static title, body text
 * and image with that entry, then asks the owning PandaFragment to open the detail.
 */
package app.panda.fragment;

import android.view.View;

import com.afflicticonsis.bond.R;
import com.afflicticonsis.bound.activity.XiongmaoPandaDetailActivity;

public final class BasicKnowledgeClickListener implements View.OnClickListener {

    public final PandaFragment owner;

    @Override
    public final void onClick(View view) {
        PandaFragment owner = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        // All three values are static and shared with the other panda tiles' listeners, so they
        // are set before openDetail and each click overwrites the last.
        XiongmaoPandaDetailActivity.setDetailTitle("基本知识详情");
        XiongmaoPandaDetailActivity.setDetailContent("通常而言，我们所说的熊猫是指大熊猫，大熊猫属于熊科、大熊猫属的哺乳动物，仅有二个亚种，雄性个体稍大于雌性，大熊猫99%的食物都是竹子，可供大熊猫食用的竹类植物共有12属、60多种，野外大熊猫的寿命为18-20岁，圈养状态下可以超过30岁。大熊猫已在地球上生存了至少800万年，被誉为“活化石”，它是世界自然基金会的形象大使，是世界生物多样性保护的旗舰物种。大熊猫是中国特有物种，被称为“国宝”，它的主要栖息地是中国四川、陕西和甘肃的山区，2021年，列入《中国国家重点保护野生动物名录》一级。");
        XiongmaoPandaDetailActivity.detailImage = R.drawable.xiongmao_icon_panda_introduce_big;
        owner.openDetail();
    }

    public BasicKnowledgeClickListener(PandaFragment owner) {
        this.owner = owner;
    }
}
