/*
 * Static helpers that build and style views: they inflate labelled input rows, load and tint
 * drawables, compose layered backgrounds, build spinner adapters, find or add fragments, test
 * touch and scroll visibility, and fade views in and out. The fade helpers chain through
 * callbacks, so switchViewsVisibility fades one view out and fades the other in from the hide
 * callback. isInViewBounds writes into two static buffers that every call shares. The tint helpers
 * call mutate before tinting.
 */
package com.elsanor.mobifitnessdemo.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.annimon.stream.function.Consumer;
import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.application.Config;
import com.elsanor.mobifitnessdemo.ui.widgets.NameInputFilter;
import com.elsanor.mobifitnessdemo.ui.widgets.PhoneNumberInputFilter;

import java.util.Arrays;
import java.util.List;

public class ViewUtils {
	// Shared buffers reused by isInViewBounds
	private static final Rect sLocationRect = new Rect();
	private static final int[] sLocation = new int[2];

	/**
	 * Default fade length in milliseconds for the showView and hideView overloads that take no
	 * duration.
	 */
	private static final long DURATION_LONG = 500;

	/**
	 * Inflates a label/field row into parent and returns its field. A label of 0 means no label,
	 * so the label view is removed from the row instead of being left empty.
	 */
	public static EditText addLabeledEditText(ViewGroup parent, @StringRes int label) {

		ViewGroup layout = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_label_field, parent, false);
		parent.addView(layout);
		
		if (label != 0) {
        	((TextView) layout.findViewById(R.id.label)).setText(label);
        } else {
        	layout.removeView(layout.findViewById(R.id.label));
        }

        return (EditText) layout.findViewById(R.id.field);
	}

	/**
	 * Calls Context.getDrawable when Config.hasLollipop is true and the older
	 * Resources.getDrawable otherwise; the lint suppression covers the newer call.
	 */
	@SuppressLint("NewApi")
	public static Drawable getDrawable(Context context, int resId) {
		if (Config.hasLollipop()) {
			return context.getDrawable(resId);
		} else {
			return context.getResources().getDrawable(resId);
		}
	}

	public static int getScreenWidth(Context context) {
		return getDisplayMetrics(context).widthPixels;
	}

	/**
	 * @see android.view.Display#getMetrics
	 */
	@SuppressWarnings("deprecation")
	private static DisplayMetrics getDisplayMetrics(Context context) {
		Display display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		return outMetrics;
	}

	/**
	 * @see View#setBackground(android.graphics.drawable.Drawable)
	 */
	public static void setBackground(View v, Drawable background) {
		ViewCompat.setBackground(v, background);
	}

	/**
	 * Raw event coordinates are relative to the screen, so the view's location is also read in
	 * screen terms. Example: a 100x50 view at screen (20, 300) contains raw point (60, 320) but
	 * not (130, 320).
	 */
	public static boolean isInViewBounds(View view, MotionEvent event) {
		view.getLocationOnScreen(sLocation);
		sLocationRect.set(sLocation[0], sLocation[1], sLocation[0] + view.getWidth(), sLocation[1] + view.getHeight());
		return sLocationRect.contains((int)event.getRawX(), (int)event.getRawY());
	}

	/**
	 * Resolves selectableItemBackground from the context's theme. The TypedArray is recycled once
	 * its one value has been read.
	 */
	public static Drawable getSelectableItemBackground(Context context) {
		TypedArray colorAttrs = context.obtainStyledAttributes(new int[]{R.attr.selectableItemBackground});
		Drawable selectBackground = colorAttrs.getDrawable(0);
		colorAttrs.recycle();
		return selectBackground;
	}

	/**
	 * Later layers draw on top, so the theme's selectable feedback shows above the solid fill.
	 */
	public static Drawable makeTouchFeedbackDrawable(Context context, int solidColor) {
		return new LayerDrawable(new Drawable[] { new ColorDrawable(solidColor), getSelectableItemBackground (context) });
	}

	public static Drawable getTintedDrawable(Context context, @DrawableRes int resId, int color) {
		return getTintedDrawable(getDrawable(context, resId), color);
	}

	/**
	 * mutate gives the drawable its own state, so the tint does not reach other drawables loaded
	 * from the same resource. wrap lets DrawableCompat apply the tint on older platforms.
	 */
	public static Drawable getTintedDrawable(Drawable drawable, int color) {
		Drawable tintedDrawable = DrawableCompat.wrap(drawable.mutate());
		DrawableCompat.setTint(tintedDrawable, color);
		return tintedDrawable;
	}

	public static Drawable getTintedDrawable(Context context, @DrawableRes int resId, ColorStateList colors) {
		return getTintedDrawable(getDrawable(context, resId), colors);
	}

	public static Drawable getTintedDrawable(Drawable drawable, ColorStateList colors) {
		Drawable tintedDrawable = DrawableCompat.wrap(drawable.mutate());
		DrawableCompat.setTintList(tintedDrawable, colors);
		return tintedDrawable;
	}

	/**
	 * Builds the idle spinner background: an underline tinted with the divider colour, with the
	 * dropdown arrow tinted with the hint colour on top.
	 */
	public static Drawable getSpinnerBackgroundNormal(Context context) {
		Drawable bg = getDrawable(context, R.drawable.abc_textfield_default_mtrl_alpha);
		Drawable drawable = DrawableCompat.wrap(bg.mutate());
		DrawableCompat.setTint(drawable, ThemeUtils.dividerColor (context));
		Drawable arr = getDrawable(context, R.drawable.abc_spinner_mtrl_am_alpha);
		Drawable arrow = DrawableCompat.wrap(arr.mutate());
		DrawableCompat.setTint(arrow, ThemeUtils.hintColor(context));
		LayerDrawable background = new LayerDrawable(new Drawable[] { drawable, arrow });
		return background;
	}

	/**
	 * Pressed counterpart of getSpinnerBackgroundNormal. It uses the activated underline and tints
	 * both layers with the accent colour from stored colour settings.
	 */
	public static Drawable getSpinnerBackgroundPressed(Context context) {
		Drawable bg = getDrawable(context, R.drawable.abc_textfield_activated_mtrl_alpha);
		Drawable drawable = DrawableCompat.wrap(bg.mutate());
		DrawableCompat.setTint(drawable, Prefs.getColorSettings(context).getAccentColor());
		Drawable arr = getDrawable(context, R.drawable.abc_spinner_mtrl_am_alpha);
		Drawable arrow = DrawableCompat.wrap(arr.mutate());
		DrawableCompat.setTint(arrow, Prefs.getColorSettings(context).getAccentColor());
		LayerDrawable background = new LayerDrawable(new Drawable[] { drawable, arrow });
		return background;
	}
	public static <T> ArrayAdapter<T> getSpinnerAdapter(Context context, List<T> items) {
		ArrayAdapter<T> adapter = new ArrayAdapter<T>(context, R.layout.spinner_item, items);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		return adapter;
	}
	/**
	 * Arrays.asList gives a fixed-size list, so add or remove on the returned adapter throws
	 * UnsupportedOperationException.
	 */
	public static <T> ArrayAdapter<T> getSpinnerAdapter(Context context, T[] items) {
		return getSpinnerAdapter(context, Arrays.asList(items));
	}

	/**
	 * True only when the whole view lies within the scroll view's visible area. getY is relative
	 * to the view's parent, so the test matches when that parent is the scroll view's content
	 * child. Example: a visible top of 400 and bottom of 1200 with a view at y 500 of height 200
	 * gives true; at y 1100 it gives false.
	 */
	public static boolean isViewInScrollViewVisible(View view, ScrollView scrollView) {
		Rect scrollBounds = new Rect();
		scrollView.getDrawingRect(scrollBounds);
		float top = view.getY();
		float bottom = top + view.getHeight();
		return scrollBounds.top <= top && scrollBounds.bottom >= bottom;
	}

	/**
	 * The tag is the simple class name, so a later call with the same class returns the existing
	 * instance. A containerId of 0 adds the fragment without a view. The commit runs
	 * asynchronously, so a newly added fragment is returned before it is attached.
	 */
	public static<T extends Fragment> T findOrAddFragment(FragmentActivity activity, Class<T> fragmentClass, @IdRes int containerId) {
		String fragmentTag = fragmentClass.getSimpleName();
		Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(fragmentTag);
		if (fragment == null) {
			fragment = Fragment.instantiate(activity, fragmentClass.getName());
			FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
			if (containerId != 0) {
				fragmentTransaction.add(containerId, fragment, fragmentTag);
			} else {
				fragmentTransaction.add(fragment, fragmentTag);
			}
			fragmentTransaction.commit ();
		}
		return (T) fragment;
	}

	public static int getColor(Context context, @ColorRes int resId) {
		return ContextCompat.getColor(context, resId);
	}

	/**
	 * Fades hideView out over 250 ms. Its end callback receives showView and fades it in over
	 * another 250 ms, then runs onEndAction.
	 */
	public static void switchViewsVisibility(View hideView, View showView, Runnable onEndAction) {
		if (hideView.getAnimation() != null && !hideView.getAnimation().hasEnded()) {
			hideView.getAnimation().cancel();
			hideView.getAnimation().reset();
		}

		hideView(hideView, 250, view -> showView(view, 250, onEndAction), showView);
	}

	public static void showView(View v, Runnable actionAfterShow) {
		showView(v, DURATION_LONG, actionAfterShow);
	}

	/**
	 * The view becomes VISIBLE only when the fade starts, and it fades from its current alpha to
	 * 1. actionAfterShow may be null.
	 */
	public static void showView(View v, long duration, Runnable actionAfterShow) {
		if (v.getAnimation() != null && !v.getAnimation().hasEnded()) {
			v.getAnimation().cancel();
		}

		ViewCompat.animate(v)
			.alpha(1f)
			.setInterpolator(new DecelerateInterpolator())
			.setDuration(duration)
			.withStartAction(() -> v.setVisibility(View.VISIBLE))
			.withEndAction(() -> {
				if(actionAfterShow != null) actionAfterShow.run();
			}).start();
	}

	/**
	 * typedViewObject is the argument handed to actionAfterHide, not the view being hidden. The
	 * callback runs only when both are non-null.
	 */
	public static void hideView(View v, Consumer<? super View> actionAfterHide, View typedViewObject) {
		hideView(v, DURATION_LONG, actionAfterHide, typedViewObject);
	}

	private static void hideView(View v, long duration, Consumer<? super View> actionAfterHide, View typedViewObject) {
		if (v.getAnimation() != null && !v.getAnimation().hasEnded()) {
			v.getAnimation().cancel();
		}

		// A view that is already transparent has nothing to animate, so it is set to GONE and the
		// callback runs at once, synchronously.
		if (v.getAlpha() == 0f) {
			v.setVisibility(View.GONE);
			if(actionAfterHide != null && typedViewObject != null) actionAfterHide.accept(typedViewObject);
			return;
		}

		ViewCompat.animate(v)
			.alpha(0f)
			.setInterpolator(new AccelerateInterpolator())
			.setDuration(duration)
			.withEndAction(() -> {
				v.setVisibility(View.GONE);
				if(typedViewObject != null && actionAfterHide != null) actionAfterHide.accept(typedViewObject);
			}).start();
	}

	public static InputFilter[] getNameFilter() {
		return new InputFilter[]{ new NameInputFilter() };
	}

	public static InputFilter[] getPhoneFilter() {
		return new InputFilter[]{ new PhoneNumberInputFilter() };
	}
}
