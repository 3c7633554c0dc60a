/*
 * Shows a consent dialog for the user agreement and privacy policy, built on
 * BaseBindingDialogFragment. inflateBinding binds the layout's five required views by hand and
 * fails naming the first one absent. setupViews wires the agree and disagree buttons and fills the
 * content with text whose two titled links open PrivacyActivity and UserActivity. The dialog
 * cannot be cancelled, and neither button dismisses it, so the result goes only to listener, which
 * the host must act on.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.PrivacyBinding;

import com.afflicticonsis.bond.R;
import com.afflicticonsis.bound.web.PrivacyActivity;
import com.afflicticonsis.bound.web.UserActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyDialogFragment extends BaseBindingDialogFragment<PrivacyBinding> {
    /**
     * May stay null: agree still saves the preference, and disagree then does nothing.
     */
    public PrivacyDialogListener listener;

    public interface PrivacyDialogListener {
        void agree();

        void disagree();
    }

    @Override
    public PrivacyBinding inflateBinding(LayoutInflater inflate, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflate, "inflate");
        // Inflated without a parent; the root must be a ConstraintLayout or the cast below throws.
        View view = inflate.inflate(R.layout.dialog_pricavy, null, false);
        // id of the first required view that is missing from the layout
        int missingId = R.id.iv_icon;
        ImageView ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
        if (ivIcon != null) {
            missingId = R.id.tv_cancel;
            TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
            if (tvCancel != null) {
                missingId = R.id.tv_confirm;
                TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
                if (tvConfirm != null) {
                    missingId = R.id.tv_content;
                    TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
                    if (tvContent != null) {
                        missingId = R.id.tv_title;
                        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                        if (tvTitle != null) {
                            PrivacyBinding shareBinding = new PrivacyBinding((ConstraintLayout) view, ivIcon, tvCancel, tvConfirm, tvContent, tvTitle);
                            Intrinsics.checkNotNullExpressionValue(shareBinding, "inflate(inflate)");
                            return shareBinding;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getHorizontalPadding() {
        // Pixel value of dimen_25, which the base class applies on each side.
        return getResources().getDimensionPixelOffset(R.dimen.dimen_25);
    }

    @Override
    public boolean isCancelable() {
        // With the base class this turns off both back-cancel and outside-touch cancel, so only
        // the two buttons respond.
        return false;
    }

    @Override
    public void onBindingReady() {
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        getBinding().tvConfirm.setOnClickListener(new PrivacyAgreeClickListener(this));
        getBinding().tvCancel.setOnClickListener(new PrivacyDisagreeClickListener(this));

        Context context = getContext();
        Intrinsics.checkNotNull(context);
        // The app name appears twice in the opening sentence.
        String string = context.getString(R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(string, "context!!.getString(R.string.app_name)");

        getBinding().tvTitle
                .setText("用户协议和隐私政策");

        SpannableStringBuilder spannableString = new SpannableStringBuilder();

        //欢迎使用
        spannableString
                .append("欢迎使用“" + string + "”，我们非常重视您的个人信息和隐私保护。在您使用“" + string + "”服务之前，请仔细阅读");

        spannableString
                .append("《隐私政策》");

        // The range covers exactly the just-appended 《隐私政策》, six characters: with length N, the
        // span is [N - 6, N). INCLUSIVE_EXCLUSIVE keeps the following 和 outside the link, since
        // that text is appended at the span's end.
        spannableString
                .setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Intrinsics.checkNotNullParameter(widget, "widget");
                        // Throws if the fragment is detached when the link is tapped.
                        Context context = getContext();
                        Intrinsics.checkNotNull(context);
                        context
                                .startActivity(new Intent(getContext(), PrivacyActivity.class));
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        Intrinsics.checkNotNullParameter(ds, "ds");
                        super.updateDrawState(ds);
                        // Links draw in the same green hex as AppConfig.greenColor, overriding the
                        // default link color; super still applies the underline.
                        ds.setColor(Color.parseColor("#2B9C1F"));
                    }
                }, spannableString.length() - 6, spannableString.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableString
                .append("和");

        spannableString
                .append("《用户协议》");

        // Same six-character rule, now for 《用户协议》; the first span keeps its range because
        // appending only adds text after it.
        spannableString
                .setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Intrinsics.checkNotNullParameter(widget, "widget");
                        Context context = getContext();
                        Intrinsics.checkNotNull(context);
                        context
                                .startActivity(new Intent(getContext(), UserActivity.class));
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        Intrinsics.checkNotNullParameter(ds, "ds");
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#2B9C1F"));
                    }
                }, spannableString.length() - 6, spannableString.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        //我们将按照您同意的条款使用您的个人信息，以便为您提供服务。

        spannableString
                .append("我们将按照您同意的条款使用您的个人信息，以便为您提供服务。\n");

        spannableString
                .append("如您同意此政策，请点击“同意”并开始使用我们的产品和服务，我们尽全力保护您的个人信息安全。");

        getBinding().tvContent
                .setText(spannableString);
        //spannableString 给TextView 添加链接
        getBinding().tvContent
                .setMovementMethod(LinkMovementMethod.getInstance());
        //spannableString 点击后的颜色
        getBinding().tvContent
                .setHighlightColor(0x00000000);
    }
}
