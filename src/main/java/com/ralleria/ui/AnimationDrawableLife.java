/*
 * Extends AnimationDrawable so that selecting frame 0 calls onAnimationStart and selecting the
 * last frame calls onAnimationEnd on an optional listener, before the frame is actually switched.
 */
package com.ralleria.ui;

import android.graphics.drawable.AnimationDrawable;

public class AnimationDrawableLife extends AnimationDrawable {

    @Override
    public boolean selectDrawable(int idx) {
        if (listener != null) {
            // With a single frame, index 0 is also the last index, but only onAnimationStart fires
            // because the start check comes first.
            if (idx == 0) {
                listener.onAnimationStart();
            } else if (idx == getNumberOfFrames() - 1) {
                listener.onAnimationEnd();
            }
        }
        return super.selectDrawable(idx);
    }

    public interface AnimationEndListener {
        void onAnimationEnd();

        void onAnimationStart();
    }

    private AnimationEndListener listener;

    public void setListener(AnimationEndListener listener) {
        this.listener = listener;
    }
}
