/*
 * Jumps a list view to its first item without animation, ignoring a null view.
 */
package com.norbenor.utils;

import android.widget.AbsListView;

public class ListViewUtils {
    public static void scroll2Top(AbsListView absListView) {
        if (absListView != null) {
            absListView.setSelection(0);
        }
    }
}
