/*
 * Draws a radar chart. onSizeChanged fixes the center and radius, setConfig supplies the axis
 * names and text styles, and insertCompareData adds one polygon series per call. onDraw runs only
 * when the config has at least two item names. It derives the axis count and angle, then draws the
 * title and legend, the concentric grid, the spokes, the axis labels and finally the filled
 * series, so the series sit on top of the grid. The current Canvas is kept in a field so
 * drawString can reach it.
 */
package com.lorderel.CustomLib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lorderel.CustomLib.R;

import java.util.ArrayList;
import java.util.List;

public class RadarChartView extends View {

    /**
     * Series in insertion order; drawRegion walks it backwards and drawTitle forwards for the
     * legend.
     */
    private List<CompareData> compareDataList = new ArrayList<CompareData>();
    /**
     * Set at the start of every onDraw. drawString and drawStrings draw onto it, so calling them
     * outside onDraw uses a stale or null canvas.
     */
    private Canvas canvas;
    private Config config;

    //多邊形畫筆
    private Paint polygonPaint, linePaint, textPaint, titlePaint;
    //區域畫筆
    private Paint regionColorPaint, regionLinePaint, circlePaint;

    private float radius; // 網格最大半徑
    private int centerX; // 中心X
    private int centerY; // 中心Y
    private int count; // 刻度綫的條數，也是選項個數
    private float angle; // 每項佔的角度

    private int layerCount; // 設置細分層數
    /**
     * Previous vertex of the series outline in drawRegion, carried between loop iterations so each
     * edge can be drawn with drawLine.
     */
    private float x, y;
    /**
     * First vertex of the current series, used to draw the closing edge from the last axis.
     */
    private float firstX, firstY;

    public RadarChartView(Context context) {
        this(context, null);
    }

    public RadarChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Paint styles are fixed once here. Colors that depend on data or config are set on each draw,
     * since one paint is reused for every series and label.
     */
    public RadarChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        titlePaint = new Paint();
        titlePaint.setAntiAlias(true);
        titlePaint.setStyle(Paint.Style.FILL);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        polygonPaint = new Paint();
        polygonPaint.setAntiAlias(true);
        polygonPaint.setStyle(Paint.Style.STROKE);
        polygonPaint.setColor(ContextCompat.getColor(getContext(), R.color.pressed_gray));
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(ContextCompat.getColor(getContext(), R.color.pressed_gray));
        regionLinePaint = new Paint();
        regionLinePaint.setAntiAlias(true);
        regionLinePaint.setStyle(Paint.Style.STROKE);
        regionLinePaint.setStrokeWidth(4);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);

        regionColorPaint = new Paint();
        regionColorPaint.setStyle(Paint.Style.FILL);
        regionColorPaint.setAntiAlias(true);
    }

    /**
     * 畫直線（即從中心到邊緣的直線）
     */
    private void drawLines(Canvas canvas) {
        // Angles run clockwise from twelve o'clock: x uses sin and y subtracts cos because screen
        // y grows downward. With count 4 the angle is π/2, so i=1 ends at (centerX+radius,
        // centerY).
        for (int i = 0; i < count; i++) {
            float x = (float) (centerX + radius * Math.sin(angle * i));
            float y = (float) (centerY - radius * Math.cos(angle * i));
            canvas.drawLine(centerX, centerY, x, y, linePaint);
        }
    }

    /**
     * 畫多邊形（正n邊形）
     */
    private void drawPolygon(Canvas canvas) {
        // One Path collects every ring and is drawn after each ring is added, so inner rings are
        // stroked again. With layerCount 7 the rings sit at radius/7, 2·radius/7 … radius.
        Path path = new Path();
        float r = radius / layerCount;
        for (int i = 1; i <= layerCount; i++) {
            float currentR = r * i;
            for (int j = 0; j < count; j++) {
                if (j == 0) {
                    // sin 0 is 0 and cos 0 is 1, so the first vertex of each ring is directly
                    // above the center.
                    path.moveTo(centerX, centerY - currentR);
                } else {
                    float x = (float) (centerX + currentR * Math.sin(angle * j));
                    float y = (float) (centerY - currentR * Math.cos(angle * j));
                    path.lineTo(x, y);
                }

            }

            path.close();
            canvas.drawPath(path, polygonPaint);
        }
    }

    /**
     * 畫區域
     */
    private void drawRegion(Canvas canvas) {
        // With layerCount 7, div is radius/6, and values are scaled over radius−div. A value of 1
        // on an axis other than the first ends radius−div from the center.
        float div = radius / (layerCount - 1);
        // 循環比較資料
        if (compareDataList.size() > 0) {
            // Walking backwards paints the first inserted series last, on top of the others.
            for (int k = compareDataList.size() - 1; k >= 0; k--) {

                Path path = new Path();
                regionColorPaint.setColor(ContextCompat.getColor(getContext(), compareDataList.get(k).circleColor));
                regionLinePaint.setColor(ContextCompat.getColor(getContext(), compareDataList.get(k).circleColor));

                for (int i = 0; i < count; i++) {
                    // Axes beyond the end of a series' percents are plotted at the center. Axis 0
                    // always reads percents.get(0), so each series needs at least one value.
                    int range = (compareDataList.get(k).percents.size() - 1);
                    float x;
                    float y;
                    if (i > range) {
                        x = (float) (centerX + ( 0 * (radius - div)) * Math.sin(angle * i));
                        y = (float) (centerY - ( 0 * (radius - div)) * Math.cos(angle * i));
                    } else {
                        x = (float) (centerX + compareDataList.get(k).percents.get(i) * (radius - div) * Math.sin(angle * i));
                        y = (float) (centerY - compareDataList.get(k).percents.get(i) * (radius - div) * Math.cos(angle * i));
                    }
                    if (i == 0) {
                        firstX = centerX;
                        // The first axis is scaled like the others. With radius 210 and div 35, a
                        // value of 0.5 puts this vertex 87.5 above the center, as the same value
                        // on another axis lies 87.5 out.
                        firstY = (float) (centerY - ((radius - div) * compareDataList.get(k).percents.get(i)));
                        this.x = centerX;
                        this.y = (float) (centerY - ((radius - div) * compareDataList.get(k).percents.get(i)));

                        path.moveTo(centerX, (float) (centerY - ((radius - div) * compareDataList.get(k).percents.get(i))));
                    } else if (i == (count - 1)) {
                        path.lineTo(x, y);
                        canvas.drawLine(this.x, this.y, x, y, regionLinePaint);
                        canvas.drawLine(x, y, firstX, firstY, regionLinePaint);

                    } else {
                        path.lineTo(x, y);
                        canvas.drawLine(this.x, this.y, x, y, regionLinePaint);
                        this.x = x;
                        this.y = y;
                    }

                }

                path.close();
                // setColor also replaces alpha, so the configured alpha must be applied after the
                // color.
                regionColorPaint.setAlpha(Config.getValueBackgroundAlpha(config));
                canvas.drawPath(path, regionColorPaint);
            }

        }
    }

    /**
     * 畫文字
     */
    private void drawText(Canvas canvas) {
        float x;
        float y;
        // Equals radius, up to float rounding; labels sit 25 dp beyond the outer ring along each
        // spoke.
        float r = radius / layerCount * layerCount;
        for (int i = 0; i < count; i++) {
            x = (float) (centerX + (r + getDensity(getContext()) * 25) * Math.sin(angle * i));
            y = (float) (centerY - (r + getDensity(getContext()) * 25) * Math.cos(angle * i));

            if (i == 0) {
                // The top label's baseline is moved down by half the text size.
                y += Config.getTextSize(config) * getDensity(getContext()) / 2;
            }
            // textPaint is shared with the legend drawn earlier in the same onDraw, so color, size
            // and alignment are reset here on every pass.
            textPaint.setColor(ContextCompat.getColor(getContext(), Config.getTextColor(config)));
            if (Config.isTextBold(config)) {
                textPaint.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                textPaint.setTypeface(Typeface.DEFAULT);
            }
            textPaint.setTextSize(Config.getTextSize(config) * getDensity(getContext()));
            textPaint.setTextAlign(Paint.Align.CENTER);
            // Item names may contain "\n"; drawString stacks the parts downward from this point.
            drawString((String) Config.getItemNames(config).get(i), x, y, textPaint);
        }
    }

    private void drawTitle(Canvas canvas) {
        if (Config.getTitle(config) != null) {
            titlePaint.setTextSize(Config.getTitleTextSize(config) * getDensity(getContext()));
            titlePaint.setColor(ContextCompat.getColor(getContext(), Config.getTitleColor(config)));
            if (Config.isTitleBold(config)) {
                titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
            }
            // The title baseline sits 1.5 × radius above the center, horizontally centered.
            canvas.drawText(Config.getTitle(config), centerX, centerY - radius - (radius / 2), titlePaint);
        }


        //畫圖例
        if (compareDataList.size() > 0) {
            //分析圖例文字距離
            if (Config.isNameTextBold(config)) {
                textPaint.setTypeface(Typeface.DEFAULT_BOLD);
            }
            textPaint.setTextSize(Config.getNameTextSize(config) * getDensity(getContext()));
            Rect rect = new Rect();
            textPaint.getTextBounds(compareDataList.get(0).compareName, 0, compareDataList.get(0).compareName.length(), rect);
            // Legend dot size comes from the height of the first series name only.
            float fontHeight = rect.bottom - rect.top;

            float cx;
            float cy = 0f;
            // Shadows the chart radius field inside the legend code.
            float radius;
            float length = 25f;

            textPaint.setTextAlign(Paint.Align.LEFT);

            float txL = 0;
            float ty = textPaint.getTextSize();

            for (int i = 0; i < compareDataList.size(); i++) {
                circlePaint.setColor(ContextCompat.getColor(getContext(), compareDataList.get(i).circleColor));
                if (i == 0) {
                    cx = txL + (fontHeight / 2.0f + 1.0f);
                    cy = cy + (fontHeight / 2.0f + 1.0f);
                    radius = fontHeight / 2.0f + 1.0f;
                    canvas.drawCircle(cx, cy, radius, circlePaint);
                } else {
                    // Spacing is measured from the previous name: the next dot lands past the
                    // end of that text by the dot radius plus 20.
                    cx = txL + (textPaint.measureText(compareDataList.get(i - 1).compareName) + ((fontHeight / 2.0f + 1.0f) + 20.0f));
                    radius = fontHeight / 2.0f + 1.0f;
                    canvas.drawCircle(cx, cy, radius, circlePaint);
                }

                textPaint.setColor(ContextCompat.getColor(getContext(), compareDataList.get(i).textColor));
                // Text starts 25 px right of the dot center, on a baseline 5 px above the text
                // size.
                canvas.drawText(compareDataList.get(i).compareName, cx + length, ty - 5.0f, textPaint);
                txL = cx + length;
            }
        }
    }

    private static float getDensity(Context context) {
        // Factor from dp to pixels, used for every configured text size and the label offset.
        return context.getResources().getDisplayMetrics().density;
    }

    public void drawString(String text, float x, float y, Paint paint) {
        // Each line advances by the text size; drawStrings below adds another 8 px per line.
        if (text.contains("\n")) {
            String[] displayText = text.split("\n");
            for (String t : displayText) {
                canvas.drawText(t, x, y, paint);
                y += paint.getTextSize();
            }
        } else {
            canvas.drawText(text, x, y, paint);
        }

    }

    public void drawStrings(String text, float x, float y, Paint paint) {
        if (text.contains("\n")) {
            String[] displayText = text.split("\n");
            for (String t : displayText) {
                canvas.drawText(t, x, y, paint);
                y += paint.getTextSize() + 8.0f;
            }
        } else {
            canvas.drawText(text, x, y, paint);
        }

    }

    /**
     * Colors are resource ids resolved later with ContextCompat.getColor. No redraw is requested
     * here, so the series appears on the next onDraw.
     */
    public void insertCompareData(String compareName, ArrayList<Double> percents, int circleColor, int textColor) {
        compareDataList.add(new CompareData(compareName, percents, circleColor, textColor));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.canvas = canvas;
        // Fewer than two axes would give no polygon, so nothing is drawn at all.
        if (config != null && (Config.getItemNames(config) != null && Config.getItemNames(config).size() >= 2)) {
            count = Config.getItemNames(config).size();
            // Five items give an angle of 2π/5, i.e. 72° between spokes.
            angle = (float) (Math.PI * 2 / count);
            layerCount = 7;
            drawTitle(canvas);
            drawPolygon(canvas);
            drawLines(canvas);
            drawText(canvas);
            drawRegion(canvas);
        }

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Math.min(h, w) / 2 is integer division before the 0.6 factor: w 1080 and h 801 give 400
        // × 0.6 = 240. The center is shifted 15 px down.
        radius = Math.min(h, w) / 2 * 0.60f;
        centerX = w / 2;
        centerY = h / 2 + 15;
        postInvalidate();
    }

    public void setConfig(Config config) {
        // A null config keeps the previous one but still triggers a redraw.
        if (config != null) {
            this.config = config;
        }
        postInvalidate();
    }

    /**
     * Chart styling, built through chained setters. Colors are color resource ids and text sizes
     * are in dp, both converted at draw time. The view reads it through static getters that take
     * the instance.
     */
    public static class Config {
        private String title;
        private boolean titleIsBold = false;
        private int titleTextSize = 12;
        private int titleColor = android.R.color.black;
        private ArrayList<String> itemNames = new ArrayList<>();
        private int textSize = 12;
        private boolean textIsBold = false;
        private int nameTextSize = 12;
        private boolean nameTextIsBold = false;
        private int textColor = android.R.color.black;
        private int namesTextColor = android.R.color.black;
        private int valuePointRadius = 8;
        private int valueBackgroundAlpha = 100;

        public static ArrayList getItemNames(Config config) {
            return config.itemNames;
        }

        public static boolean isNameTextBold(Config config) {
            return config.nameTextIsBold;
        }

        public static int getNameTextSize(Config config) {
            return config.nameTextSize;
        }

        public static int getTextColor(Config config) {
            return config.textColor;
        }

        public static boolean isTextBold(Config config) {
            return config.textIsBold;
        }

        public static int getTextSize(Config config) {
            return config.textSize;
        }

        public static String getTitle(Config config) {
            return config.title;
        }

        public static int getTitleColor(Config config) {
            return config.titleColor;
        }

        public static boolean isTitleBold(Config config) {
            return config.titleIsBold;
        }

        public static int getTitleTextSize(Config config) {
            return config.titleTextSize;
        }

        public static int getValueBackgroundAlpha(Config config) {
            return config.valueBackgroundAlpha;
        }


        /**
         * Keeps the caller's list itself, so later changes to it show on the next draw; its size
         * sets the number of axes.
         */
        public Config setItemNames(ArrayList<String> items) {
            itemNames = items;
            return this;
        }

        public Config setItemText(int textSize, boolean textIsBold, int textColor) {
            this.textSize = textSize;
            this.textIsBold = textIsBold;
            this.textColor = textColor;
            return this;
        }

        public Config setNameText(int textSize, boolean isBold) {
            this.nameTextSize = textSize;
            this.nameTextIsBold = isBold;
            return this;
        }

        public Config setTitle(String title, int size, boolean isBold, int color) {
            this.title = title;
            this.titleTextSize = size;
            this.titleIsBold = isBold;
            titleColor = color;
            return this;
        }

        /**
         * Paint alpha in the range 0–255 applied to series fills; the default of 100 keeps the
         * grid visible underneath.
         */
        public Config setValueBackgroundAlpha(int alpha) {
            this.valueBackgroundAlpha = alpha;
            return this;
        }

        public Config setValuePointRadius(int radius){
            this.valuePointRadius = radius;
            return this;
        }

    }


    /**
     * One series. percents is indexed by axis, circleColor colors the fill, outline and legend
     * dot, and textColor colors only the legend name.
     */
    public class CompareData {
        String compareName;
        ArrayList<Double> percents;
        int circleColor;
        int textColor;

        public CompareData(String compareName, ArrayList<Double> percents, int circleColor, int textColor) {
            this.compareName = compareName;
            this.percents = percents;
            this.circleColor = circleColor;
            this.textColor = textColor;
        }
    }

}
