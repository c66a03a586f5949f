/*
 * Draws percentage charts on a canvas in one of several modes chosen by an integer. Callers pass
 * data through onDrawStripBar (one value per row, modes 1, 2, 4 and 5) or onDrawStripPluralBar (up
 * to three values per row). Both store the list and mode, resize the view through RelativeLayout
 * parameters and request a redraw. onDraw then branches on the mode: 1 draws vertical columns with
 * a percent axis, 2, 4 and 5 draw horizontal track-and-fill bars, and every other mode draws
 * grouped horizontal bars from the plural list.
 */
package com.lorderel.CustomLib.view.CustomStripBar;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.lorderel.CustomLib.R;

import java.util.ArrayList;

public class CustomStripBar extends View {
    private Context mContext;
    private ArrayList<CustomRangeData> dataArrayList;
    /**
     * Rows for the grouped mode, kept apart from dataArrayList, so setting one list leaves the
     * other in place.
     */
    private ArrayList<CustomRangePluralData> mDataArrayList;
    /**
     * Selects the branch in onDraw; it starts at 0, which falls into the grouped branch, where the
     * null list draws nothing, so the view stays blank until data arrives.
     */
    private int draw = 0;
    private int lineColor;
    /**
     * Highest value seen by onDrawStripBar, and entries equal to it are highlighted, ties
     * included. It is reset to 0 on each call, so it holds the maximum of the current list only.
     */
    int greenRect=0;


    public CustomStripBar(Context context) {
        super(context);
        mContext = context;
    }

    public CustomStripBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public CustomStripBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    /**
     * The heights set here match the row spacing onDraw uses: mode 2 gives 120 px per row (three
     * rows make 360 px), mode 4 gives 80 px per row, and mode 5 a single 19 dp strip. Mode 1 and
     * any other mode keep the current height.
     */
    public void onDrawStripBar(ArrayList<CustomRangeData> mDataArrayList,int draw_) {
        draw = draw_;
        dataArrayList = mDataArrayList;
        greenRect = 0;
        for(int i=0;i<mDataArrayList.size();i++){
            if(greenRect<mDataArrayList.get(i).getPerset())
                greenRect=mDataArrayList.get(i).getPerset();
        }

        if(draw==2){
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, mDataArrayList.size()*120);
            setLayoutParams(params);
        }

        if(draw==4){
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, mDataArrayList.size()*80);
            setLayoutParams(params);
        }

        if(draw ==5){
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int)convertDpToPixel(19f, getContext()));
            setLayoutParams(params);
        }

        // onDraw reads draw and the list on the next pass, so both must be set before this call.
        invalidate();
    }

    /**
     * Scales by the display density, for example 19 dp at density 2.0 gives 38 px.
     */
    public static float convertDpToPixel( float dp,Context context){
        float density = getDensity(context);
        return dp * density;
    }

    public static float getDensity(Context context){
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * height is in pixels and used as given; mode 3 is handled by the final else branch of onDraw.
     */
    public void onDrawStripPluralBar(ArrayList<CustomRangePluralData> mDataArrayList,int height) {
        draw = 3;
        this.mDataArrayList = mDataArrayList;

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
        setLayoutParams(params);

        invalidate();
    }

    /**
     * Despite the parameter names, lineStart is the x position and lineEnd the bottom y, so the
     * line runs vertically down from the top edge. It overwrites the paint colour with lineColor.
     */
    private void drawLine(Canvas canvas, float lineStart, float lineEnd, Paint paint) {
        paint.setColor(lineColor);
        canvas.drawLine(lineStart, 0, lineStart, lineEnd, paint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();
        // Read on every draw because drawLine in the grouped branch depends on it.
        lineColor = ContextCompat.getColor(mContext, R.color.pressed_gray);

        if(draw==1){
            Paint paint = new Paint();

            paint.setColor(lineColor);
            paint.setStrokeWidth(2);
            paint.setTextSize(30);

            // The y axis sits right of the widest axis label, "100%" at 30 px text, plus room for
            // the labels drawn at x-20.
            float x = paint.measureText("100%") + 20;
            // 60 px below the axis are kept for the titles, whose baseline is height-20.
            int axisHeight = height - 60;
            float lineEnd = axisHeight;

            //y
            canvas.drawLine(x, 0, x, lineEnd, paint);
            //x
            canvas.drawLine(x, lineEnd, width, lineEnd, paint);

            paint.setTextSize(40);
            paint.setTextAlign(Paint.Align.CENTER);
            for(int i=0; i<dataArrayList.size(); i++){

                // the top sixth of the axis stays free above 100%
                float y = (lineEnd - (float)(axisHeight / 6.0)) / 100 * (100-dataArrayList.get(i).getPerset()) + lineEnd / 6;

                if(dataArrayList.get(i).getPerset() == greenRect)
                    paint.setColor(ContextCompat.getColor(mContext, R.color.button_color));
                else
                    paint.setColor(ContextCompat.getColor(mContext, R.color.gray));
                // The plot width is split into size*2 halves and each column is centred on half
                // i*2+1: with 600 px and three entries the centres are 100, 300 and 500 px past x.
                canvas.drawText(dataArrayList.get(i).getTitle(), x + (width -x)/(dataArrayList.size()*2) * (i*2+1), height - 20, paint);


                if(dataArrayList.get(i).getPerset() == greenRect)
                    paint.setColor(ContextCompat.getColor(mContext, R.color.button_color));
                else
                    paint.setColor(ContextCompat.getColor(mContext, R.color.normal_gray));
                // With size*6 parts, a bar spans parts 1+6i to 5+6i, two thirds of its column
                // centred under the title; in the example above column 0 runs from 33.3 to 166.7
                // px past x.
                canvas.drawRect(x + (width - x)/(dataArrayList.size()*6)*(1+i*6), lineEnd,
                        x + (width -x)/(dataArrayList.size()*6)*(5+i*6), y, paint);


                if(dataArrayList.get(i).getPerset() == greenRect)
                    paint.setColor(ContextCompat.getColor(mContext, R.color.white));
                else
                    paint.setColor(ContextCompat.getColor(mContext, R.color.gray));
                // The value label sits 40 px below the bar top, inside the bar, but is clamped to
                // the axis for low bars whose label would fall below it.
                float s = y + 40;
                canvas.drawText(dataArrayList.get(i).getPerset() + dataArrayList.get(i).getUnit(),
                        x + (width -x)/(dataArrayList.size()*2) * (i*2+1),
                        s >= lineEnd ? lineEnd : s, paint);

                // The bubble is placed 100 px above the value baseline and 40 px left of the
                // column centre.
                if(dataArrayList.get(i).isMe())
                    canvas.drawBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_me_bubble),
                            x + (width -x)/(dataArrayList.size()*2) * (i*2+1) -40,
                            (s >= lineEnd ? lineEnd - 100 : s -100), paint);

            }


            //畫縱線上的%數
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setColor(ContextCompat.getColor(mContext, R.color.gray));
            paint.setTextSize(30);

            float offset = paint.getTextSize()/2;//故意調整置中
            // Integer sixths match the bar formula: a value of 20 puts the bar top at 4/6 of the
            // axis plus 1/6, which is 5*step where the 20% label sits, and 100 reaches step.
            int step = axisHeight / 6;

            canvas.drawText("0%", x-20, lineEnd, paint);
            canvas.drawText("20%", x-20, step * 5 + offset, paint);
            canvas.drawText("40%", x-20, step * 4 + offset, paint);
            canvas.drawText("60%", x-20, step * 3 + offset, paint);
            canvas.drawText("80%", x-20, step * 2 + offset, paint);
            canvas.drawText("100%", x-20, step + offset, paint);

        }else if(draw == 2){
            Paint mPaint = new Paint();
            // Each entry gets a row of height/size px, and bar and text height are a third of it;
            // with the 360 px set for three rows, rows are 120 px and bars 40 px. Integer division
            // rounds down.
            int barHeight = dataArrayList.isEmpty() ? 0 : height / dataArrayList.size()/3;

            mPaint.setTextSize(barHeight);
            int middle_space = (int)mPaint.getTextSize()/2;
            for(int i = 0; i< dataArrayList.size(); i++){
                // high is the text baseline, one bar height below the row top, and the track
                // starts half a text height below it: in the example, row 1 has baseline 160 and
                // its track runs from 180 to 220.
                int high = height / dataArrayList.size()*i + barHeight;

                if(dataArrayList.get(i).getPerset() == greenRect)
                    mPaint.setColor(ContextCompat.getColor(mContext, R.color.button_color));
                else
                    mPaint.setColor(ContextCompat.getColor(mContext, R.color.gray));
                canvas.drawText(dataArrayList.get(i).getTitle() + "："+dataArrayList.get(i).getPerset() + dataArrayList.get(i).getUnit(), 20, high, mPaint);
                if(dataArrayList.get(i).isMe()){
                    int mebitmap_high = high - barHeight;
                    // The icon starts 40 px past the text width, which leaves a 20 px gap because
                    // the text starts at 20; its top aligns with the row top.
                    float mebitmap_width = mPaint.measureText(dataArrayList.get(i).getTitle() + "："+dataArrayList.get(i).getPerset() + dataArrayList.get(i).getUnit())+40;
                    canvas.drawBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_me), mebitmap_width, mebitmap_high, mPaint);
                }

                RectF rectGray = new RectF(20,high+ middle_space,width-20,high+(float)barHeight+ middle_space);
                mPaint.setColor(ContextCompat.getColor(mContext, R.color.sub_line_sec_gray));
                canvas.drawRoundRect(rectGray, 20, 20, mPaint);

                // The fill stays inside the 20 px margins: a value of 50 on a 440 px view reaches
                // 20 + 50*4 = 220.
                RectF rect = new RectF(20,high + middle_space,
                        20+(dataArrayList.get(i).getPerset()*((width-40f)/100f)),
                        high + (float)barHeight + middle_space);
                if(dataArrayList.get(i).getPerset() == greenRect)
                    mPaint.setColor(ContextCompat.getColor(mContext, R.color.button_color));
                else
                    mPaint.setColor(ContextCompat.getColor(mContext, R.color.gray_lite_gray));
                canvas.drawRoundRect(rect,20,20,mPaint);

            }
        }else if (draw==4){
            Paint mPaint = new Paint();
            int top;
            for(int i = 0; i< dataArrayList.size(); i++){
                // Rows are 80 px apart, matching the size*80 height set in onDrawStripBar; each
                // track is 50 px tall, leaving a 30 px gap.
                top = 120* i-i*40;
                RectF rectGray = new RectF(0,top, width,top + 50f);
                mPaint.setColor(ContextCompat.getColor(mContext, R.color.sub_line_sec_gray));
                canvas.drawRoundRect(rectGray, 20, 20, mPaint);

                // The fill starts at 0 but its right edge adds 20 px, so 100 ends at width-20 and
                // 0 would still give a 20 px stub, which the check below skips.
                RectF rect = new RectF(0,top,
                        20+(dataArrayList.get(i).getPerset()*((width-40f)/100f)),
                        top + 50f);

                if(dataArrayList.get(i).getPerset() == greenRect)
                    mPaint.setColor(ContextCompat.getColor(mContext, R.color.button_color));
                else
                    mPaint.setColor(ContextCompat.getColor(mContext, R.color.pressed_gray));
                if(dataArrayList.get(i).getPerset()!=0){
                    canvas.drawRoundRect(rect,20,20,mPaint);
                }

                if(dataArrayList.get(i).getPerset() == greenRect)
                    mPaint.setColor(ContextCompat.getColor(mContext, R.color.company_name_color));
                else
                    mPaint.setColor(ContextCompat.getColor(mContext, R.color.gray_text));
                mPaint.setTextSize(40);
                canvas.drawText(dataArrayList.get(i).getTitle() + "："
                                +dataArrayList.get(i).getPerset() + dataArrayList.get(i).getUnit(),
                        20,top+40, mPaint);


            }
        }else if (draw==5){
            Paint mPaint = new Paint();
            // top is never advanced, so every entry is drawn over the same strip with later ones
            // on top, which fits the single 19 dp height set for this mode.
            int top = 0;
            for(int i = 0; i< dataArrayList.size(); i++){
                // Titles are matched against string resources: the my_point row is 15 dp tall and
                // the others 14 dp.
                float bar_height = dataArrayList.get(i).getTitle().equals(mContext.getString(R.string.my_point)) ? convertDpToPixel(15f, getContext()) : convertDpToPixel(14f, getContext());

                RectF rectGray = new RectF(0,top, width,top + bar_height);
                if(dataArrayList.get(i).getTitle().equals(mContext.getString(R.string.my_point)))
                    mPaint.setColor(ContextCompat.getColor(mContext, R.color.purple_new));
                else
                    mPaint.setColor(ContextCompat.getColor(mContext, R.color.sub_line_sec_gray));

                canvas.drawRoundRect(rectGray, 20, 20, mPaint);

                // Unlike modes 2 and 4, the fill uses the full width: 30 on a 300 px view gives 90
                // px.
                float barWidth = dataArrayList.get(i).getPerset()*(width/ 100f);
                RectF rect = new RectF(0,top, barWidth, top + bar_height);
                // Only the myself title is drawn in blue; my_point and all other titles share
                // deep_purple.
                if(dataArrayList.get(i).getTitle().equals(mContext.getString(R.string.myself)))
                    mPaint.setColor(ContextCompat.getColor(mContext, R.color.blue_color));
                else if(dataArrayList.get(i).getTitle().equals(mContext.getString(R.string.my_point)))
                    mPaint.setColor(ContextCompat.getColor(mContext, R.color.deep_purple));
                else
                    mPaint.setColor(ContextCompat.getColor(mContext, R.color.deep_purple));
                if(dataArrayList.get(i).getPerset()!=0){
                    canvas.drawRoundRect(rect,20,20,mPaint);
                }

                mPaint.setColor(ContextCompat.getColor(mContext, R.color.company_name_color));
                mPaint.setTextSize(convertDpToPixel(10f, getContext()));
                // The label is 10 dp text placed 5 dp from the left, with its baseline one text
                // height below the top.
                canvas.drawText(dataArrayList.get(i).getTitle() + "："
                                +dataArrayList.get(i).getPerset() + dataArrayList.get(i).getUnit(),
                        convertDpToPixel(5f, getContext()),top+mPaint.getTextSize(), mPaint);


            }
        }else{
            Paint paint = new Paint();

            paint.setStrokeWidth(2);
            paint.setTextSize(40);

            if(mDataArrayList != null && mDataArrayList.size()>0){
                // The longest title by character count (the first one on ties) sets startx, so the
                // titles, right-aligned at startx-20, sit left of the axis.
                String rank = mDataArrayList.get(0).getTitle();
                for(int i=0; i<mDataArrayList.size(); i++){
                    if(rank.length() < mDataArrayList.get(i).getTitle().length()){
                        rank = mDataArrayList.get(i).getTitle();
                    }
                }

                float lineFactory = 5;
                float space = 50;
                float startx = paint.measureText(rank) + 20;
                float width2 = width-startx;

                float x1 = (width2/lineFactory) * 1 + startx;
                float x2 = (width2/lineFactory) * 2 + startx;
                float x3 = (width2/lineFactory) * 3 + startx;
                float x4 = (width2/lineFactory) * 4 + startx;
                // 50 px under the plot are kept for the percent labels, whose baseline is the
                // bottom edge. Each entry then takes four units of lineEnd/(size*4) px: bars in
                // units 0 to 2 and a gap in unit 3. With height 450 and two entries, single is 50
                // and entry 1's bars fill 200 to 350.
                int lineEnd = height - (int)space;

                //單個的高度
                int single = lineEnd / (mDataArrayList.size() * 4);

                // The grid lines at 20, 40, 60 and 80 percent are drawn before the bars, so the
                // bars paint over them.
                drawLine(canvas, x1, lineEnd, paint);
                drawLine(canvas, x2, lineEnd, paint);
                drawLine(canvas, x3, lineEnd, paint);
                drawLine(canvas, x4, lineEnd, paint);

                paint.setTextAlign(Paint.Align.RIGHT);

                for(int i=0; i<mDataArrayList.size(); i++){
                    paint.setColor(ContextCompat.getColor(mContext, R.color.gray));
                    // The title baseline is at the bottom of the second bar, the middle of the
                    // three-bar block.
                    canvas.drawText(mDataArrayList.get(i).getTitle(), startx-20, (i*4+2) * single, paint);

                    // A null list draws only the title; values past the third are ignored, and
                    // each unit is width2/100 px, so 100 reaches the right edge.
                    if(mDataArrayList.get(i).getPerset() != null){
                        if(mDataArrayList.get(i).getPerset().size() > 0){
                            paint.setColor(ContextCompat.getColor(mContext, R.color.button_color));
                            canvas.drawRect(startx, ((i*4) * single) ,
                                    startx + width2/100*mDataArrayList.get(i).getPerset().get(0), (i*4+1) * single, paint);
                        }
                        if(mDataArrayList.get(i).getPerset().size() > 1){
                            paint.setColor(ContextCompat.getColor(mContext, R.color.score_color));
                            canvas.drawRect(startx, (i*4+1) * single ,
                                    startx + width2/100*mDataArrayList.get(i).getPerset().get(1), (i*4+2) * single, paint);
                        }

                        //灰的
                        if(mDataArrayList.get(i).getPerset().size() > 2){
                            paint.setColor(ContextCompat.getColor(mContext, R.color.pressed_gray));
                            canvas.drawRect(startx, (i*4+2) * single ,
                                    startx + width2/100*mDataArrayList.get(i).getPerset().get(2), (i*4+3) * single, paint);
                        }
                    }

                }

                // The axes are drawn after the bars so they stay visible over them.
                paint.setColor(lineColor);
                canvas.drawLine(startx, 0, startx, lineEnd, paint);
                canvas.drawLine(startx, lineEnd, width, lineEnd, paint);

                paint.setTextSize(30);
                paint.setColor(ContextCompat.getColor(mContext, R.color.score_color));
                paint.setTextAlign(Paint.Align.LEFT);

                // 0% is left-aligned and 100% right-aligned so both end labels stay inside the
                // view, while the others are centred on their grid lines.
                canvas.drawText("0%", (width2/lineFactory) * 0 + startx, height, paint);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText("20%", x1, height, paint);
                canvas.drawText("40%", x2, height, paint);
                canvas.drawText("60%", x3, height, paint);
                canvas.drawText("80%", x4, height, paint);

                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText("100%", (width2/lineFactory) * 5 + startx, height, paint);



            }
        }
    }
}
