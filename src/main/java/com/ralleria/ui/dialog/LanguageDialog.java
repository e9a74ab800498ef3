/*
 * Bottom-positioned picker for three languages. On open it marks the row matching the cached
 * language index. Tapping a row dismisses the dialog and switches to that row's index (0, 1 or 2);
 * Close only dismisses.
 */
package com.ralleria.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norbenor.base.BaseDialog;
import com.norbenor.utils.TextViewUtils;
import com.ralleria.utils.LanguageUtils;
import com.tallanex.ralleria.R;
import com.tallanex.ralleria.databinding.DialogLanguageBinding;

public class LanguageDialog extends com.norbenor.base.BaseDialog<DialogLanguageBinding> {
    public LanguageDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onInit() {
        // Only the row whose position equals the cached index gets the ic_sel1 drawable; the other
        // rows get -1 instead of a drawable. An index outside 0 to 2 marks no row.
        int index = LanguageUtils.getCacheLanguageIndex();
        TextViewUtils.setTextViewRightDrawable(viewBinding.tv0, index == 0 ? R.mipmap.ic_sel1 : -1);
        TextViewUtils.setTextViewRightDrawable(viewBinding.tv1, index == 1 ? R.mipmap.ic_sel1 : -1);
        TextViewUtils.setTextViewRightDrawable(viewBinding.tv2, index == 2 ? R.mipmap.ic_sel1 : -1);

        viewBinding.tv0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before switching, in the same order as rows 1 and 2.
                cancel();
                LanguageUtils.changeLanguage(getContext(), 0);
            }
        });
        viewBinding.tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
                LanguageUtils.changeLanguage(getContext(), 1);
            }
        });
        viewBinding.tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
                LanguageUtils.changeLanguage(getContext(), 2);
            }
        });
        viewBinding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        showOnBottom();
    }
}
