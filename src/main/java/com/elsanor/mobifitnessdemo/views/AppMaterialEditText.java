/*
 * Colors a MaterialEditText from two enum attributes given in XML. The one-argument constructor
 * skips init, so a view built in code keeps the library defaults. init reads both enum indexes,
 * maps each to a color through ThemeUtils.enumToColor, and applies them as text, base, primary and
 * error colors.
 */
package com.elsanor.mobifitnessdemo.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.utils.ThemeUtils;
import com.rengwuxian.materialedittext.MaterialEditText;

public class AppMaterialEditText extends MaterialEditText{

    public AppMaterialEditText(Context context) {
        super(context);
    }

    public AppMaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public AppMaterialEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }

        // Reads the attributes through the AppMaterialAutoCompleteTextView styleable.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AppMaterialAutoCompleteTextView);
        // attribute indexes within the AppMaterialAutoCompleteTextView styleable
        int primaryColorIndex = a.getInt(1, 3);
        // Fallbacks apply when an attribute is absent: enum 3 for primary and enum 1 for base.
        int baseColorIndex = a.getInt(0, 1);
        // The TypedArray is recycled right after both reads, because it must not be used once
        // recycled.
        a.recycle();

        int primary = ThemeUtils.enumToColor(getContext(), primaryColorIndex);
        int base = ThemeUtils.enumToColor(getContext(), baseColorIndex);
        // The error color ignores the attributes and always uses enum value 4.
        int error = ThemeUtils.enumToColor(getContext(), 4);

        setMetTextColor(base);
        setPrimaryColor(primary);
        setBaseColor(base);
        setErrorColor(error);
    }



}
