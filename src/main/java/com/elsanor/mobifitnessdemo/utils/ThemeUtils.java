/*
 * Builds colors, ColorStateLists and drawables for views from the app's ColorSettings, plus
 * helpers that derive state colors from a single base color. Many public helpers come in three
 * overloads. One takes no arguments and reads settings through Prefs without a context, one takes
 * a Context, and one takes a ColorSettings and does the actual work, so callers that already hold
 * settings skip the lookup. Android matches state lists by first hit, which is why every list here
 * ends with an empty state set as its fallback.
 */
package com.elsanor.mobifitnessdemo.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.api.models.ColorSettings;
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication;

public class ThemeUtils {

    /**
     * Computes darkness as 1 minus the weighted luma (0.299 R + 0.587 G + 0.114 B) scaled to 0..1,
     * ignoring alpha, and calls a color dark at 0.5 or more. Example: pure red gives 1 - 0.299 =
     * 0.701, so it is dark. White gives 0, so it is light.
     */
    public static boolean isDarkColor(int color) {
        double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return darkness >= 0.5;
    }

    public static int dividerColor(Context context){
        return getColor(context, R.attr.dividerColor);
    }

    public static int hintColor(Context context){
        return getColor(context, R.attr.hintColor);
    }

    /**
     * Any theme other than LIGHT gets the dark tint set.
     */
    @NonNull
    public static ColorStateList editTextBackgroundColor(Context context) {

        if(getColorSettings(context).getTheme() == ColorSettings.Theme.LIGHT){
            return editTextBackgroundLightColor(context);
        } else {
            return editTextBackgroundDarkColor(context);
        }

    }

    @NonNull
    private static ColorStateList editTextBackgroundLightColor(Context context) {
        // First match wins. A disabled field gets black_54p, and an enabled field that is neither
        // focused nor pressed gets black_87p. The remaining enabled states, focused or pressed,
        // fall through to the accent color from settings.
        ColorStateList csl = new ColorStateList(
                new int[][] {
                        new int[] {-android.R.attr.state_enabled},
                        new int[] {-android.R.attr.state_focused, -android.R.attr.state_pressed},
                        new int[] {}
                },
                new int[]{
                        context.getResources().getColor(R.color.black_54p),
                        context.getResources().getColor(R.color.black_87p),
                        getColorSettings(context).getAccentColor()
                });
        return csl;
    }

    @NonNull
    private static ColorStateList editTextBackgroundDarkColor(Context context) {
        // Same state order as the light variant, with white_30p for disabled and white_70p for
        // idle.
        ColorStateList csl = new ColorStateList(
                new int[][] {
                        new int[] {-android.R.attr.state_enabled},
                        new int[] {-android.R.attr.state_focused, -android.R.attr.state_pressed},
                        new int[] {}
                },
                new int[]{
                        context.getResources().getColor(R.color.white_30p),
                        context.getResources().getColor(R.color.white_70p),
                        getColorSettings(context).getAccentColor()
                });
        return csl;
    }

    public static Drawable editTextBackground(Context context){
        Drawable drawable = ViewUtils.getDrawable(context, R.drawable.selector_bg_edit_text);
        // mutate() gives this drawable its own state, so the tint does not leak to other drawables
        // loaded from the same resource. DrawableCompat.wrap lets setTintList work on older
        // platform versions.
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTintList(wrappedDrawable, editTextBackgroundColor(context));
        return wrappedDrawable;
    }

    private static int getColor(Context context, int attr) {
        // Resolves one attribute against the context's theme, returning 0 (fully transparent) when
        // the theme does not define it. The TypedArray is recycled right after reading because
        // these arrays come from a shared pool.
        TypedArray a = context.obtainStyledAttributes(new int[]{attr} );
        int color = a.getColor(0, 0);
        a.recycle();
        return color;
    }

    @NonNull
    public static ColorStateList drawerTextColor() {
        return drawerTextColor(getColorSettings());
    }

    @NonNull
    public static ColorStateList drawerTextColor(Context context) {
        return drawerTextColor(getColorSettings(context));
    }

    @NonNull
    public static ColorStateList drawerTextColor(ColorSettings colorSettings) {
        // Selected drawer items use the accent color, and every other state uses the primary text
        // color.
        return new ColorStateList(
                new int[][] {
                        new int[] {android.R.attr.state_selected},
                        new int[] {}
                },
                new int[]{
                        colorSettings.getAccentColor(),
                        colorSettings.getTextPrimaryColor()
                });
    }

    @NonNull
    public static ColorStateList drawerIconColor() {
        return drawerIconColor(getColorSettings());
    }

    @NonNull
    public static ColorStateList drawerIconColor(Context context) {
        return drawerIconColor(getColorSettings(context));
    }

    @NonNull
    public static ColorStateList drawerIconColor(ColorSettings colorSettings) {
        return new ColorStateList(
                new int[][] {
                        new int[] {android.R.attr.state_selected},
                        new int[] {}
                },
                new int[]{
                        colorSettings.getAccentColor(),
                        colorSettings.getIconColor()
                });
    }

    @NonNull
    public static ColorStateList weekViewDayOfMonthColor() {
        return weekViewDayOfMonthColor(getColorSettings());
    }

    @NonNull
    public static ColorStateList weekViewDayOfMonthColor(Context context) {
        return weekViewDayOfMonthColor(getColorSettings(context));
    }

    @NonNull
    public static ColorStateList weekViewDayOfMonthColor(ColorSettings colorSettings) {
        // Selected days use the button text color, and other days use the secondary text color.
        // This pairs with the accent oval drawn by weekViewDayOfMonthBackground.
        return new ColorStateList(
                new int[][] {
                        new int[] {android.R.attr.state_selected},
                        new int[] {}
                },
                new int[]{
                        colorSettings.getButtonTextColor(),
                        colorSettings.getTextSecondaryColor()
                });
    }

    @NonNull
    public static StateListDrawable weekViewDayOfMonthBackground() {
        return weekViewDayOfMonthBackground(getColorSettings());
    }

    @NonNull
    public static StateListDrawable weekViewDayOfMonthBackground(Context context) {
        return weekViewDayOfMonthBackground(getColorSettings(context));
    }

    /**
     * Selected days get an accent-colored oval behind them. All other states draw a transparent
     * ColorDrawable, so the cell shows whatever lies beneath.
     */
    @NonNull
    public static StateListDrawable weekViewDayOfMonthBackground(ColorSettings colorSettings) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[] {android.R.attr.state_selected},
                createOvalDrawable(colorSettings.getAccentColor()));

        stateListDrawable.addState(new int[] {}, new ColorDrawable(Color.TRANSPARENT));
        return stateListDrawable;
    }

    private static GradientDrawable createOvalDrawable(int backgroundColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColor);
        drawable.setShape(GradientDrawable.OVAL);
        return drawable;
    }

    /**
     * Blends by drawing the background and then the foreground onto a 1x1 ARGB_8888 bitmap and
     * reading the pixel back, so the canvas's default source-over compositing does the alpha math.
     * Example: an fgColor with alpha 0 leaves bgColor unchanged, and an opaque fgColor replaces
     * it. Over an opaque background the result is opaque.
     */
    public static int mixColors(int bgColor, int fgColor) {
        Bitmap bmp = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        Paint paint = new Paint();
        paint.setColor(bgColor);
        canvas.drawRect(0, 0, 1, 1, paint);
        paint.setColor(fgColor);
        canvas.drawRect(0, 0, 1, 1, paint);
        return bmp.getPixel(0, 0);
    }

    public static ColorStateList getCheckMarkColorStateList(@NonNull Context context) {
        return getCheckMarkColorStateList(getColorSettings(context));
    }

    public static ColorStateList getCheckMarkColorStateList(){
        return getCheckMarkColorStateList(getColorSettings());
    }

    public static ColorStateList getCheckMarkColorStateList(ColorSettings colorSettings) {
        // Checked items use the accent color, and unchecked items the secondary text color.
        return new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_checked},
                        new int[]{}
                },
                new int[]{
                        colorSettings.getAccentColor(),
                        colorSettings.getTextSecondaryColor()
                }
        );
    }

    public static Drawable getNotificationCounterBackground() {
        return getNotificationCounterBackground(getColorSettings());
    }

    public static Drawable getNotificationCounterBackground(Context context) {
        return getNotificationCounterBackground(getColorSettings(context));
    }

    /**
     * Rounded rectangle in the warning color. The corner radius always comes from the application
     * instance's resources, even through the Context overload, so
     * MobiFitnessApplication.getInstance() must already be available.
     */
    public static Drawable getNotificationCounterBackground(ColorSettings colorSettings) {
        GradientDrawable shape =  new GradientDrawable();
        shape.setColor(colorSettings.getWarningColor());
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(MobiFitnessApplication.getInstance().getResources().getDimension(R.dimen.notification_counter_radius));
        return shape;
    }

    public static int enumToColor(int color) {
        return enumToColor(getColorSettings(), color);
    }

    public static int enumToColor(Context context, int color){
        return enumToColor(getColorSettings(context), color);
    }

    /**
     * Maps the integer codes 0 to 8 to settings colors. This numbering differs from
     * colorEnum2Color: here 0 is the primary text color, there it is the primary color. Any other
     * value throws a RuntimeException, so callers must keep the codes in range.
     */
    public static int enumToColor(ColorSettings newColorSettings, int color) {
        ColorSettings colorSettings = newColorSettings;
        switch (color){
            case 0:{
                return colorSettings.getTextPrimaryColor();
            }
            case 1:{
                return colorSettings.getTextSecondaryColor();
            }
            case 2:{
                return colorSettings.getTextSecondary2Color();
            }
            case 3:{
                return colorSettings.getAccentColor();
            }
            case 4:{
                return colorSettings.getWarningColor();
            }
            case 5:{
                return colorSettings.getWarningDarkColor();
            }
            case 6:{
                return colorSettings.getIconColor();
            }
            case 7:{
                return colorSettings.getButtonTextColor();
            }
            case 8:{
                return colorSettings.getElementsColor();
            }
            default:
                throw new RuntimeException("enum value must be in range [0:8]");
        }
    }

    public static int colorEnum2Color(int color){
        return colorEnum2Color(getColorSettings(), color);
    }

    public static int colorEnum2Color(Context context, int color){
        return colorEnum2Color(getColorSettings(context), color);
    }

    /**
     * Maps codes 0 to 14 to settings colors. For example, 2 gives the accent color here, while
     * enumToColor with 2 gives the second secondary text color. Out-of-range values match no case
     * and reach the throw.
     */
    public static int colorEnum2Color(ColorSettings colorSettings, int color) {
        switch (color){
            case 0: return colorSettings.getPrimaryColor();
            case 1: return colorSettings.getPrimaryDarkColor();
            case 2: return colorSettings.getAccentColor();
            case 3: return colorSettings.getAccent100Color();
            case 4: return colorSettings.getWarningColor();
            case 5: return colorSettings.getWarningDarkColor();
            case 6: return colorSettings.getWindowBackgroundColor();
            case 7: return colorSettings.getTextPrimaryColor();
            case 8: return colorSettings.getTextSecondaryColor();
            case 9: return colorSettings.getTextSecondary2Color();
            case 10: return colorSettings.getButtonTextColor();
            case 11: return colorSettings.getButtonBorderColor();
            case 12: return colorSettings.getButtonBackgroundColor();
            case 13: return colorSettings.getPositiveColor();
            case 14: return colorSettings.getElementsColor();
        }
        throw new RuntimeException("enum value for color not in settings range [0:14]");
    }

    public static ColorStateList getPressMoreTransparentColorStateList(int normalColor) {
        // Delegates with a fixed opaque color for the disabled state.
        return getPressMoreTransparentColorStateList(normalColor, 0xFF888888);
    }

    public static ColorStateList getPressMoreTransparentColorStateList(int normalColor, int disabledColor) {

        // Derived colors keep the RGB channels and cut only the alpha, using integer division.
        // Example: for an opaque color (alpha 255), the focused entry gets alpha 85 and the
        // pressed entries get alpha 127.
        int alpha = Color.alpha(normalColor);
        int red = Color.red(normalColor);
        int green = Color.green(normalColor);
        int blue = Color.blue(normalColor);
        int disabled = Color.argb(alpha / 3, red, green, blue);
        int pressed = Color.argb(alpha / 2, red, green, blue);

        // First match wins. Focused picks the first entry and pressed the second. A disabled view
        // that is neither focused nor pressed gets disabledColor, and the empty set gives
        // normalColor.
        return new ColorStateList(
                new int[][] {
                        new int[] { android.R.attr.state_focused },
                        new int[] { android.R.attr.state_pressed },
                        new int[] { android.R.attr.state_focused, android.R.attr.state_pressed },
                        new int[] { -android.R.attr.state_enabled },
                        new int[] {}
                },
                new int[] {
                        disabled,
                        pressed,
                        pressed,
                        disabledColor,
                        normalColor
                });
    }

    /**
     * Disabled views get disableColor, and all other states fall through to enableColor.
     */
    public static ColorStateList simpleColorStateList(int enableColor, int disableColor) {
        return new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_enabled},
                        new int[]{}
                },
                new int[]{
                        disableColor,
                        enableColor
                }
        );
    }

    public static ColorStateList bgTransparentColorStateList(int normalColor) {
        int alpha = Color.alpha(normalColor);
        int red = Color.red(normalColor);
        int green = Color.green(normalColor);
        int blue = Color.blue(normalColor);
        // Tints keep the RGB channels and scale only alpha, using integer division: alpha 255
        // gives 42 for focused and 63 for pressed. Disabled and idle states are fully transparent,
        // so the background shows only while focused or pressed.
        int disabledTintColor = Color.argb(alpha / 6, red, green, blue);
        int pressedTintColor     = Color.argb(alpha / 4, red, green, blue);

        return new ColorStateList(
                new int[][] {
                        new int[] { android.R.attr.state_focused },
                        new int[] { android.R.attr.state_pressed },
                        new int[] { android.R.attr.state_focused, android.R.attr.state_pressed },
                        new int[] { -android.R.attr.state_enabled },
                        new int[] {}
                },
                new int[] {
                        disabledTintColor,
                        pressedTintColor,
                        pressedTintColor,
                        Color.TRANSPARENT,
                        Color.TRANSPARENT
                });
    }

    public static ColorStateList bgColorStateList(int normalColor) {
        // Pressed scales each RGB channel to three quarters with integer division and keeps alpha.
        // For example, a channel of 200 becomes 150 and 255 becomes 191. The disabled state uses a
        // fixed opaque color.
        int pressed = Color.argb(Color.alpha(normalColor),
                                    Color.red(normalColor) * 3 / 4,
                                    Color.green(normalColor) * 3 / 4,
                                    Color.blue(normalColor) * 3/ 4);
        int disabled = 0xFF888888;
        return bgColorStateList(normalColor, pressed, disabled);
    }

    public static ColorStateList bgColorStateList(int normalColor, int pressedColor, int disabledColor) {
        // Focused and pressed both get pressedColor. Disabled views that are neither get
        // disabledColor, and everything else gets normalColor.
        return new ColorStateList(
                new int[][] {
                        new int[] { android.R.attr.state_focused },
                        new int[] { android.R.attr.state_pressed },
                        new int[] { android.R.attr.state_focused, android.R.attr.state_pressed },
                        new int[] { -android.R.attr.state_enabled },
                        new int[] {}
                },
                new int[] {
                        pressedColor,
                        pressedColor,
                        pressedColor,
                        disabledColor,
                        normalColor
                });
    }

    public static Drawable getClubDescriptionOverlay(){
        return getClubDescriptionOverlay(getColorSettings());
    }

    public static Drawable getClubDescriptionOverlay(Context context){
        return getClubDescriptionOverlay(getColorSettings(context));
    }

    @SuppressLint("ResourceAsColor")
    public static Drawable getClubDescriptionOverlay(ColorSettings colorSettings){
        // Masking with 0x00FFFFFF clears the alpha byte. The gradient therefore runs from a fully
        // transparent copy of the window background at the top to the window background itself at
        // the center. It stays at that color through the lower half, because the end color repeats
        // the center color.
        int opaqueColor = colorSettings.getWindowBackgroundColor() & 0x00FFFFFF;
        int semitransparentColor = colorSettings.getWindowBackgroundColor();
        GradientDrawable overlay = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{opaqueColor, semitransparentColor, semitransparentColor});
        overlay.setShape(GradientDrawable.RECTANGLE);
        return overlay;
    }

    public static int getPrizeCardBackground(Context context){
        return getPrizeCardBackground(getColorSettings(context));
    }

    public static int getPrizeCardBackground(ColorSettings colorSettings){
        // The light theme uses a fixed card color resource. Other themes blend a constant overlay
        // color over the window background through mixColors.
        if(colorSettings.getTheme() == ColorSettings.Theme.LIGHT) {
            return MobiFitnessApplication.getInstance().getResources().getColor(R.color.light_card_background);
        } else {
            int windowBackground = colorSettings.getWindowBackgroundColor();
            int overlayBackground = 0x22FFFFFF;
            return ThemeUtils.mixColors(windowBackground, overlayBackground);
        }
    }

    private static ColorSettings getColorSettings(Context context) {
        return Prefs.getColorSettings(context);
    }

    private static ColorSettings getColorSettings(){
        return Prefs.getColorSettings();
    }
}
