/*
 * Abstract base for screens that share a toolbar, an optional navigation drawer, colour styling
 * from Prefs and snackbar messages. A subclass passes its layout, navigation action and drawer
 * flag to the four-argument onCreate, which stores them before the framework setup runs so the
 * overrides here that read them see the right values. The activity is registered on the default
 * EventBus from onCreate until onDestroy, and it reacts to task-stack clears, remote point awards,
 * unread-count changes and theme changes.
 */
package com.elsanor.mobifitnessdemo.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.api.models.ColorSettings;
import com.elsanor.mobifitnessdemo.application.Config;
import com.elsanor.mobifitnessdemo.database.NavigationActionInfo;
import com.elsanor.mobifitnessdemo.event.ClearTaskStackEvent;
import com.elsanor.mobifitnessdemo.event.PointsAddedRemotelyEvent;
import com.elsanor.mobifitnessdemo.event.ThemeChangedEvent;
import com.elsanor.mobifitnessdemo.event.UnreadNotificationCountChangedEvent;
import com.elsanor.mobifitnessdemo.snackbar.Snackbar;
import com.elsanor.mobifitnessdemo.ui.common.BaseActivity;
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment;
import com.elsanor.mobifitnessdemo.ui.utils.KeyboardTracker;
import com.elsanor.mobifitnessdemo.utils.Prefs;

import de.greenrobot.event.EventBus;

public abstract class MobifitnessActivity extends BaseActivity implements AlertDialogFragment.AlertDialogListener {
    public static final String EXTRA_ID = "EXTRA_ID";
    private int contentViewId;
    public Toolbar toolbar;
    private DrawerLayout drawerLayout;
    private boolean drawerEnabled = false;
    /**
     * Compared against "none" to decide on the drawer, and used to look up the selected navigation
     * item in franchisePrefs.
     */
    private String navigationItemAction;

    /**
     * The fields are assigned before super.onCreate because createContentView, isDrawerEnabled and
     * configureNavigation read them. applyStyle runs afterwards because it needs the toolbar that
     * createContentView looks up.
     */
    public void onCreate(Bundle savedInstanceState, int contentViewId, @NavigationActionInfo.Action String navigationItemAction, boolean drawerEnabled) {
        this.drawerEnabled = drawerEnabled;
        this.contentViewId = contentViewId;
        this.navigationItemAction = navigationItemAction;
        super.onCreate(savedInstanceState);
        ColorSettings colorSettings = Prefs.getColorSettings();
        applyStyle(colorSettings);

        updateTitle();
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean isDrawerEnabled() {
        // True when the flag is set or the action is anything other than "none". With the flag
        // false, "none" gives false, while a null action gives true because "none".equals(null) is
        // false.
        return drawerEnabled || !"none".equals(navigationItemAction);
    }

    @Override
    public boolean isThemeDark() {
        final ColorSettings colorSettings = Prefs.getColorSettings();
        return colorSettings.getTheme() == ColorSettings.Theme.DARK;
    }

    @Override
    public boolean isModal() {
        return false;
    }

    @Override
    public void onInjectionFinished() {
    }

    @Override
    public void createContentView() {
        FrameLayout contentFrame;
        // Both branches inflate with attachToRoot false and then add the view, so the content gets
        // layout params from activityFrame. Only the drawer layout also sets the navigation
        // container's width to getDrawerWidth.
        if (isDrawerEnabled()) {
            setContentView(R.layout.activity_base);
            contentFrame = (FrameLayout) findViewById(R.id.activityFrame);
            View content = getLayoutInflater().inflate(contentViewId, contentFrame, false);
            contentFrame.addView(content);
            FrameLayout frameLayout = (FrameLayout) findViewById(com.elsanor.heroleague286570.R.id.navigationFragmentContainer);
            ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
            layoutParams.width = getDrawerWidth();
        } else {
            setContentView(R.layout.activity_base_simple);
            contentFrame = (FrameLayout) findViewById(R.id.activityFrame);
            View content = getLayoutInflater().inflate(contentViewId, contentFrame, false);
            contentFrame.addView(content);
        }

        // The keyboard tracker compares the content frame against the screen height stored in
        // appPrefs.
        setKeyboardTracker(new KeyboardTracker(contentFrame, appPrefs.getScreenHeight()));
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        drawerLayout = (DrawerLayout) findViewById(com.elsanor.heroleague286570.R.id.drawerLayout);
        ButterKnife.bind(this);
    }

    @Override
    public void configureNavigation() {
        super.configureNavigation();

        // The base navigation setup runs first, and then the selected item is found by this
        // screen's action.
        setNavigationItem(franchisePrefs.findNavigationItemByAction(navigationItemAction));
    }

    @Override
    public DrawerLayout provideDrawerLayout() {
        return drawerLayout;
    }

    @Override
    public String getNavigationAction() {
        return navigationItemAction;
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    public void applyStyle(ColorSettings colorSettings) {
        getWindow().getDecorView().setBackgroundColor(colorSettings.getWindowBackgroundColor());
        // Window.setStatusBarColor exists only from Lollipop on, so older devices keep their
        // default status bar.
        if (Config.hasLollipop()) {
            getWindow().setStatusBarColor(colorSettings.getPrimaryDarkColor());
        }

        toolbar.setBackgroundColor(colorSettings.getPrimaryColor());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar's home button acts like the back button, and the event is consumed.
            case android.R.id.home:
                onBackPressed();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onPositiveButtonClicked(int requestCode, Bundle params) {
        switch (requestCode) {
            // Only request code 50 does anything: its positive answer finishes the activity, and
            // other codes are ignored.
            case 50:
                finish();
                break;

        }
    }

    @Override
    public void onNegativeButtonClicked(int requestCode, Bundle params) {
    }

    /**
     * Subclasses return false to keep running, without recreation, when a ThemeChangedEvent
     * arrives.
     */
    public boolean restartOnThemeChange() {
        return true;
    }

    public void showSnackbar(String title, String message) {
        Snackbar.with(this).title(title).message(message).show();
    }

    public void showSnackbarWithDescription(@StringRes int messageRes, @StringRes int descriptionRes) {
        showSnackbarWithDescription(spellingResHelper.getString(messageRes), spellingResHelper.getString(descriptionRes));
    }

    public void showSnackbarWithDescription(String message, final String description) {
        // The details action opens an AlertDialogFragment that shows the description captured by
        // the lambda.
        Snackbar.with(this).message(message).action(R.string.details, () -> showSnackbarDescription(description))
                .show();
    }

    private void showSnackbarDescription(String description) {
        new AlertDialogFragment.AlertDialogBuilder(this).setMessage(description).build()
                .show(getSupportFragmentManager(), null);
    }


    /**
     * The EventBus delivers onEventMainThread handlers on the main thread. Only background
     * activities that are not already finishing close; the visible one stays.
     */
    public void onEventMainThread(ClearTaskStackEvent event) {
        if (!isOnForeground() && !isFinishing()) {
            finish();
        }
    }


    /**
     * Ignored while the activity is in the background. In the foreground, the points snackbar
     * comes first, followed by a status snackbar when a new status was reached.
     */
    public void onEventMainThread(PointsAddedRemotelyEvent event) {
        if (!isOnForeground()) {
            return;
        }

        showSnackbarForPoints(event.pointsAdded);

        if (event.reachedNewStatus) {
            showSnackbarForNewStatus();
        }
    }


    public void onEventMainThread(UnreadNotificationCountChangedEvent event) {
        updateUnreadNotificationCounter();
    }


    public void onEventMainThread(ThemeChangedEvent event) {
        if (restartOnThemeChange()) {
            requestRecreation();
        }
    }

}
