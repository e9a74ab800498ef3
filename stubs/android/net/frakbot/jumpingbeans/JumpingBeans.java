package net.frakbot.jumpingbeans;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Stand-in for the JumpingBeans library (not served): appends three dots to a TextView's text
 * and takes them away again on stopJumping. The dots stay still.
 */
public class JumpingBeans {
    private static final String DOTS = "...";

    private final TextView textView;

    private JumpingBeans(TextView textView) {
        this.textView = textView;
    }

    public static Builder with(TextView textView) {
        return new Builder(textView);
    }

    /**
     * Removes the dots when the text still ends with them.
     */
    public void stopJumping() {
        CharSequence text = textView.getText();
        if (text != null && text.toString().endsWith(DOTS)) {
            textView.setText(text.subSequence(0, text.length() - DOTS.length()));
        }
    }

    public static class Builder {
        private final TextView textView;
        private boolean appendDots;

        private Builder(TextView textView) {
            this.textView = textView;
        }

        public Builder appendJumpingDots() {
            appendDots = true;
            return this;
        }

        public JumpingBeans build() {
            if (appendDots) {
                textView.setText(TextUtils.concat(textView.getText(), DOTS));
            }
            return new JumpingBeans(textView);
        }
    }
}
