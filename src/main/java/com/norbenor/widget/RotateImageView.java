/*
 * Shows its image clipped to a circle and turned about its center, one degree per step while
 * playing. Each onDraw schedules the next redraw, so the view keeps redrawing itself. The angle
 * only moves forward when isPlaying is true and more than repaintDur milliseconds have passed
 * since the last draw.
 */
package com.norbenor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RotateImageView extends AppCompatImageView {
    private Path path;
    private float degrees=0;
    private boolean isPlaying=false;
    private int width=-1,height=-1;
    /**
     * Milliseconds between scheduled redraws, and also the gap needed before the angle steps.
     */
    private int repaintDur=16;
    private int duration=3000;
    private long lastTime=0;

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void reStart(){
        degrees=0;
    }

    public void setDuration(int dur){
        duration=dur;
        // The delay is one 360th of a full turn: a duration of 3000 gives 8 ms. Any duration under
        // 360 gives 0.
        repaintDur=duration/360;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long curTime=System.currentTimeMillis();
        // Width and height are captured on the first draw, and the clip circle is built once from
        // them. A later size change is not picked up.
        if(width==-1){
            width=this.getWidth();
            height=this.getHeight();
        }
        if(path==null) {
            path=new Path();
            path.addCircle(width/2,height/2,width/2, Path.Direction.CW);
        }
        canvas.clipPath(path);
        // The rotation comes after the clip, so the image turns inside a fixed circle.
        canvas.rotate(degrees,width/2,height/2);
        super.onDraw(canvas);
        if (curTime-lastTime>repaintDur) {
            initDegrees();
        }
        // Posted on every draw, whether playing or not, so the redraw loop keeps running while the
        // view is drawn.
        postInvalidateDelayed(repaintDur);
        lastTime=curTime;
    }

    public void setPlaying(boolean playing){
        this.isPlaying=playing;
    }

    public boolean isPlaying(){
        return isPlaying;
    }

    private void initDegrees(){
        if(isPlaying()) {
            // Steps one degree and wraps at 360, so 359 becomes 0.
            degrees =( degrees + 1)%360;
        }
    }

}
