/*
 * Decides whether this list or its parent handles a drag, based on the main direction of movement.
 * On down it asks the parent not to intercept. On each move it lets the parent take over only when
 * this list can't scroll in the dragged direction, and up or cancel hands control back. startX and
 * startY are shared by the dispatch and intercept methods.
 */
package com.norbenor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.norbenor.utils.YLog;

public class VRecyclerView extends RecyclerView {
    private float startX,startY;
    public VRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int x=(int)e.getX();
        int y=(int)e.getY();
        // getAction is compared unmasked, so secondary-pointer actions match no case.
        switch (e.getAction()){
            case MotionEvent.ACTION_DOWN:
                startX=x;
                startY=y;
                break;
            case MotionEvent.ACTION_MOVE:
                float xD=Math.abs(x-startX);
                float yD=Math.abs(y-startY);
                // Moving the finger right scrolls the content toward its start, so direction -1 is
                // checked. On a move the list intercepts from its children when it can scroll that
                // way. Equal deltas fall through to super.
                if(xD>yD){
                    if(x>startX){
                        return this.canScrollHorizontally(-1);
                    }else {
                        return this.canScrollHorizontally(1);
                    }
                }else if (xD<yD){
                    if(y>startY){
                        return this.canScrollVertically(-1);
                    }else {
                        return this.canScrollVertically(1);
                    }
                }
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        YLog.d(">>>>>>>>>>>>>>>"+e.getAction());
        switch (e.getAction()){
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_DOWN:
                startX=(int)e.getX();
                startY=(int)e.getY();
                this.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:

                int tou_x=(int)e.getX();
                int tou_y=(int)e.getY();
                float xD=Math.abs(tou_x-startX);
                float yD=Math.abs(tou_y-startY);
                YLog.d(">>>>>>>>>>>>>>>"+xD+"<>"+yD);
                if(xD>yD){
                    YLog.d(">>>>>>>>>>>>>>>  "+(startX-tou_x)+this.canScrollHorizontally((int)(startX-tou_x)));

                    // The sign of startX-tou_x gives the scroll direction. For example, a drag 30
                    // px left gives +30, which checks forward scrolling. When this list can't
                    // scroll that way, the parent may intercept.
                    this.getParent().requestDisallowInterceptTouchEvent(this.canScrollHorizontally((int)(startX-tou_x)));
                }else {
                    this.getParent().requestDisallowInterceptTouchEvent(this.canScrollVertically((int)(startY-tou_y)));
                }
                break;
            case MotionEvent.ACTION_UP:
                this.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // The start point is already recorded when super runs onInterceptTouchEvent for this same
        // event.
        return super.dispatchTouchEvent(e);
    }
}
