/*
 * Loads the image at a URL into an ImageView through Glide, scoped to that view.
 */
package com.norbenor.glide;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Image loading through Glide.
 */
public class GlideUtils {

    public static void showImg(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
