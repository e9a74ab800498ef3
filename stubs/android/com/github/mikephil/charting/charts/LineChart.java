package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for MPAndroidChart's LineChart (not served): a plain View, only the field type of
 * GraphItemBinding.chart and the tag in graph_item.xml.
 */
public class LineChart extends View {
    /**
     * Draws no chart, unlike MPAndroidChart's.
     */
    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
