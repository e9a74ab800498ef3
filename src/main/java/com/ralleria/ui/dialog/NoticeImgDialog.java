/*
 * Centered image notice dialog. init loads the notice image and makes a tap on it open the notice
 * link. setCode instead makes the image square and shows a base64-encoded PNG, decoding it on a
 * background task. The close icon only dismisses.
 */
package com.ralleria.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.norbenor.base.BaseDialog;
import com.norbenor.glide.GlideUtils;
import com.ralleria.net.bean.NoticeBean;
import com.tallanex.ralleria.databinding.DialogNoticeImgBinding;

public class NoticeImgDialog extends com.norbenor.base.BaseDialog<DialogNoticeImgBinding> {

    public NoticeImgDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onInit() {
        viewBinding.ivClose.setOnClickListener(view -> {
            cancel();
        });
    }

    public void init(NoticeBean noticeBean) {
        GlideUtils.showImg(viewBinding.iv, noticeBean.getImgUrl());

        viewBinding.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap with no link does nothing, and the dialog stays open.
                if (!TextUtils.isEmpty(noticeBean.getUrl())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // NEW_TASK is needed when the dialog's context is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse(noticeBean.getUrl()));
                    // Checks that some app can handle the link so startActivity cannot throw
                    // ActivityNotFoundException; the dialog closes either way.
                    if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                        getContext().startActivity(intent);
                    }
                    cancel();
                }
            }
        });
    }

    /**
     * Forces a 1:1 image before starting the decode, so the decoded bitmap fills a square view.
     */
    public void setCode(String code) {
        // Get the root view of the dialog
        ConstraintLayout rootView = (ConstraintLayout) viewBinding.getRoot();

        // Create a ConstraintSet and clone the constraints from the root view
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(rootView);

        // Set the width and height of the ImageView to be equal
        constraintSet.constrainDefaultWidth(viewBinding.iv.getId(), ConstraintSet.MATCH_CONSTRAINT_SPREAD);
        constraintSet.constrainDefaultHeight(viewBinding.iv.getId(), ConstraintSet.MATCH_CONSTRAINT_SPREAD);
        constraintSet.setDimensionRatio(viewBinding.iv.getId(), "1:1"); // This line makes width and height equal

        // Apply the new ConstraintSet to the root view
        constraintSet.applyTo(rootView);
        // Decoding runs off the main thread; onPostExecute sets the bitmap back on the main
        // thread.
        new ImageLoaderTask(viewBinding.iv).execute(code);
    }

    @Override
    public void show() {
        super.show();
        showOnCenter();
    }


    /**
     * One-shot loader that takes the base64 string as its single parameter and sets the result on
     * the given ImageView.
     */
    private class ImageLoaderTask extends AsyncTask<String, Void, Bitmap> {
        private ImageView imageView;

        public ImageLoaderTask(ImageView imageView) {
            this.imageView = imageView;
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            String base64String = params[0];
            return decodeBase64ToBitmap(base64String);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            imageView.setImageBitmap(bitmap);
        }

        private Bitmap decodeBase64ToBitmap(String base64String) {
            // Removes a PNG data-URI prefix if one is present, leaving only the base64 payload.
            base64String = base64String.replace("data:image/png;base64,", "");
            byte[] decodedBytes = Base64.decode(base64String, Base64.DEFAULT);
            // Malformed base64 makes Base64.decode throw IllegalArgumentException. Bytes that are
            // not an image make decodeByteArray return null, which setImageBitmap shows as no
            // image.
            return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
        }
    }
}
