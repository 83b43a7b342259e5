/*
 * Deserialized colour scheme that keeps hex colour strings and numeric theme and button codes, and
 * converts them into Android colour ints and enums on demand; each getter parses its string again
 * through getColor. asColorSettings is the one conversion point. It copies every parsed colour
 * into a ColorSettings and derives extra shades by passing base colours with fixed overlays to
 * ThemeUtils.mixColors. It picks the secondary-text overlay by theme. Two colours fall back to
 * another field when their own key is absent.
 */
package com.elsanor.mobifitnessdemo.api.models.settings;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;
import com.elsanor.mobifitnessdemo.api.models.ColorSettings;
import com.elsanor.mobifitnessdemo.utils.LogHelper;
import com.elsanor.mobifitnessdemo.utils.ThemeUtils;

public class ColorSettingsJson {

    /**
     * Overlay for ThemeUtils.mixColors that derives the accent-100 shade; COLOR_700_OVERLAY below
     * derives the dark primary and dark warning shades.
     */
    private static final int COLOR_100_OVERLAY = 0x99ffffff;
    private static final int COLOR_700_OVERLAY = 0x33000000;

    @SerializedName("background") private String windowBackgroundColor;

    @SerializedName("text") private String textPrimaryColor;
    @SerializedName("textgray") private String textSecondaryColor;

    @SerializedName("primary") private String primaryColor;
    @SerializedName("secondary") private String accentColor;
    @SerializedName("warning") private String warningColor;
    @SerializedName("elements") private String elementsColor;

    /**
     * Numeric button style code; only the value 2 is told apart, see getButtonType.
     */
    @SerializedName("buttons") private int buttonType;
    @SerializedName("buttonTextColor") private String buttonTextColor;
    @SerializedName("buttonBorder") private String buttonBorderColor;
    @SerializedName("buttonBackground") private String buttonBackgroundColor;
    @SerializedName("positive") private String positiveColor;

    @SerializedName("schemeType") private int theme;

    public ColorSettings.Theme getTheme() {
        // Only 1 means LIGHT; 0, which a missing key leaves, or any other value gives DARK.
        return theme == 1 ? ColorSettings.Theme.LIGHT : ColorSettings.Theme.DARK;
    }

    public int getWindowBackgroundColor() {
        return getColor(windowBackgroundColor);
    }

    public int getTextPrimaryColor() {
        return getColor(textPrimaryColor);
    }

    public int getTextSecondaryColor() {
        return getColor(textSecondaryColor);
    }

    public int getPrimaryColor() {
        return getColor(primaryColor);
    }

    public int getAccentColor() {
        return getColor(accentColor);
    }

    public int getWarningColor() {
        return getColor(warningColor);
    }

    public int getElementsColor() {
        // Falls back to the primary colour only when the key is absent or null; a present but
        // unparseable string still yields 0, not the primary colour.
        return elementsColor != null ? getColor(elementsColor) : getColor(primaryColor);
    }

    public int getButtonTextColor() {
        return getColor(buttonTextColor);
    }

    public int getButtonBorderColor() {
        return getColor(buttonBorderColor);
    }

    public int getButtonBackgroundColor() {
        // Same rule as getElementsColor, with the accent colour as the fallback.
        return buttonBackgroundColor != null ? getColor(buttonBackgroundColor) : getColor(accentColor);
    }

    public int getPositiveColor() {
        return getColor(positiveColor);
    }

    private ColorSettings.ButtonType getButtonType() {
        // Used only by asColorSettings; 2 gives TYPE2, and every other value, including the 0 left
        // by a missing key, gives TYPE1.
        return buttonType == 2 ? ColorSettings.ButtonType.TYPE2 : ColorSettings.ButtonType.TYPE1;
    }

    /**
     * Never throws for bad input: null gives 0, and a string Color.parseColor rejects is logged
     * and also gives 0. For example, "#FF0000" gives 0xFFFF0000, a named colour such as "red" is
     * accepted, and "#F00" is rejected and gives 0.
     */
    public int getColor(String color) {
        if (color == null) return 0;
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            LogHelper.printStackTrace(e);
            return 0;
        }
    }

    public ColorSettings asColorSettings() {
        ColorSettings result = new ColorSettings();
        result.setTheme(getTheme());
        result.setPrimaryColor(getPrimaryColor());
        // Derived shades are mixed from the already parsed base colours, so a missing or bad base
        // colour enters mixColors as 0.
        result.setPrimaryDarkColor(ThemeUtils.mixColors(getPrimaryColor(), COLOR_700_OVERLAY));
        result.setAccentColor(getAccentColor());
        result.setAccent100Color(ThemeUtils.mixColors(getAccentColor(), COLOR_100_OVERLAY));
        result.setWarningColor(getWarningColor());
        result.setWarningDarkColor(ThemeUtils.mixColors(getWarningColor(), COLOR_700_OVERLAY));
        result.setWindowBackgroundColor(getWindowBackgroundColor());
        result.setTextPrimaryColor(getTextPrimaryColor());
        result.setTextSecondaryColor(getTextSecondaryColor());
        // The overlay for the secondary-2 text shade depends on the theme, so it is chosen before
        // mixing.
        int overlay = getTheme() == ColorSettings.Theme.LIGHT ? 0x33ffffff : 0x33000000;
        result.setTextSecondary2Color(ThemeUtils.mixColors(getTextSecondaryColor(), overlay));
        result.setElementsColor(getElementsColor());
        result.setButtonTextColor(getButtonTextColor());
        result.setButtonBorderColor(getButtonBorderColor());
        result.setPositiveColor(getPositiveColor());
        result.setButtonBackgroundColor(getButtonBackgroundColor());
        result.setButtonType(getButtonType());
        return result;
    }
}
