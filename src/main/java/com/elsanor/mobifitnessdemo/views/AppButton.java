/*
 * Styles a button from color settings stored in preferences, once, at construction time. Every
 * constructor calls init, which reads the settings and picks one of two looks by button type.
 * TYPE1 recolors the fill of one selector with the accent and accent-100 colors. Any other type
 * uses a second selector filled with the button background color, adds a border stroke and drops
 * the default state animator. Both paths load a StateListDrawable resource and recolor its
 * children by index, so each selector must have a LayerDrawable whose first layer is a
 * GradientDrawable at child 0, and GradientDrawables at children 1 and 2.
 */
package com.elsanor.mobifitnessdemo.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.api.models.ColorSettings;
import com.elsanor.mobifitnessdemo.application.Config;
import com.elsanor.mobifitnessdemo.utils.Prefs;
import com.elsanor.mobifitnessdemo.utils.ThemeUtils;
import com.elsanor.mobifitnessdemo.utils.ViewUtils;

public class AppButton extends AppCompatButton {

    public AppButton(Context context) {
        super(context);
        init();
    }

    public AppButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AppButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        ColorSettings cs = getColorSettings();
        // With no stored settings, the button keeps the background and text color from its XML
        // style.
        if (cs == null) {
            return;
        }

        if (ColorSettings.ButtonType.TYPE1.equals(cs.getButtonType())) {
            setTextColor(cs.getButtonTextColor());
            ViewUtils.setBackground(this,
                    getBackgroundDrawable(
                            R.drawable.selector_bg_button,
                            cs.getAccentColor(),
                            cs.getAccent100Color()
                    ));
        } else {
            setTextColor(getButton2TextColor());
            if (Config.hasLollipop()) {
                // A null state list animator removes the press elevation animation that material
                // buttons run on Lollipop and later.
                setStateListAnimator(null);
            }
            // The disabled fill is the background color mixed with a translucent white (alpha
            // 0x99), so a disabled button looks washed out.
            int disabledColor = ThemeUtils.mixColors(cs.getButtonBackgroundColor(), 0x99FFFFFF);

            ViewUtils.setBackground(this,
                    setBorderColors(getBackgroundDrawable(
                            R.drawable.selector_bg_button2,
                            cs.getButtonBackgroundColor(),
                            disabledColor
                    )));
        }
    }

    private ColorStateList getButton2TextColor() {
        ColorSettings cs = getColorSettings();
        return ThemeUtils.getPressMoreTransparentColorStateList(cs.getButtonTextColor(), cs.getButtonTextColor());
    }

    /**
     * Children 0 and 2 both get the pressed color and child 1 gets the disabled color. Any other
     * child is left unchanged. Any cast throws ClassCastException if the selector's structure
     * differs from the expected one.
     */
    private StateListDrawable getBackgroundDrawable(int id, int pressed, int disabled) {
        StateListDrawable sd = (StateListDrawable) ViewUtils.getDrawable(getContext(), id);
        DrawableContainer.DrawableContainerState state = (DrawableContainer.DrawableContainerState) sd.getConstantState();

        Drawable[] drawables = state.getChildren();

        Drawable d = ((LayerDrawable) drawables[0]).getDrawable(0);
        ((GradientDrawable) d).setColor(pressed);

        d = drawables[1];
        ((GradientDrawable) d).setColor(disabled);

        d = drawables[2];
        ((GradientDrawable) d).setColor(pressed);

        return sd;
    }

    /**
     * Reads the settings again without a null check, which holds because init only reaches this
     * path after its own null check passed. Each child gets the same stroke width; child 1 gets
     * the border color lightened by mixing with translucent white (alpha 0x88).
     */
    private StateListDrawable setBorderColors(StateListDrawable sd) {
        DrawableContainer.DrawableContainerState state = (DrawableContainer.DrawableContainerState) sd.getConstantState();
        Drawable[] drawables = state.getChildren();

        int stroke = getResources().getDimensionPixelSize(R.dimen.button2_stroke_width);

        int color = getColorSettings().getButtonBorderColor();
        int colorDisabled = ThemeUtils.mixColors(color, 0x88FFFFFF);

        Drawable d = ((LayerDrawable) drawables[0]).getDrawable(0);
        ((GradientDrawable) d).setStroke(stroke, color);

        d = drawables[1];
        ((GradientDrawable) d).setStroke(stroke, colorDisabled);

        d = drawables[2];
        ((GradientDrawable) d).setStroke(stroke, color);

        return sd;
    }

    /**
     * Settings are read from Prefs on every call; nothing is cached on the view.
     */
    private ColorSettings getColorSettings() {
        return Prefs.getColorSettings(getContext());
    }

}
