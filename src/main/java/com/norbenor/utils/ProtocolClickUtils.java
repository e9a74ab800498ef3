/*
 * Turns agreement phrases in a TextView's styled text into clickable, colored links. Each link
 * opens the matching simplified Chinese, traditional Chinese or English agreement page.
 * initProtocolClick calls setClick once per phrase, then installs LinkMovementMethod so taps reach
 * the spans. Text that is not Spanned, such as a plain String, is left untouched.
 */
package com.norbenor.utils;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.ralleria.ui.JumpUtils;

public class ProtocolClickUtils {
    /**
     * There are three page addresses per agreement: the _en fields serve the English phrases, _tw
     * the traditional Chinese ones, and the unsuffixed fields the simplified Chinese ones.
     */
    private static String web_url_privacy_en = "https://service.example/protocol/private/index.html";//隐私政策
    private static String web_url_server_en = "https://service.example/protocol/user/index.html";//用户协议
    private static String web_url_vip_server_en = "https://service.example/protocol/pay/index.html"; //VIP协议
    private static String web_url_privacy_tw ="https://service.example/protocol/private/indexs.html";//隐私政策
    private static String web_url_server_tw = "https://service.example/protocol/user/indexs.html";//用户协议
    private static String web_url_vip_server_tw = "https://service.example/protocol/pay/indexs.html"; //VIP协议
    private static String web_url_privacy = "https://service.example/protocol/private/indexj.html";//隐私政策
    private static String web_url_server = "https://service.example/protocol/user/indexj.html";//用户协议
    private static String web_url_vip_server = "https://service.example/protocol/pay/indexj.html"; //VIP协议

    public static void initProtocolClick(TextView textView) {

        CharSequence text = textView.getText();
        if (text instanceof Spanned) {
            // The builder is built from the Spanned text, so spans already on it are kept.
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            // The membership phrases contain the service ones, so they are linked first.
            //VIP服务协议
            setClick(builder, "会员服务协议", new ClickSpan(ProtocolClickUtils.web_url_vip_server));
            setClick(builder, "會員服務協議", new ClickSpan(ProtocolClickUtils.web_url_vip_server_tw));
            setClick(builder, "Membership Agreement", new ClickSpan(ProtocolClickUtils.web_url_vip_server_en));
            //服务协议
            setClick(builder, "服务协议", new ClickSpan(ProtocolClickUtils.web_url_server));
            //繁体
            setClick(builder, "服務協議", new ClickSpan(ProtocolClickUtils.web_url_server_tw));
            //英文
            setClick(builder, "Terms of Service", new ClickSpan(ProtocolClickUtils.web_url_server_en));
            //隐私政策
            setClick(builder, "隐私条款", new ClickSpan(ProtocolClickUtils.web_url_privacy));
            setClick(builder, "隱私條款",  new ClickSpan(ProtocolClickUtils.web_url_privacy_tw));
            setClick(builder, "Privacy Policy", new ClickSpan(ProtocolClickUtils.web_url_privacy_en));
            // Without LinkMovementMethod, the ClickableSpans receive no taps. The transparent
            // highlight hides the pressed-selection color.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(Color.TRANSPARENT);
            textView.setText(builder);

        }
    }

    private static void setClick(SpannableStringBuilder builder, String key, ClickableSpan clickableSpan) {
        // Only the first occurrence of each key that is not already linked is linked.
        int start = builder.toString().indexOf(key);
        // Example: after 会员服务协议 is linked at index 0, searching for 服务协议 finds index 2. That
        // overlaps the existing ClickSpan, so the search resumes from index 3.
        while (start >= 0 && builder.getSpans(start, start + key.length(), ClickSpan.class).length > 0) {
            start = builder.toString().indexOf(key, start + 1);
        }
        if (start >= 0) {
            int end = start + key.length();
            // Both spans are exclusive at each end, so text inserted at the edges is not absorbed.
            // The second span colors the linked phrase.
            builder.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(0xff0CAF88), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static class ClickSpan extends ClickableSpan {

        private String url;

        private ClickSpan(String url) {
            super();
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            JumpUtils.jumpOutLine(widget.getContext(),url);
        }

    }
}
