/*
 * Draws a horizontal BMI scale of three equal-width bands and fills it up to the current value.
 * init loads sizes and colors, and onSizeChanged rebuilds the gradient because its stops depend on
 * the view width. onDraw first clips to a rounded track and paints dim bands, two separator bars
 * and diagonal hatch lines. It then clips to a rounded bar that ends at the value point, plus a
 * circular knob, and paints the gradient through that clip. setValue stores the value and requests
 * a redraw.
 */
package com.elsanor.mobifitnessdemo.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.elsanor.mobifitnessdemo.R;

public class BmiView extends View {

    private int mHeight;
    private int mLineHeight;
    private float mCornerRadius;
    private float mLineSideMargin;
    private float mSeparatorWidth;

    private float mTiltedLineWidth;
    private float mTiltedLineDistance;

    private LinearGradient mGradient;

    private Paint mPaint;
    private Paint mGradientPaint;
    private Path mPath;
    private RectF mRect = new RectF();

    private int mHighDimColor;
    private int mNormalDimColor;
    private int mLowDimColor;
    private int mLowColor;
    private int mNormalColor;
    private int mHighColor;
    private int mLineColor;

    /**
     * The bounds are shared (18.5 and 25), and both ends of each interval are inclusive. Because
     * getValuePoint tests low before normal, 18.5 maps to the right end of the low band.
     */
    private final Interval mLowInterval= new Interval(0.f, 18.5f);
    private final Interval mNormalInterval= new Interval(18.5f, 25.0f);
    private final Interval mHighInterval= new Interval(25.0f, 40.0f);

    /**
     * Defaults to 0, which places the value point at the left margin.
     */
    private float mValue;

    public BmiView(Context context) {
        super(context);
        init();
    }

    public BmiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BmiView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint("NewApi")
    public BmiView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init();
    }

    private void init() {
        // Software rendering keeps canvas.clipPath working on devices whose hardware acceleration
        // doesn't support path clipping.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        mHeight = getResources().getDimensionPixelSize(R.dimen.bmi_view_height);
        mLineHeight = getResources().getDimensionPixelSize(R.dimen.bmi_line_height);
        mCornerRadius = getResources().getDimension(R.dimen.bmi_corner_radius);


        mPath = new Path();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        mGradientPaint = new Paint();
        mGradientPaint.setAntiAlias(true);
        mGradientPaint.setStyle(Paint.Style.FILL);

        createGradient();

        mLineSideMargin = getResources().getDimension(R.dimen.base_padding);
        mLowColor = getResources().getColor(R.color.bmi_low);
        mLowDimColor = getResources().getColor(R.color.bmi_low_dim);
        mNormalColor = getResources().getColor(R.color.bmi_normal);
        mNormalDimColor = getResources().getColor(R.color.bmi_normal_dim);
        mHighColor = getResources().getColor(R.color.bmi_high);
        mHighDimColor = getResources().getColor(R.color.bmi_high_dim);
        mLineColor = getResources().getColor(R.color.bmi_line);

        mSeparatorWidth = getResources().getDimension(R.dimen.bmi_separator_width);


        mTiltedLineWidth = getResources().getDimension(R.dimen.bmi_tilted_line_width);
        mTiltedLineDistance = getResources().getDimension(R.dimen.bmi_tilted_line_distance);
    }


    public void setValue(float value) {
        mValue = value;
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        // The width spec's size is taken whatever its mode, and the height is always the fixed
        // dimension, ignoring the height spec.
        setMeasuredDimension(width, mHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        createGradient();
    }

    private void createGradient() {
        int colors[] = new int[] {
                mLowColor,
                mLowColor,
                mNormalColor,
                mNormalColor,
                mHighColor,
                mHighColor,
        };
        // Half the blend width, as a fraction of the track width. Example: a 660 px view with 30
        // px margins gives a 600 px track; a 30 px blend width gives 30/600/2 = 0.025, so the
        // low-to-normal blend runs from 0.305 to 0.355.
        float transition = getResources().getDimension(R.dimen.bmi_gradient_width) / (getWidth() - mLineSideMargin * 2) / 2;
        float pos[] = new float[] {
                0.f,
                0.33f - transition,
                0.33f + transition,
                0.66f - transition,
                0.66f + transition,
                1f,
        };
        // The gradient spans only the track between the margins. CLAMP repeats the end colors
        // beyond it, for example under the knob near either edge.
        mGradient = new LinearGradient(mLineSideMargin, 0, getWidth() - mLineSideMargin, 0, colors, pos, Shader.TileMode.CLAMP);
        mGradientPaint.setShader(mGradient);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPath.reset();
        // Centers the track vertically in the view.
        final int yOffset = (getHeight() - mLineHeight) / 2;
        final float x = mLineSideMargin;
        final float y = yOffset;
        final float right = getWidth() - mLineSideMargin;
        final float bottom = mLineHeight + yOffset;
        mRect.set(x, y, right, bottom);
        mPath.addRoundRect(mRect, mCornerRadius, mCornerRadius, Path.Direction.CCW);
        canvas.save();
        // Clipping to the rounded track lets the square bands and hatch lines take on its rounded
        // corners.
        canvas.clipPath(mPath);
        mPaint.setStyle(Paint.Style.FILL);

        mPaint.setColor(mLowDimColor);
        canvas.drawRect(x, y, getNormalStart(), bottom, mPaint);

        mPaint.setColor(mNormalDimColor);
        canvas.drawRect(getNormalStart(), y, getHighStart(), bottom, mPaint);

        mPaint.setColor(mHighDimColor);
        canvas.drawRect(getHighStart(), y, right, bottom, mPaint);


        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setColor(mLineColor);
        // Each separator starts exactly at a band boundary and extends mSeparatorWidth to the
        // right.
        canvas.drawRect(getNormalStart(), y, getNormalStart() + mSeparatorWidth, bottom, mPaint);
        canvas.drawRect(getHighStart(), y, getHighStart() + mSeparatorWidth, bottom, mPaint);

        mPaint.setStrokeWidth(mTiltedLineWidth);
        mPaint.setStyle(Paint.Style.STROKE);

        // Each hatch line rises from bottom to top over one line height, so starting one line
        // height left of the track makes the first line cross the left corner. Lines repeat every
        // mTiltedLineDistance until the start x reaches the right edge, and the clip trims the
        // overhang.
        float startTiltedLines = x - mLineHeight + mTiltedLineDistance;
        for (float v = startTiltedLines; v < right; v += mTiltedLineDistance) {
            canvas.drawLine(v, bottom, v + mLineHeight, y, mPaint);
        }
        canvas.restore();

        mPath.reset();
        mRect.set(x, y, getValuePoint(), bottom);
        mPath.addRoundRect(mRect, mCornerRadius, mCornerRadius, Path.Direction.CCW);
        // The knob is a circle of radius mHeight/2 centered vertically in the full view height. It
        // is added to the bar's path so that one clip reveals both shapes.
        mPath.addCircle(getValuePoint(), mHeight / 2f, mHeight / 2f, Path.Direction.CCW);
        canvas.save();
        canvas.clipPath(mPath);
        // The rectangle covers the whole view; only the clipped bar and knob actually show the
        // gradient.
        canvas.drawRect(0, 0, getWidth(), mHeight, mGradientPaint);
        canvas.restore();
    }

    private float getNormalStart() {
        return mLineSideMargin + getIntervalWidth();
    }

    private float getHighStart() {
        return mLineSideMargin + getIntervalWidth() * 2;
    }

    private float getIntervalWidth() {
        return (getWidth() - mLineSideMargin * 2) / 3.0f;
    }

    /**
     * Maps the value linearly within its band. Example: a 660 px width with 30 px margins gives
     * 200 px bands. A value of 22 falls in the normal band: (22-18.5)/6.5 ≈ 0.54, giving 230 + 108
     * ≈ 338. A value of 50 falls into the last branch: 430 + 200·(25/15) ≈ 763, which is clamped
     * to 630.
     */
    private float getValuePoint() {
        if (mLowInterval.contains(mValue)) {
            return mLineSideMargin + getIntervalWidth() * mLowInterval.getValue01(mValue);
        }
        if (mNormalInterval.contains(mValue)) {
            return getNormalStart() + getIntervalWidth() * mNormalInterval.getValue01(mValue);
        }

        return Math.min(getHighStart() + getIntervalWidth() * mHighInterval.getValue01(mValue), getWidth() - mLineSideMargin);
    }



    /**
     * A closed interval. getValue01 returns the fraction of the way from start to end, without
     * clamping, so values outside the interval give results below 0 or above 1.
     */
    public static class Interval {

        public final float start;
        public final float end;

        private Interval(float start, float end) {
            this.start = start;
            this.end = end;
        }

        public boolean contains(float value) {
            return start <= value && value <= end;
        }

        public float getValue01(float value) {
            return (value - start) / (end - start);
        }

    }
}
