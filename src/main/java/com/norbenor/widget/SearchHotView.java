/*
 * Draws a list of words as rounded chips packed left to right into rows, with optional hot icons
 * and an expand button, and reports taps on chips. Setting contents clears the row list and
 * invalidates the view. The next onDraw finds no rows, so changeContentToArr wraps the words by
 * measured width, keeps at most maxLines rows and sets the view height. setHeight then triggers
 * another draw, and that draw paints the chips. Tap hit-testing in the gesture listener rebuilds
 * the same chip rectangles from the shared rows and dimensions. When isExpanded is true, only the
 * first row is drawn and sized, and the last chip of a shown row is followed by the expand button.
 */
package com.norbenor.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.norbenor.utils.Util;
import com.tallanex.ralleria.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 1：有一个自定义的 换行
 * 2：有一个expand行显示
 * 3：有一个响应的位置
 */
public class SearchHotView extends AppCompatTextView {

    private float textSize;
    private float textShowWidth;
    /**
     * The source list, stored as given. The rows are derived from it.
     */
    private List<HotWord> contents;
    /**
     * The wrapped rows kept after the maxLines limit. An empty list means the layout still has to
     * be computed, which onDraw checks.
     */
    private ArrayList<ArrayList<HotWord>> spaceContents =new ArrayList<>();
    private Paint paint=new Paint();
    private GestureDetector mGestureDetector;
    private ItemClickListener itemClickListener;

    /**
     * Chip minimum width and the horizontal and vertical padding and gaps, loaded from dimension
     * resources in the constructor.
     */
    private float minWidht,paddingH,spaceH,paddingV,spaceV;
    private boolean isExpanded=false;
    Bitmap expandBitmap =null;
    Bitmap hotIconBitmap =null;
    private float itemIcon;
    public SearchHotView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Resources res = getResources();
        float paddingH=res.getDimension(R.dimen.default_search_hot_paddingH);
        float spaceH=res.getDimension(R.dimen.default_search_hot_spaceH);
        float paddingV=res.getDimension(R.dimen.default_search_hot_paddingV);
        float spaceV=res.getDimension(R.dimen.default_search_hot_spaceV);
        this.minWidht=res.getDimension(R.dimen.default_search_hot_minW);

        this.paddingH=paddingH;
        this.spaceH=spaceH;
        this.paddingV=paddingV;
        this.spaceV=spaceV;

        this.itemIcon=res.getDimension(R.dimen.default_search_hot_icon);
        paint.setStrokeWidth(Util.dip2px(context,1));
        mGestureDetector=new GestureDetector(getContext(),new GISGestureListener());

    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    private Bitmap getExpandBitmap(){
        if(expandBitmap ==null) {
            expandBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_expand);
            // Scaled to the whole view size and cached. Drawing later maps it into an
            // itemIcon-sized square.
            expandBitmap=Bitmap.createScaledBitmap(expandBitmap,this.getWidth(),this.getHeight(),true);
        }
        return expandBitmap;
    }

    private Bitmap getHotIconBmp(){
        if(hotIconBitmap ==null) {
            hotIconBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.slices);
            // Decoded and scaled once, like the expand bitmap. Both stay cached for the life of
            // the view.
            hotIconBitmap=Bitmap.createScaledBitmap(hotIconBitmap,this.getWidth(),this.getHeight(),true);
        }
        return hotIconBitmap;
    }

    public void setHotWordContents(List<HotWord> contents){
        this.contents=contents;
        // Clearing the rows makes the next onDraw recompute the layout.
        this.spaceContents.clear();
        invalidate();
    }

    public void setContents(List<String> contents){
        // A null or empty list is ignored and the previous words stay. Longer tags get a short
        // label: a 12-character tag shows its first 10 characters plus "...". All entries are
        // marked not hot.
        if(contents!=null && contents.size()>0){
            List<HotWord> stringList=new ArrayList<>();
            for(String tag:contents){
                stringList.add(new HotWord(tag,tag.length()>10?(tag.substring(0,10)+"..."):tag,false)) ;
            }
            setHotWordContents(stringList);
        }

    }

    private float getStrW(String str){
        float fl=paint.measureText(str);

        // The measured width is never less than minWidht, so short words still get a chip of the
        // minimum width.
        return fl<minWidht?minWidht:fl;
    }

    private void changeContentToArr(){
        // Needs a laid-out width. At width 0 nothing is built, and each onDraw retries until a
        // width exists.
        textShowWidth=getWidth();
        if (this.contents!=null && contents.size()>0 && textShowWidth>0){
            int maxLines=getMaxLines();
            // A non-positive maxLines means 2 rows.
            maxLines=maxLines>0?maxLines:2;
            textSize=getTextSize();
            paint.setTextSize(textSize);
            paint.setAntiAlias(true);

            spaceContents.clear();
            ArrayList<ArrayList<HotWord>> tmpArr=new ArrayList<>();
            float spaceh=paddingH+spaceH;
            float strW=0;
            float totalW = 0;
            ArrayList<HotWord> tmpArrItem=new ArrayList<>();
            for(int i=0;i<contents.size();i++){
                String tmpstr=contents.get(i).hotWord;
                float icon=contents.get(i).isHot?itemIcon:0;
                // The wrap width comes from hotWord, while drawing and hit-testing measure
                // displayHot when it is set.
                strW=getStrW(tmpstr)+spaceh+icon;
                totalW+=strW;
                // The trailing gap is subtracted before the test. With a width of 300, spaceH of
                // 10 and every strW equal to 100, the totals 100, 200 and 300 give 90, 190 and
                // 290, so three chips fit. The fourth gives 390, which starts a new row whose
                // running total is 100.
                if(totalW-spaceH<textShowWidth) {
                    tmpArrItem.add(contents.get(i));
                }else {
                    // A first word wider than the row finds an empty row here. It is not added as
                    // an empty row but starts its own row.
                    if(tmpArrItem.size()>0) {
                        tmpArr.add(tmpArrItem);
                    }
                    tmpArrItem =new ArrayList<>();
                    tmpArrItem.add(contents.get(i));
                    totalW=strW;
                }
            }
            // The last row is always added. It is never empty because contents is non-empty.
            tmpArr.add(tmpArrItem);

            for(int i=0;i<tmpArr.size() && i<maxLines;i++){
                spaceContents.add(tmpArr.get(i));
            }

            setViewHeight();
        }
    }

    private void setViewHeight(){
        // Each row is textSize+paddingV+spaceV tall. With 40, 20 and 10 that is 70 per row, so two
        // rows give 140. Expanded mode counts one row.
        setHeight((int) (((isExpanded?1:spaceContents.size()))*(textSize+paddingV+spaceV)));
    }

    private String getSuitStr(String str,float maxStrWidth){
        String tmpStr=str;
        // Drops one character at a time from the end until the text plus "..." fits. Each check
        // includes the minimum-width floor.
        while(getStrW(tmpStr+"...")>maxStrWidth){
            tmpStr=tmpStr.substring(0,tmpStr.length()-1);
        }

        return tmpStr+"...";
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Returns true without calling super. The view takes every touch stream and only the
        // gesture detector sees the events.
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    private class GISGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if(spaceContents !=null && spaceContents.size()>0){
                int tou_x=(int)e.getX();
                int tou_y=(int)e.getY();

                // A running index across all rows in reading order. This is the pos passed to the
                // listener.
                int itemPos=0;

                float itemleft;
                for(int i = 0; i<spaceContents.size(); i++){
                    ArrayList<HotWord> arrayList=spaceContents.get(i);
                    itemleft=0;
                    for(int j=0;j<arrayList.size();j++){
                        boolean isExpand=false;
                        if(isExpanded) {
                            if (j == arrayList.size() - 1 && spaceContents.size() > 1) {
                                isExpand = true;
                            }
                        }
                        float itemTop=i*(textSize+paddingV+spaceV);
                        float itemBottom=itemTop+paddingV+textSize;
                        if(isExpand){
                            // The expand button fills the right end of the row, from
                            // itemIcon*2+paddingH left of the edge to the edge. Tapping it clears
                            // expanded mode and resizes the view.
                            float x2=textShowWidth-itemIcon*2-paddingH;
                            RectF itemRect=new RectF(x2,itemTop,textShowWidth,itemBottom);
                            if(itemRect.contains(tou_x,tou_y)){
                                setExpanded(false);
                                setViewHeight();
                                return false;
                            }
                        }
                        HotWord item=arrayList.get(j);
                        String itemTxt =TextUtils.isEmpty(item.displayHot)?item.hotWord:item.displayHot;
                        float icon=item.isHot?itemIcon:0;
                        float width=getStrW(itemTxt);
                        // The same chip geometry as onDraw: width plus padding plus icon, with
                        // spaceH added between chips.
                        RectF itemRect=new RectF(itemleft,itemTop,itemleft+width+paddingH+icon,itemBottom);
                        if(itemRect.contains(tou_x,tou_y)){
                            if(itemClickListener!=null) {
                                itemClickListener.itemOnclicked(SearchHotView.this,itemPos,item);
                            }

                        }
                        itemPos++;
                        itemleft+=width+spaceH+paddingH+icon;
                    }
                }

            }
            return false;
        }
    }

    public int getTxtOffset(Paint p ) {
        double sizeOffset = p.getTextSize()*0.05;
        // The font ascent is negative, so -ascent is the distance from the chip top to the
        // baseline. With textSize 40 and ascent -37, the offset is 37-2=35.
        double offset = - p.getFontMetrics().ascent - sizeOffset;
        return (int)offset;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if(spaceContents!=null && spaceContents.size()>0){
            // Expanded mode draws only the first row, matching the height from setViewHeight.
            int showSize=isExpanded?1:spaceContents.size();
            for(int i = 0; i<showSize; i++){
                ArrayList<HotWord> arrayList=spaceContents.get(i);
                float itemleft=0;
                for(int j=0;j<arrayList.size();j++){
                    HotWord item=arrayList.get(j);
                    String tstr =TextUtils.isEmpty(item.displayHot)?item.hotWord:item.displayHot;
                    String itemTxt =tstr;
                    float width=getStrW(itemTxt);
                    float icon=item.isHot?itemIcon:0;
                    // The right edge of the chip is capped at the view width, and then the icon
                    // width is added.
                    float x=Math.min(itemleft+width+paddingH,textShowWidth)+icon;
                    // Each row top moves down by one row height, plus one pixel.
                    float itemTop=i*(textSize+paddingV+spaceV)+1;
                    float itemBottom=itemTop+paddingV+textSize;
                    boolean isExpand=false;
                    if(isExpanded){
                        if(j==arrayList.size()-1 && spaceContents.size()>1) {
                            isExpand = true;
                        }
                    }
                    boolean isTooLong=false;
                    // In expanded mode a chip is too long when it leaves no room for the expand
                    // button that follows it.
                    if(isExpand && x+paddingH+spaceH+itemIcon*2 >textShowWidth){
                        isTooLong=true;
                    }
                    // A too-long chip is drawn only when it is first in its row. Later ones are
                    // skipped and itemleft stays put, so the row ends there.
                    if(!isTooLong ||(isTooLong && j==0)) {
                        float str_w=paint.measureText(itemTxt);
                        if(str_w>textShowWidth || isTooLong){
                            // The right edge is pulled in to leave room for the button, and the
                            // label is shortened to fit inside it.
                            x=textShowWidth-paddingH-spaceH-itemIcon*2;
                            itemTxt=getSuitStr(tstr,x-paddingH) ;
                        }
                        RectF itemRect=new RectF(itemleft,itemTop,x,itemBottom);
                        // One paint is shared, so its color is reset before each fill and each
                        // text draw.
                        paint.setColor(Color.parseColor("#f5f5f6"));

                        canvas.drawRoundRect(itemRect,(textSize+paddingV)/2,(textSize+paddingV)/2,paint);
                        paint.setColor(Color.parseColor("#515151"));
                        // A label narrower than minWidht is centered in the chip. With minWidht 80
                        // and a label 60 wide, it moves right by 10.
                        canvas.drawText(itemTxt,itemleft+icon+paddingH/2+(width-str_w)/2,itemTop+paddingV/2+getTxtOffset(paint),paint);
                        if(item.isHot){
                            Bitmap bmp= getHotIconBmp();
                            int ileft=(int) (itemleft+paddingH/2);
                            // The hot icon sits at the left inside the chip padding and is
                            // centered vertically in the chip.
                            int itop=(int) ((itemRect.top+itemRect.bottom-itemIcon)/2);
                            canvas.drawBitmap(getHotIconBmp(),new Rect(0,0,bmp.getWidth(),bmp.getHeight()),new Rect(ileft,itop,ileft+(int)itemIcon,itop+(int)itemIcon),null);
                        }

                        itemleft+=paddingH+spaceH+width+icon;
                    }
                    if(isExpand){
                        float x2=textShowWidth-itemIcon*2-paddingH;
                        RectF itemRect=new RectF(x2,itemTop,textShowWidth,itemBottom);

                        paint.setColor(Color.parseColor("#f5f5f6"));
                        canvas.drawRoundRect(itemRect,(textSize+paddingV)/2,(textSize+paddingV)/2,paint);
                        Bitmap bmp=getExpandBitmap();
                        int ileft=(int) (x2+(itemRect.right-x2-itemIcon)/2);
                        int itop=(int) (itemTop+(itemBottom-itemTop-itemIcon)/2);

                        canvas.drawBitmap(bmp,new Rect(0,0,bmp.getWidth(),bmp.getHeight()),new Rect(ileft,itop,ileft+(int)itemIcon,itop+(int)itemIcon),null);
                    }
                }
            }
        }else {
            // Rows are built here, but nothing is drawn on this pass. The height change from
            // setViewHeight brings the next draw.
            changeContentToArr();
        }
    }

    public void setItemClickListener(ItemClickListener l){
        this.itemClickListener=l;
    }

    public interface ItemClickListener{
        /**
         * pos is the index across all laid-out chips in reading order, not the index in the source
         * list.
         */
        void itemOnclicked(View view, int pos,HotWord hotWord);
    }

    /**
     * One entry: hotWord is the value reported on taps, and displayHot is an optional label. A
     * null or empty displayHot falls back to hotWord.
     */
    public static class HotWord{
        public String hotWord,displayHot;
        public boolean isHot;
        public String id;

        public HotWord(){

        }

        public HotWord(String hotWord,boolean isHot,String id) {
            this.hotWord=hotWord;
            this.isHot=isHot;
            this.id=id;
        }

        public HotWord(String hotWord,String displayHot, boolean isHot) {
            this.hotWord=hotWord;
            this.displayHot=displayHot;
            this.isHot=isHot;
        }

        public void setDisplayHot(String str){
            this.displayHot=str;
        }

        public void setHot(boolean isHot){
            this.isHot=isHot;
        }
    }
}
