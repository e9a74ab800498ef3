/*
 * Helpers that put HTML with inline images, compound drawables, asset fonts and text measurements
 * onto TextViews. The image and drawable helpers load resources by id and set the bounds
 * themselves, because Html.fromHtml and setCompoundDrawables draw drawables at whatever bounds
 * they already have. getTextViewLines rebuilds the view's text in a StaticLayout that matches its
 * paint, spacing and padding, and counts the lines for a given width. It uses the builder or the
 * older constructor depending on the SDK level.
 */
package com.norbenor.utils;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

public class TextViewUtils
{
    public static void showImageInTextView(final Context context, TextView textView, String content)
    {
        Html.ImageGetter imgGetter = new Html.ImageGetter()
        {
            @Override
            public Drawable getDrawable(String source)
            {
                // The src of each <img> tag must be a decimal resource id; any other text makes
                // parseInt throw NumberFormatException.
                int id = Integer.parseInt(source);
                Drawable drawable = context.getResources().getDrawable(id);
                // Without bounds the image would take up no space in the text.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                return drawable;
            }
        };
        textView.setText(Html.fromHtml(content, imgGetter, null));
    }


    /**
     * @param width:高宽
     */
    public static void showImageInTextView(final Context context, TextView textView, String content,
                                           final int width, final int height)
    {
        Html.ImageGetter imgGetter = new Html.ImageGetter()
        {
            @Override
            public Drawable getDrawable(String source)
            {
                int id = Integer.parseInt(source);
                Drawable drawable = context.getResources().getDrawable(id);
                // Every image gets this same fixed size, whatever its own dimensions.
                drawable.setBounds(0, 0, width, height);
                return drawable;
            }
        };
        textView.setText(Html.fromHtml(content, imgGetter, null));
    }

    public static void setTextViewTopDrawable(TextView tv, int resId)
    {
        if (tv == null)
        {
            return;
        }
        Drawable drawable = getDrawable(tv.getContext(), resId);
        // setCompoundDrawables replaces all four sides, so any existing left, right or bottom
        // drawable is removed. An id of 0 or less clears them all.
        tv.setCompoundDrawables(null, drawable, null, null);
    }

    public static void setTextViewLeftDrawable(TextView tvTextView, int id)
    {
        if (tvTextView == null)
        {
            return;
        }
        Drawable drawable = getDrawable(tvTextView.getContext(), id);
        // Like the top variant, this clears the other three sides.
        tvTextView.setCompoundDrawables(drawable, null, null, null);
    }

    public static void setTextViewRightDrawable(TextView textView, int id)
    {
        if (textView == null)
        {
            return;
        }
        Drawable drawable = getDrawable(textView.getContext(), id);
        // Like the top variant, this clears the other three sides.
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    private static Drawable getDrawable(Context context, int id)
    {
        // Ids of 0 or less give null, which the setters pass on to clear a side.
        if (id <= 0)
        {
            return null;
        }
        Drawable drawable = context.getResources().getDrawable(id);
        // Sets the bounds to the drawable's minimum size, because setCompoundDrawables does not
        // size the drawable itself.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    /**
     * TextView根据text内容计算宽度
     */
    public static float getTextWidth(TextView textView, String text)
    {
        Paint paint = textView.getPaint();
        // Measures with the view's current paint, so the text size and typeface count but padding
        // and drawables do not.
        return paint.measureText(text);
    }

    public static void setTypeface(TextView textView, String fontPath)
    {
        // Loads the font from the assets folder on every call, with fontPath taken relative to
        // assets.
        Typeface tf = Typeface.createFromAsset(textView.getContext().getAssets(), fontPath);
        textView.setTypeface(tf);
    }

    public static int getTextViewLines(TextView textView, int width)
    {
        // Subtracts the compound padding, which includes side drawables, to get the width left for
        // the text.
        int availablePixels = width - textView.getCompoundPaddingLeft()
                              - textView.getCompoundPaddingRight();
        StaticLayout staticLayout;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            staticLayout = getStaticLayout23(textView, availablePixels);
        }
        else
        {
            staticLayout = getStaticLayout(textView, availablePixels);

        }
        int lines = staticLayout.getLineCount();
        int maxLines = textView.getMaxLines();
        // Returns the smaller of the laid-out line count and getMaxLines().
        return maxLines > lines ? lines : maxLines;
    }


    /**
     * 兼容api23，使用StaticLayout.Builder获取StaticLayout
     */
    private static StaticLayout getStaticLayout23(TextView textView, int availablePixels) {
        // Copies the view's layout settings so the line breaks match what the view draws. A
        // max-lines value of -1 is passed to the builder as Integer.MAX_VALUE.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(textView.getText(), 0, textView.getText().length(), textView.getPaint(), availablePixels)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                .setIncludePad(textView.getIncludeFontPadding())
                .setBreakStrategy(textView.getBreakStrategy())
                .setHyphenationFrequency(textView.getHyphenationFrequency())
                .setMaxLines(textView.getMaxLines() == -1 ? Integer.MAX_VALUE : textView.getMaxLines());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setJustificationMode(textView.getJustificationMode());
        }
        // Ellipsizing applies only to views without a key listener, so editable views are laid out
        // without clipping.
        if (textView.getEllipsize() != null && textView.getKeyListener() == null) {
            builder.setEllipsize(textView.getEllipsize())
                    .setEllipsizedWidth(availablePixels);
        }
        return builder.build();
    }


    private static StaticLayout getStaticLayout(TextView textView, int availablePixels) {
        // The constructor takes the spacing multiplier before the extra spacing, the reverse of
        // the builder's setLineSpacing order, and has no break strategy or max lines.
        return new StaticLayout(textView.getText(), 0, textView.getText().length(), textView.getPaint(), availablePixels, Layout.Alignment.ALIGN_NORMAL, textView.getLineSpacingMultiplier(),
                textView.getLineSpacingExtra(),textView.getIncludeFontPadding(), textView.getEllipsize(),availablePixels);
    }

    public static void setTextViewLeftDrawable(TextView tvTextView, int id, int color)
    {
        // tvTextView must be non-null. The tint applies only when an id above 0 yields a drawable.
        Drawable drawable = getDrawable(tvTextView.getContext(), id);
        if (drawable != null)
        {
            DrawableCompat.setTint(drawable, color);
        }
        tvTextView.setCompoundDrawables(drawable, null, null, null);
    }
}
