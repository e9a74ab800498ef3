/*
 * Draws the whole text as one line centered in the measured size, replacing TextView's own text
 * drawing. It changes the shared text paint to center alignment and the current text color.
 */
package com.norbenor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewCenter extends AppCompatTextView {

    public TextViewCenter(Context context) {
        super(context);
    }

    public TextViewCenter(Context context,AttributeSet attributeSet){
        super(context, attributeSet);
    }

    public TextViewCenter(Context context,AttributeSet attributeSet,int style){
        super(context, attributeSet,style);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //水平居中
        //得到画笔
        Paint paint=getPaint();
        //获取views宽度
        int width=getMeasuredWidth();
        int height=getMeasuredHeight();
        //设置画笔的颜色
        paint.setColor(getCurrentTextColor());
                        //设置画笔风格
        paint.setTextAlign(Paint.Align.CENTER);//对其方式
        //绘制文本
        canvas.drawText(getText().toString(),width/2,height/2+ Math.abs((paint.ascent()+paint.descent())/2),paint);//后面是基线的相关参数
    }
}
