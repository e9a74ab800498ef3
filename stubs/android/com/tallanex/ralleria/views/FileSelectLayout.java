package com.tallanex.ralleria.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for the OpenVPN library's FileSelectLayout (not here): a plain LinearLayout, only the
 * field type in BasicSettingsBinding and the tag in basic_settings.xml.
 */
public class FileSelectLayout extends LinearLayout {
    public FileSelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
