/*
 * Lets a vertical scroller share drags with an enclosing scroller by comparing how far the touch
 * has moved on each axis since ACTION_DOWN. dispatchTouchEvent records startX/startY and blocks
 * the parent's interception. On each move it lets the parent take over only when this view cannot
 * scroll further in the drag direction. onInterceptTouchEvent is reached through
 * super.dispatchTouchEvent and reuses those start values to decide whether to take the drag from
 * its children.
 */
package com.norbenor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.ScrollView;

import com.norbenor.utils.YLog;

public class VScrollView extends ScrollView {
    private float startX;
    private float startY;
    public VScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * When null, getParentView falls back to getParent().
     */
    private ViewParent parentView;
    public void setParentView(ViewParent  parentView){
        this.parentView = parentView;
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int x = (int)ev.getX();
        int y = (int)ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = x;
                startY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // 判断竖直方向滑动起始位置和位移
                float absGapX = Math.abs(x - startX);
                float absGapY = Math.abs(y - startY);
                // Equal gaps match neither branch and fall through to super.
                if (absGapX > absGapY) {
                    if(x>startX){//右滑拦截
                        return canScrollHorizontally(-1);
                    }else{
                        return canScrollHorizontally(1);
                    }
                }else if (absGapX < absGapY) {// 当发生了滑动,但是算法上是归属于上下滑动,则调用此函数完成上下滑动
                    if (y > startY) {
                        return canScrollVertically(-1);
                    } else {
                        return canScrollVertically(1);
                    }
                }
            case MotionEvent.ACTION_UP:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent pEvent) {
        YLog.d(">>>>>>>>>>>>>>>"+pEvent.getAction());
        switch(pEvent.getAction()){
            case MotionEvent.ACTION_DOWN:
                startX = (int)pEvent.getX();
                startY = (int)pEvent.getY();
                // Interception is blocked from the first touch, so the parent can only regain the
                // gesture through the move checks below.
                getParentView().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int x = (int)pEvent.getX();
                int y = (int)pEvent.getY();
                float absGapX = Math.abs(x - startX);
                float absGapY = Math.abs(y - startY);
                YLog.d(">>>>>>>>>>>>>>>"+absGapX+"<>"+absGapY);
                if (absGapX > absGapY) {//水平移动
                    YLog.d(">>>>>>>>>>>>>>>  "+(startX - x)+canScrollHorizontally((int)(startX - x)));
                    // Direction is startX - x: a finger moving from 100 to 60 gives 40, so this
                    // asks whether the content can still scroll right; if it cannot, the parent
                    // may intercept.
                    getParentView().requestDisallowInterceptTouchEvent(canScrollHorizontally((int)(startX - x)));
                }else{
                    // Ties land here too and count as vertical, using startY - y in the same way.
                    boolean top_is_end = canScrollVertically ((int)(startY - y));
                    getParentView().requestDisallowInterceptTouchEvent(top_is_end);
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                getParentView().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_UP:
                getParentView().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(pEvent);
    }

    private ViewParent getParentView(){
        return parentView!=null?parentView:getParent();
    }


}
