/*
 * Shows a privacy consent dialog whose text embeds two clickable document titles, and reports the
 * user's choice. onCreate sets the layout, binds views and calls buildLinkedText, which formats
 * the text and attaches a PolicyLinkSpan and a blue color span to each bracketed title. Tapping a
 * title opens WebviewActivity with a URL looked up through PreAdConfigs. Tapping either button
 * sets agreed and dismisses, and dismiss passes agreed to the listener.
 */
package com.control.remote.controluis.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.theone.interfaces.common.admodel.PreAdConfigs;
import com.control.remote.controluis.activitys.WebviewActivity;
import com.kwad.sdk.R;

public class PrivacyPolicyDialog extends Dialog {
    @BindView(2131231704)
    public TextView tvContent;

    public PolicyListener listener;
    /**
     * Starts false, so any dismissal that does not come from the accepting button reports refusal.
     */
    public boolean agreed;

    public PrivacyPolicyDialog(@NonNull Context context) {
        super(context, R.style.Theme_AppCompat_Dialog);
        // With both back press and outside touch disabled, the buttons are the normal way to close
        // the dialog and deliver a result.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public final void buildLinkedText() {
        String firstStr = getContext().getString(2131624077);
        String secondStr = getContext().getString(2131624075);
        // The two names fill the template's two placeholders in order.
        String fullContent = String.format(getContext().getString(2131624076),firstStr, secondStr);

        // Each span covers the name together with its 《》 brackets: for a four-character name found
        // at index 10, the span runs from 10 to 16. indexOf takes only the first match, and the
        // template must contain the bracketed form, because a start of -1 makes setSpan throw.
        int firstStart = fullContent.indexOf(String.format("《%s》", firstStr));
        int firstEnd = firstStart + String.format("《%s》", firstStr).length();

        int secondStart = fullContent.indexOf(String.format("《%s》", secondStr));
        int secondEnd = secondStart + String.format("《%s》", secondStr).length();

        SpannableString ss = new SpannableString(fullContent);
        PolicyLinkSpan clickableSpan= new PolicyLinkSpan(firstStr);
        ss.setSpan(clickableSpan,firstStart, firstEnd,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        PolicyLinkSpan clickableSpan2 = new PolicyLinkSpan(secondStr);
        ss.setSpan(clickableSpan2, secondStart, secondEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置前景色为蓝色
        ss.setSpan(new ForegroundColorSpan(getContext().getResources()
                .getColor(android.R.color.holo_blue_dark)), firstStart, firstEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getContext().getResources()
                .getColor(android.R.color.holo_blue_dark)), secondStart, secondEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvContent.setText(ss);
        // LinkMovementMethod lets the TextView pass touches to the ClickableSpans; without it the
        // titles would not respond to taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setListener(PolicyListener listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        // The listener is called before super.dismiss and on every dismiss call, including calls
        // made by other code.
        if(listener != null) {
            listener.onResult(agreed);
        }
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427403);

        // Binding must follow setContentView so the views exist, and buildLinkedText must follow
        // binding because it writes to tvContent.
        ButterKnife.bind(this);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        buildLinkedText();
    }

    @OnClick({2131231698, 2131231683})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // This id records refusal and the next records acceptance; both close through dismiss
            // so the result is delivered.
            case 2131231698:
                agreed = false;
                dismiss();
                break;
            case 2131231683:
                agreed = true;
                dismiss();
                break;
        }
    }

    public interface PolicyListener {
        void onResult(boolean agreed);
    }

    /**
     * Span that identifies which document it labels by its text, and opens that document in
     * WebviewActivity when tapped.
     */
    public class PolicyLinkSpan extends ClickableSpan {
        public String linkText;

        public PolicyLinkSpan(String text) {
            linkText = text;
        }

        @Override
        public void onClick(View widget) {
            if(TextUtils.isEmpty(linkText)) {
                return;
            }
            // Text equal to the first name opens the private_url page, and any other non-empty
            // text opens the user_agreement_url page. Each branch passes a string resource as the
            // second argument to PreAdConfigs.getValue and sends the span text as the page title.
            if (linkText.equals(getContext().getString(2131624077))) {
                Intent intent = new Intent(getContext(), WebviewActivity.class);
                intent.putExtra("url", PreAdConfigs.getInstance().getValue("private_url", getContext().getString(2131624078)));
                intent.putExtra("title", linkText);
                getContext().startActivity(intent);
            } else {
                Intent intent = new Intent(getContext(), WebviewActivity.class);
                intent.putExtra("url", PreAdConfigs.getInstance().getValue("user_agreement_url", getContext().getString(2131624155)));
                intent.putExtra("title", linkText);
                getContext().startActivity(intent);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Not calling super skips ClickableSpan's default link coloring, so the blue comes
            // only from the ForegroundColorSpan added in buildLinkedText, while the underline
            // still marks the text as a link.
            ds.setUnderlineText(true);
        }
    }
}
