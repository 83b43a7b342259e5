package com.elsanor.mobifitnessdemo.ui.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette;
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties;
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler;

import kotlin.Unit;

/**
 * Text view of the palette-aware widget family. Its text, hint, link and background colours are
 * palette indices (0 = keep the colour from the layout), read from the same attributes that
 * AppPrefixedEditTextLayout passes to its prefix view, and applied by applyStyle.
 */
public class AppTextView4 extends AppCompatTextView implements ColorStyler.Styleable {

    private int textTintEnum = 7;
    private int hintTintEnum = 8;
    private int textLinkTintEnum = 11;
    private int bgTintEnum = 0;

    public AppTextView4(@NonNull Context context) {
        super(context);
    }

    public AppTextView4(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    public AppTextView4(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    private void initAttrs(@Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AppPrefixedEditTextLayout);
            textTintEnum = typedArray.getInt(R.styleable.AppPrefixedEditTextLayout_textTintEnum, textTintEnum);
            hintTintEnum = typedArray.getInt(R.styleable.AppPrefixedEditTextLayout_hintTintEnum, hintTintEnum);
            textLinkTintEnum = typedArray.getInt(R.styleable.AppPrefixedEditTextLayout_textLinkTintEnum, textLinkTintEnum);
            bgTintEnum = typedArray.getInt(R.styleable.AppPrefixedEditTextLayout_bgTintEnum, bgTintEnum);
            typedArray.recycle();
        }
        if (isInEditMode()) {
            applyStyle(SchemePreviewHelper.INSTANCE.colorPalette(), SchemePreviewHelper.INSTANCE.schemeProperties());
        }
    }

    @Override
    public void applyStyle(@NonNull ColorPalette palette, @NonNull SchemeProperties properties) {
        palette.applyValidColor(textTintEnum, color -> {
            setTextColor(color);
            return Unit.INSTANCE;
        });
        palette.applyValidColor(hintTintEnum, color -> {
            setHintTextColor(color);
            return Unit.INSTANCE;
        });
        palette.applyValidColor(textLinkTintEnum, color -> {
            setLinkTextColor(color);
            return Unit.INSTANCE;
        });
        palette.applyValidColor(bgTintEnum, color -> {
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color));
            return Unit.INSTANCE;
        });
    }

    public int getTextTintEnum() {
        return textTintEnum;
    }

    public void setTextTintEnum(int textTintEnum) {
        this.textTintEnum = textTintEnum;
    }

    public int getHintTintEnum() {
        return hintTintEnum;
    }

    public void setHintTintEnum(int hintTintEnum) {
        this.hintTintEnum = hintTintEnum;
    }

    public int getTextLinkTintEnum() {
        return textLinkTintEnum;
    }

    public void setTextLinkTintEnum(int textLinkTintEnum) {
        this.textLinkTintEnum = textLinkTintEnum;
    }

    public int getBgTintEnum() {
        return bgTintEnum;
    }

    public void setBgTintEnum(int bgTintEnum) {
        this.bgTintEnum = bgTintEnum;
    }
}
