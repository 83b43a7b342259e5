package com.elsanor.mobifitnessdemo.ui.widgets;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Palette-aware text view whose text is underlined (fields the user taps to fill in). */
public class AppUnderlinedTextView extends AppTextView4 {

    public AppUnderlinedTextView(@NonNull Context context) {
        super(context);
        underline();
    }

    public AppUnderlinedTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        underline();
    }

    public AppUnderlinedTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        underline();
    }

    private void underline() {
        setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
}
