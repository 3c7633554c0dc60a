/*
 * Shows four panda information cards, each filled with a fixed Chinese title, paragraph and small
 * icon, and can open a detail screen. Inflation, listener wiring and view setup are split across
 * the three hooks overridden from BindingFragment; the last two both rely on getBinding() already
 * returning the inflated binding.
 */
package app.panda.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.afflicticonsis.bond.R;
import com.afflicticonsis.bound.activity.XiongmaoPandaDetailActivity;

import app.panda.view.databinding.PandaFragmentBinding;

public final class PandaFragment extends BindingFragment<PandaFragmentBinding> {

    @Override
    public PandaFragmentBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // Uses the single-argument inflate, so the root is created without a parent and takes no
        // layout params from the container.
        return PandaFragmentBinding.inflate(inflater);
    }

    @Override
    public void setupListeners() {
        // Each card root gets its own listener object built with a reference to this fragment;
        // what a tap does is decided inside those listener classes.
        getBinding().layoutIntroduce.getRoot().setOnClickListener(new BasicKnowledgeClickListener(this));
        getBinding().layoutForm.getRoot().setOnClickListener(new PandaFormClickListener(this));
        getBinding().layoutHabit.getRoot().setOnClickListener(new HabitatClickListener(this));
        getBinding().layoutFood.getRoot().setOnClickListener(new FeedingClickListener(this));
    }

    @Override
    public void initViews() {
        // Each included card layout gets its tvTitle, tvContent and ivIcon set to the same topic:
        // basic facts, body form, habitat and feeding.
        getBinding().layoutIntroduce.tvTitle.setText("基本知识");
        getBinding().layoutForm.tvTitle.setText("形态特征");
        getBinding().layoutHabit.tvTitle.setText("栖息环境");
        getBinding().layoutFood.tvTitle.setText("进食方式");
        getBinding().layoutIntroduce.tvContent.setText("通常而言，我们所说的熊猫是指大熊猫，大熊猫属于熊科、大熊猫属的哺乳动物，仅有二个亚种，雄性个体稍大于雌性，大熊猫99%的食物都是竹子，可供大熊猫食用的竹类植物共有12属、60多种，野外大熊猫的寿命为18-20岁，圈养状态下可以超过30岁。大熊猫已在地球上生存了至少800万年，被誉为“活化石”，它是世界自然基金会的形象大使，是世界生物多样性保护的旗舰物种。大熊猫是中国特有物种，被称为“国宝”，它的主要栖息地是中国四川、陕西和甘肃的山区，2021年，列入《中国国家重点保护野生动物名录》一级。");
        getBinding().layoutForm.tvContent.setText("大熊猫体型肥硕似熊、丰腴富态，头圆尾短，头躯长1.2-1.8米，尾长10-12厘米，体重80-120千克，最重可达180千克，头部和身体毛色黑白相间分明，黑白相间的外表，有利于隐蔽在密林的树上和积雪的地面而不易被天敌发现，相对锋利的爪和发达有力的前后肢，能够帮助大熊猫快速地爬上高大的乔木。大熊猫皮肤厚，最厚处可达10毫米，身体不同部分的皮肤厚度也不一样，体背部厚于腹侧，体外侧厚于体内侧，皮肤的平均厚度约为5毫米，且色白而富有弹性和韧性。由于大熊猫长期生活于密密的竹林里，光线很暗，障碍物又多，所以它的视觉极不发达。");
        getBinding().layoutHabit.tvContent.setText("大熊猫栖于中国长江上游的高山深谷，气候温凉潮湿，其湿度常在80%以上，它们是一种喜湿性动物，大熊猫生活的6块狭长地带，包括岷山、邛崃山、凉山、大相岭、小相岭及秦岭等几大山系，栖息地面积达20000平方公里以上，种群数量约1600只。它们活动的区域多在坳沟、山腹洼地、河谷阶地等，这些地方森林茂盛，竹类生长良好，气温相对较为稳定，食物资源和水源都很丰富。大熊猫生活在海拔1200米-4100米，主要是在2600-3500米的茂密竹林里，那里常年空气稀薄，云雾缭绕，气温低于20℃，一些其他的因素也会影响野外大熊猫的分布和密度，人为的干扰是现今影响大熊猫分布的主要因素。大熊猫具有不惧寒湿，从不冬眠的性格，它们也不怕潮湿，总爱在湿度80%以上的阴湿天地里生活。");
        getBinding().layoutFood.tvContent.setText("大熊猫每天需要花费将近一半的时间来进食，它的消化道保留了祖先的特性，与肉食类动物相似。在漫长的进化过程中，逐渐以高纤维竹为主食，它的食物99%都是竹子，有时候也可能是一些野花、藤蔓、野草、蜂蜜，甚至是一些肉。大熊猫也嗜爱饮水，大多数大熊猫的家园都设在溪涧流水附近，就近便能畅饮清泉，大熊猫每天至少饮水一次，有的地方虽然食物很丰富，缺了水，也难以找到大熊猫的身影。大熊猫以竹类为主要食物，而竹类却难以消化、吸收。由此，使大熊猫的能量摄入受到极大的限制，它的一切活动都必须考虑到尽量多地摄入能量，尽量少地消耗能量。");
        getBinding().layoutIntroduce.ivIcon.setImageResource(R.drawable.xiongmao_icon_panda_introduce_small);
        getBinding().layoutForm.ivIcon.setImageResource(R.drawable.xiongmao_icon_panda_form_small);
        getBinding().layoutHabit.ivIcon.setImageResource(R.drawable.xiongmao_icon_panda_habit_small);
        getBinding().layoutFood.ivIcon.setImageResource(R.drawable.xiongmao_icon_panda_food_small);
    }

    public final void openDetail() {
        // requireContext() throws IllegalStateException when the fragment is not attached, so call
        // this only while it is added. The intent carries no extras, so the detail activity gets
        // no hint of which card led there.
        Intent intent = new Intent(requireContext(), XiongmaoPandaDetailActivity.class);
        startActivity(intent);
    }
}
