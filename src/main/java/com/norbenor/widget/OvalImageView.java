/*
 * Clips its image to rounded corners or to a circle and can draw a stroke border on top. The
 * corner layout comes from ridType and radius; setRadius turns these into the eight-value rids
 * array that onDraw uses for the clip. Attributes from XML are read before initView runs, because
 * initView calls setRadius and so fixes the corners from the values read. onMeasure can force the
 * height from the width when a width:height ratio has been set. The border paint is built once in
 * initView, so only setBoderColor changes its color afterwards.
 */
package com.norbenor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.norbenor.utils.Util;
import com.norbenor.utils.YLog;
import com.tallanex.ralleria.R;

public class OvalImageView extends AppCompatImageView {
    /**
     * Eight corner radii given as x/y pairs for top-left, top-right, bottom-right and bottom-left,
     * the order Path.addRoundRect expects. setRadius rebuilds it.
     */
    private float[] rids;

    private Paint m_paint;

    /**
     * Corner modes compared against ridType in setRadius and onDraw.
     */
    public static final int TYPE_ALL=0;
    public static final int TYPE_ONLY_TOP_LEFT=1;
    public static final int TYPE_ONLY_BOTTOM=2;
    public static final int TYPE_ONLY_TOP=3;
    private int ridType=TYPE_ALL;
    private float radius;

    /**
     * Default border color and stroke width in pixels. edgeWidth reaches the paint only in
     * initView, so it must be set before initView runs.
     */
    private int boderColor = -1644826;
    private float edgeWidth = 2.0f;
    private boolean hasBoder=false;

    /**
     * -1 means no ratio. onMeasure changes the height only when both values differ from -1.
     */
    private int wRatio=-1,hRatio=-1;
    private boolean isCircle;

    public OvalImageView(Context context) {
        super(context);
        radius= Util.dip2px(context,10f);
        initView();
    }

    public OvalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each attribute falls back to the field's current default. The ratio values are read with
        // getColor, so they come back as plain ints.
        TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.OvalImageView);
        if(a!=null){
            ridType=a.getInt(R.styleable.OvalImageView_radius_type,TYPE_ALL);
            isCircle=a.getBoolean(R.styleable.OvalImageView_isCircle,false);
            hasBoder=a.getBoolean(R.styleable.OvalImageView_hasBoder,false);
            radius= a.getDimension(R.styleable.OvalImageView_radius,Util.dip2px(context,10f));
            boderColor=a.getColor(R.styleable.OvalImageView_boderColor, boderColor);
            edgeWidth=a.getDimension(R.styleable.OvalImageView_edgeWidth, edgeWidth);
            wRatio=a.getColor(R.styleable.OvalImageView_wRatio, wRatio);
            hRatio=a.getColor(R.styleable.OvalImageView_hRatio, hRatio);
            a.recycle();
        }
        initView();

    }

    public void setIsCircle(boolean isCircle){
        this.isCircle=isCircle;
        postInvalidate();
    }

    /**
     * The paint color is otherwise set only in initView, so it is updated here directly before the
     * redraw.
     */
    public void setBoderColor(int color){
        this.boderColor=color;
        m_paint.setColor(this.boderColor);
        postInvalidate();
    }


    /**
     * Must run before setBoderColor, which uses m_paint. The paint is a STROKE style so the border
     * is an outline, not a fill.
     */
    private void initView(){
        setScaleType(ScaleType.CENTER_CROP);
        m_paint = new Paint();
        m_paint.setAntiAlias(true);
        m_paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        m_paint.setStyle(Paint.Style.STROKE);
        m_paint.setStrokeWidth(edgeWidth);// 设置画笔宽度
        m_paint.setColor(boderColor);// 设置画笔颜色
        setRadius(radius);
    }

    public void setRadius(float radius){
        this.radius=radius;
        // Uses the ridType already stored, so callers should set the mode before calling this. Any
        // other ridType value leaves rids as it was.
        switch (ridType){
            case TYPE_ALL:
                rids=new float[]{radius,radius,radius,radius,radius,radius,radius,radius};
                break;
            case TYPE_ONLY_TOP_LEFT:
                // For example, radius 20 gives {20,20,0,0,0,0,0,0}: only the top-left corner is
                // rounded.
                rids=new float[]{radius,radius,0,0,0,0,0,0};
                break;
            case TYPE_ONLY_BOTTOM:
                rids=new float[]{0,0,0,0,radius,radius,radius,radius};
                break;
            case TYPE_ONLY_TOP:
                rids=new float[]{radius,radius,radius,radius,0,0,0,0};
                break;
        }
    }
    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        int w = this.getWidth();
        int h = this.getHeight();
        if(isCircle) {
            // The radius is half the width and the height is ignored. A 200x300 view gets a
            // radius-100 circle centered at (100,150), so the strips above and below the circle
            // are cut off.
            path.addCircle(w/2,h/2,w/2, Path.Direction.CW);
        }else {
            path.addRoundRect(new RectF(0, 0, w, h), rids, Path.Direction.CW);
        }
        // The clip is applied before super.onDraw so the image is painted only inside the shape.
        // The border drawn later is clipped as well, so only the part of the stroke inside the
        // shape shows.
        canvas.clipPath(path);
        super.onDraw(canvas);
        if(hasBoder) {
            // Borders are drawn only for TYPE_ALL and TYPE_ONLY_TOP. The other modes get no
            // outline even when hasBoder is set.
            if(ridType==TYPE_ALL || TYPE_ONLY_TOP==ridType) {
                if (isCircle){
                    canvas.drawCircle(w/2,h/2,w/2,m_paint);
                }else {
                    Path path2 = new Path();
                    // Four quarter arcs of the full radius, one at each corner, going clockwise
                    // from the top-left. arcTo joins each arc to the next with a straight edge,
                    // and close() joins the last arc back to the first.
                    path2.arcTo(new RectF(0, 0, radius * 2, radius * 2), 180, 90);
                    path2.arcTo(new RectF(w - radius * 2, 0, w, radius * 2), 270, 90);
                    path2.arcTo(new RectF(w - radius * 2, h - radius * 2, w, h), 0, 90);
                    path2.arcTo(new RectF(0, h - radius * 2, radius * 2, h), 90, 90);
                    path2.close();
                    canvas.drawPath(path2, m_paint);
                }
            }
        }
    }

    public void setwhRatio(int w,int h){
        wRatio=w;
        hRatio=h;
    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if(wRatio!=-1 && hRatio!=-1) {
            int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
            // Integer arithmetic: with a 16:9 ratio and width 1080, 9*1080/16 gives 607 before
            // Math.round.
            setMeasuredDimension(widthSize, Math.round(hRatio * widthSize / wRatio));

        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Only logs focus changes; the focus behavior itself is left to the superclass.
        YLog.d("imageview onFocusChanged,"+focused+" , "+direction);
    }




}
