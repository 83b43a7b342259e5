/*
 * Shows a full-screen WebView that loads the URL passed in the launching Intent, and lets the page
 * replace the WebView with a view of its own through the nested WebChromeClient. When the page
 * asks to show such a view, the WebView is hidden and the view is put into a black FrameLayout
 * laid over the content; hiding it reverses this and tells the page through its callback. The
 * shared field mCustomView records whether a page view is showing. The back key and onStop both
 * check it, so a shown page view is left before anything else happens.
 */
package com.elsanor.mobifitnessdemo.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanor.mobifitnessdemo.R;

public class VideoVKActivity extends AppCompatActivity {

    /**
     * Intent extra key written by createIntent and read by getUrl.
     */
    private static final String PARAM_URL = "PARAM_URL";

    private CustomWebChromeClient mWebChromeClient;
    /**
     * Non-null exactly while the page's own view is shown; inCustomView and onKeyDown decide from
     * it.
     */
    private View mCustomView;
    /**
     * Created on the first onShowCustomView and reused by later ones, so it is added to the
     * content only once.
     */
    private FrameLayout mCustomViewContainer;
    /**
     * Callback from the last accepted onShowCustomView; onHideCustomView calls it so the page
     * knows its view was removed.
     */
    private WebChromeClient.CustomViewCallback mCustomViewCallback;

    @BindView(R.id.webView)
    public WebView mWebView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_vk);
        // Binds mWebView from the layout just set, so it must follow setContentView.
        ButterKnife.bind(this);

        // Without an intent there is no URL to load, so the activity closes at once.
        if (getIntent() == null) {
            finish();
            return;
        }

        mWebChromeClient = new CustomWebChromeClient();
        mWebView.setWebChromeClient(mWebChromeClient);

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDisplayZoomControls(false);

        // formHtml returns its argument unchanged, so the extra's string is loaded directly as the
        // URL.
        mWebView.loadUrl(formHtml(getUrl()));
    }

    private String formHtml(String url) {
        return url;
    }

    /**
     * Builds the intent that starts this activity, storing the URL under PARAM_URL for getUrl.
     */
    public static Intent createIntent(Context context, String url) {
        return new Intent(context, VideoVKActivity.class).putExtra(PARAM_URL, url);
    }

    /**
     * Returns null if the intent carries no PARAM_URL extra.
     */
    private String getUrl() {
        return getIntent().getStringExtra(PARAM_URL);
    }

    public boolean inCustomView() {
        return mCustomView != null;
    }

    public void hideCustomView() {
        // Delegates to the client, which does nothing when no page view is shown.
        mWebChromeClient.onHideCustomView();
    }

    @Override
    public void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the page view here restores the WebView and notifies the page before the
        // activity goes out of sight.
        if (inCustomView()) {
            hideCustomView();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes a shown page view, then steps back in web history; returning true
        // consumes the key, and only when neither applies does the default handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (inCustomView()) {
                hideCustomView();
                return true;
            }

            if ((mCustomView == null) && mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Inner rather than static so it can reach the activity's fields and mWebView.
     */
    public class CustomWebChromeClient extends WebChromeClient {

        /**
         * Fills the parent in both directions; shared by the container and every page view placed
         * in it.
         */
        public FrameLayout.LayoutParams layoutParameters = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        private CustomWebChromeClient() {
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Only one page view is allowed at a time: a second request is refused by calling its
            // callback at once.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
            } else {
                mWebView.setVisibility(View.GONE);

                if (mCustomViewContainer == null) {
                    mCustomViewContainer = new FrameLayout(VideoVKActivity.this);
                    mCustomViewContainer.setLayoutParams(layoutParameters);
                    mCustomViewContainer.setBackgroundResource(android.R.color.black);
                    // addContentView layers the container above the existing layout instead of
                    // replacing it.
                    addContentView(mCustomViewContainer, layoutParameters);
                }

                view.setLayoutParams(layoutParameters);
                mCustomViewContainer.addView(view);
                mCustomView = view;
                mCustomViewCallback = callback;
                mCustomViewContainer.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onHideCustomView() {
            // The guard makes repeat calls, such as onStop after back already closed the view, do
            // nothing.
            if (mCustomView != null) {
                mCustomView.setVisibility(View.GONE);
                mCustomViewContainer.removeView(mCustomView);
                mCustomView = null;

                mCustomViewContainer.setVisibility(View.GONE);
                mCustomViewCallback.onCustomViewHidden();

                mWebView.setVisibility(View.VISIBLE);
            }
        }
    }
}
