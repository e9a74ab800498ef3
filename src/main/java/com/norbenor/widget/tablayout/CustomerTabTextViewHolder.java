/*
 * Looks up the android.R.id.text1 TextView of a tab view; a null view leaves tabNameTv null.
 */
package com.norbenor.widget.tablayout;

import android.view.View;
import android.widget.TextView;

public class CustomerTabTextViewHolder {
    public TextView tabNameTv;
    public CustomerTabTextViewHolder(View view) {
        if(view!=null){
            tabNameTv = view.findViewById(android.R.id.text1);
        }
    }
}
