/*
 * A Drawable that paints a white icon centred at its intrinsic size, with an optional counter
 * badge over the icon's top-right corner. All constructors funnel into the (context, iconId,
 * count) one, which loads the icon, badge background, text paint and pixel dimensions. In numbered
 * mode the badge carries the count as text; otherwise draw paints a plain square badge. A zero
 * count draws no badge unless showAlways is set. setCount and setShowCount invalidate so the
 * change is redrawn; setAlwaysShowCounter takes effect at the next draw.
 */
package com.elsanor.mobifitnessdemo.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextPaint;
import android.widget.TextView;

import com.elsanor.mobifitnessdemo.R;

public class DrawerDrawable extends Drawable {

    private Drawable mIconDrawable;
    private TextPaint mTextPaint;
    private int mCounterHeight;
    private int mCounterSidePadding;
    private int mCount;
    private Drawable mCounterBackground;
    /**
     * Scratch rectangle reused by every draw to measure the text, so no Rect is allocated per
     * frame.
     */
    private Rect mTextBounds = new Rect();
    /**
     * When true, a badge is drawn even for a zero count.
     */
    private boolean showAlways = false;
    /**
     * Selects between the numbered badge and the plain square badge.
     */
    private boolean mShowCount = true;
    private int mCounterTopMargin;

    public DrawerDrawable(Context context, int iconId) {
        this(context, iconId, 0, false);
    }

    public DrawerDrawable(Context context, int iconId, boolean showAlways) {
        this(context, iconId, 0, showAlways);
    }

    public DrawerDrawable(Context context, int iconId, int count, boolean showAlways) {
        // Delegates first so resources are loaded, then overrides the showAlways default of false.
        this(context, iconId, count);
        this.showAlways = showAlways;
    }

    public DrawerDrawable(Context context, int iconId, int count) {
        mCount = count;
        mIconDrawable = ViewUtils.getDrawable(context, iconId);
        // setTint exists only from API 21; on older devices the icon keeps its own colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            mIconDrawable.setTint(Color.WHITE);
        }

        mCounterBackground = ThemeUtils.getNotificationCounterBackground(context);

        // A throwaway TextView resolves the caption text appearance into a concrete size and
        // typeface, which are copied into the paint.
        TextView textView = new TextView(context);
        textView.setTextAppearance(context, R.style.TextAppearance_AppTheme_Caption);
        mTextPaint = new TextPaint();
        mTextPaint.setTextSize(textView.getTextSize());
        mTextPaint.setTypeface(textView.getTypeface());
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setAntiAlias(true);
        mCounterHeight = context.getResources().getDimensionPixelSize(R.dimen.notification_counter_height);
        mCounterSidePadding = context.getResources().getDimensionPixelSize(R.dimen.notification_counter_side_padding);
        mCounterTopMargin = context.getResources().getDimensionPixelSize(R.dimen.drawer_counter_top_margin);
    }

    public void setAlwaysShowCounter(boolean alwaysShowCounter) {
        this.showAlways = alwaysShowCounter;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();

        // The icon is centred and not stretched to the bounds; integer division can shift it one
        // pixel left or up.
        int iconLeft = bounds.centerX() - mIconDrawable.getIntrinsicWidth() / 2;
        int iconTop = bounds.centerY() - mIconDrawable.getIntrinsicHeight() / 2;
        mIconDrawable.setBounds(iconLeft, iconTop, iconLeft + mIconDrawable.getIntrinsicWidth(), iconTop + mIconDrawable.getIntrinsicHeight());
        mIconDrawable.draw(canvas);
        if (mShowCount) {
            if (mCount == 0 && !showAlways) {
                return;
            }
            int height = mCounterHeight;
            // An empty badge is shrunk to 65% height with truncation, e.g. 20 px gives 13 px.
            if (mCount == 0) {
                height *= 0.65f;
            }
            // A zero count shows no digits, so the empty badge has no text.
            String text = "";
            if (mCount != 0) {
                text += mCount;
            }
            int contentWidth = (int) mTextPaint.measureText(text);
            // A single digit gives a badge as wide as it is tall. Otherwise the width is the text
            // width plus padding on both sides, so an empty badge with 6 px padding is 12 px wide.
            int backgroundWidth = getCounterWidth(height, text.length() == 1, contentWidth);

            // The badge is centred on the icon's right edge, then pulled left to stay inside the
            // bounds. Example: iconLeft 10, icon 24, badge 20 gives left 24 and right 44; with
            // bounds.right 40 it moves to 20.
            int backgroundLeft = iconLeft + mIconDrawable.getIntrinsicWidth() - backgroundWidth / 2;
            if (backgroundLeft + backgroundWidth > bounds.right) {
                backgroundLeft = bounds.right - backgroundWidth;
            }
            // Centred vertically on the icon's top edge, then pushed down by the top margin.
            int backgroundTop = iconTop - height / 2 + mCounterTopMargin;
            mCounterBackground.setBounds(backgroundLeft, backgroundTop, backgroundLeft + backgroundWidth, backgroundTop + height);
            mCounterBackground.draw(canvas);

            mTextPaint.getTextBounds(text, 0, text.length(), mTextBounds);
            // Text starts after the side padding. The baseline sits half the glyph height below
            // the badge centre, which centres the digits vertically.
            canvas.drawText(text, backgroundLeft + mCounterSidePadding, backgroundTop + height / 2 + mTextBounds.height() / 2f, mTextPaint);
        } else {
            if (mCount == 0 && !showAlways) {
                return;
            }
            // The square is 0.65 × 1.2 of the counter height, truncated, e.g. 20 px gives 15 px.
            int size = (int) (mCounterHeight * 0.65f * 1.2f);
            int backgroundLeft = iconLeft + mIconDrawable.getIntrinsicWidth() - size / 2;
            if (backgroundLeft + size > bounds.right) {
                backgroundLeft = bounds.right - size;
            }
            int backgroundTop = iconTop - size / 2 + mCounterTopMargin;
            mCounterBackground.setBounds(backgroundLeft, backgroundTop, backgroundLeft + size, backgroundTop + size);
            mCounterBackground.draw(canvas);
        }
    }

    private int getCounterWidth(int height, boolean isSingle, int contentWidth) {
        int backgroundWidth;
        if (isSingle) {
            backgroundWidth = height;
        } else {
            backgroundWidth = contentWidth + mCounterSidePadding * 2;
        }
        return backgroundWidth;
    }

    @Override
    public void setAlpha(int i) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        // Reported translucent because the bounds outside the icon and badge are left unpainted.
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * invalidateSelf asks the attached callback to redraw with the new count.
     */
    public void setCount(int count) {
        mCount = count;
        invalidateSelf();
    }

    public void setShowCount(boolean showCount) {
        mShowCount = showCount;
        invalidateSelf();
    }
}
