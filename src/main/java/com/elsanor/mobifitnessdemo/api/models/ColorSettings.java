/*
 * Mutable holder for a color palette: a LIGHT or DARK theme, a button type and fifteen int colors,
 * each with its own getter and setter. equals and hashCode cover all seventeen fields, so two
 * instances with identical values compare equal and hash alike. Because the setters change the
 * object in place, an instance must not be modified while it is a key in a hash map or set.
 * getIconColor has no field of its own.
 */
package com.elsanor.mobifitnessdemo.api.models;

public class ColorSettings {
    /**
     * Null until it is set; equals compares it by reference and hashCode counts null as 0.
     */
    private Theme theme;

    /**
     * Colors that are never set stay at 0, and equals and hashCode use that 0 like any other
     * value.
     */
    private int primaryColor;

    private int primaryDarkColor;

    private int accentColor;

    private int accent100Color;

    private int warningColor;

    private int warningDarkColor;

    private int elementsColor;

    private int buttonTextColor;

    private int buttonBorderColor;

    private int buttonBackgroundColor;

    /**
     * These five colors, declared on one line, are included in equals and hashCode like the
     * others.
     */
    private int positiveColor, windowBackgroundColor, textPrimaryColor, textSecondaryColor, textSecondary2Color;

    /**
     * Null until it is set; hashCode counts null as 0.
     */
    private ButtonType buttonType;

    public enum Theme {LIGHT, DARK}

    public enum ButtonType {TYPE1, TYPE2}

    public Theme getTheme() {
        return theme;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    public void setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
    }

    public int getPositiveColor() {
        return positiveColor;
    }

    public void setPositiveColor(int positiveColor) {
        this.positiveColor = positiveColor;
    }

    public int getPrimaryDarkColor() {
        return primaryDarkColor;
    }

    public void setPrimaryDarkColor(int primaryDarkColor) {
        this.primaryDarkColor = primaryDarkColor;
    }

    public int getAccentColor() {
        return accentColor;
    }

    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
    }

    public int getAccent100Color() {
        return accent100Color;
    }

    public void setAccent100Color(int accent100Color) {
        this.accent100Color = accent100Color;
    }

    public int getWarningColor() {
        return warningColor;
    }

    public void setWarningColor(int warningColor) {
        this.warningColor = warningColor;
    }

    public int getWarningDarkColor() {
        return warningDarkColor;
    }

    public void setWarningDarkColor(int warningDarkColor) {
        this.warningDarkColor = warningDarkColor;
    }

    public int getWindowBackgroundColor() {
        return windowBackgroundColor;
    }

    public void setWindowBackgroundColor(int windowBackgroundColor) {
        this.windowBackgroundColor = windowBackgroundColor;
    }

    public int getTextPrimaryColor() {
        return textPrimaryColor;
    }

    public void setTextPrimaryColor(int textPrimaryColor) {
        this.textPrimaryColor = textPrimaryColor;
    }

    public int getTextSecondaryColor() {
        return textSecondaryColor;
    }

    public void setTextSecondaryColor(int textSecondaryColor) {
        this.textSecondaryColor = textSecondaryColor;
    }

    public int getElementsColor() {
        return elementsColor;
    }

    public void setElementsColor(int elementsColor) {
        this.elementsColor = elementsColor;
    }

    public int getButtonTextColor() {
        return buttonTextColor;
    }

    public void setButtonTextColor(int buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
    }

    public int getButtonBorderColor() {
        return buttonBorderColor;
    }

    public void setButtonBorderColor(int buttonBorderColor) {
        this.buttonBorderColor = buttonBorderColor;
    }

    public int getButtonBackgroundColor() {
        return buttonBackgroundColor;
    }

    public void setButtonBackgroundColor(int buttonBackgroundColor) {
        this.buttonBackgroundColor = buttonBackgroundColor;
    }

    public ButtonType getButtonType() {
        return buttonType;
    }

    public void setButtonType(ButtonType buttonType) {
        this.buttonType = buttonType;
    }

    public void setTextSecondary2Color(int textSecondary2Color) {
        this.textSecondary2Color = textSecondary2Color;
    }

    public int getTextSecondary2Color() {
        return textSecondary2Color;
    }

    /**
     * Returns the secondary text color, so setTextSecondaryColor also changes the icon color and
     * the two can never differ.
     */
    public int getIconColor(){
        return textSecondaryColor;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal without any fields being compared.
        if (this == o) return true;
        // Uses an exact class match rather than instanceof, so an instance of a subclass never
        // equals a plain ColorSettings, even when every color is the same.
        if (o == null || getClass() != o.getClass()) return false;

        ColorSettings that = (ColorSettings) o;

        // The fifteen int colors are checked first, and the check stops at the first difference.
        if (getPrimaryColor() != that.getPrimaryColor()) return false;
        if (getPositiveColor() != that.getPositiveColor()) return false;
        if (getPrimaryDarkColor() != that.getPrimaryDarkColor()) return false;
        if (getAccentColor() != that.getAccentColor()) return false;
        if (getAccent100Color() != that.getAccent100Color()) return false;
        if (getWarningColor() != that.getWarningColor()) return false;
        if (getWarningDarkColor() != that.getWarningDarkColor()) return false;
        if (getWindowBackgroundColor() != that.getWindowBackgroundColor()) return false;
        if (getTextPrimaryColor() != that.getTextPrimaryColor()) return false;
        if (getTextSecondaryColor() != that.getTextSecondaryColor()) return false;
        if (getTextSecondary2Color() != that.getTextSecondary2Color()) return false;
        if (getElementsColor() != that.getElementsColor()) return false;
        if (getButtonTextColor() != that.getButtonTextColor()) return false;
        if (getButtonBorderColor() != that.getButtonBorderColor()) return false;
        if (getButtonBackgroundColor() != that.getButtonBackgroundColor()) return false;
        // Enum constants are compared with != because each one is a singleton; two null values
        // count as equal.
        if (getTheme() != that.getTheme()) return false;
        return getButtonType() == that.getButtonType();

    }

    @Override
    public int hashCode() {
        // The hash starts from the theme, with 0 in place of a null theme so an unset theme does
        // not throw.
        int result = getTheme() != null ? getTheme().hashCode() : 0;
        // This is the usual 31-multiplier hash over the same fields that equals checks, and int
        // overflow just wraps. For example, with a null theme and only primaryColor = 5, the
        // result is 5 at this step and is then multiplied by 31 at each of the 15 later steps.
        result = 31 * result + getPrimaryColor();
        result = 31 * result + getPositiveColor();
        result = 31 * result + getPrimaryDarkColor();
        result = 31 * result + getAccentColor();
        result = 31 * result + getAccent100Color();
        result = 31 * result + getWarningColor();
        result = 31 * result + getWarningDarkColor();
        result = 31 * result + getWindowBackgroundColor();
        result = 31 * result + getTextPrimaryColor();
        result = 31 * result + getTextSecondaryColor();
        result = 31 * result + getTextSecondary2Color();
        result = 31 * result + getElementsColor();
        result = 31 * result + getButtonTextColor();
        result = 31 * result + getButtonBorderColor();
        result = 31 * result + getButtonBackgroundColor();
        result = 31 * result + (getButtonType() != null ? getButtonType().hashCode() : 0);
        return result;
    }
}
