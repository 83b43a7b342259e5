/*
 * Shows a payment page in a WebView and closes the host activity with RESULT_OK or
 * RESULT_CANCELED, depending on which page finishes loading. onViewCreated binds the views,
 * installs back-key handling and configures the WebView. It then loads the URL from the arguments,
 * as a GET, or as a POST when a body is given. The inner client checks each finished page URL
 * first against an ignore set holding the start URL, then against the success pattern and then the
 * fail pattern. WebView history is saved into the instance-state bundle and restored from it, and
 * the companion builds the argument bundle.
 */
package com.elsanor.mobifitnessdemo.ui.common

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.utils.LogHelper

import java.nio.charset.Charset
import java.util.regex.Pattern

class PaymentFragment : DesignFragment() {

    /**
     * Compiled once per fragment and handed to the client; matches() requires the whole URL to fit
     * the pattern, not just a part of it.
     */
    private val patternSuccess = Pattern.compile(PATTERN_SUCCESS)
    private val patternFail = Pattern.compile(PATTERN_FAIL)

    private lateinit var webView: WebView
    private lateinit var progressBar: ProgressBar

    override fun getComponentName(): String = "local/payment"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_webview

    override fun getTitle(context: Context, spellingHelper: SpellingResHelper): String = " "

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment object across configuration changes, but the view and WebView are
        // still rebuilt in onViewCreated.
        retainInstance = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        // Back first walks the WebView history; returning false when there is none lets the
        // default back handling close the screen.
        view.setOnKeyListener { _, keyCode, _ ->
            when {
                keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack() -> {
                    webView.goBack()
                    true
                }

                else -> false
            }

        }
        // initViews must run first because webView is lateinit, and the client must be set before
        // initData starts the first load.
        configureWebView()
        initData(savedInstanceState)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun initViews(view: View) {
        webView = view.findViewById(R.id.webView)
        progressBar = view.findViewById(R.id.progressBar)
        progressBar.progressTintList = ColorStateList.valueOf(palette.primaryDark)
        progressBar.secondaryProgressTintList = ColorStateList.valueOf(palette.primary)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView() {
        with(webView) {
            settings.apply {
                javaScriptEnabled = true
                loadWithOverviewMode = true
                allowUniversalAccessFromFileURLs = false
                allowFileAccessFromFileURLs = false
                databaseEnabled = true
                setAppCacheEnabled(true)
                cacheMode = WebSettings.LOAD_DEFAULT
                domStorageEnabled = true
                allowFileAccess = false
                allowContentAccess = true
            }
            // The fragment's finish methods are passed as function references, so a matching page
            // ends the activity from inside the client.
            webViewClient = CustomWebViewClient(
                patternSuccess,
                patternFail,
                ::finishWithSuccess,
                ::finishWithResult
            ).apply {
                // The start URL itself never counts as a result page
                ignoreUrl(getArgUrl())
            }
            webChromeClient = CustomMyWebChromeClient()
        }
    }

    private fun initData(savedInstanceState: Bundle?) {
        // A missing or blank URL argument ends the screen at once with RESULT_CANCELED.
        val url = getArgUrl().orEmpty()
        if (url.isBlank()) finishWithResult(false)
        else if (savedInstanceState != null) {
            // On recreation the saved history is restored instead of loading the start page again.
            webView.restoreState(savedInstanceState)
        } else {
            val currentUrl: String? = webView.url
            // Loads only when the WebView shows no page yet, so an existing page is not replaced.
            if (currentUrl == null || currentUrl.isBlank()) {
                val postBody = arguments?.getString(PARAM_POST_BODY)
                // A missing or blank body gives a GET; otherwise the body is POSTed as bytes in
                // the platform default charset.
                if (postBody == null || postBody.isBlank()) {
                    webView.loadUrl(url)
                } else {
                    webView.postUrl(
                        url,
                        postBody.toByteArray(Charset.defaultCharset())
                    )
                }
            }
        }
    }

    private fun getArgUrl(): String? = arguments?.getString(PARAM_URL)

    /**
     * Adapts finishWithResult(true) to the () -> Boolean shape the client expects.
     */
    private fun finishWithSuccess(): Boolean {
        finishWithResult(true)
        return true
    }

    /**
     * Always returns true; if the fragment has no activity, nothing is set or finished.
     */
    private fun finishWithResult(isSuccess: Boolean): Boolean {
        activity?.setResult(if (isSuccess) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        activity?.finish()
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the WebView state into the same bundle that initData and onViewStateRestored read
        // back.
        webView.saveState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Restores only when the history is still empty, so a restore already done in initData is
        // not repeated.
        if (savedInstanceState != null && webView.copyBackForwardList().size == 0) {
            webView.restoreState(savedInstanceState)
        }
    }

    class CustomWebViewClient(
        val patternSuccess: Pattern,
        val patternFail: Pattern,
        private val finishWithSuccess: () -> Boolean,
        private val finishWithResult: (Boolean) -> Boolean
    ) : WebViewClient() {

        /**
         * URLs that never end the flow, filled through ignoreUrl before the first load.
         */
        private val ignoreUrls = hashSetOf<String>()

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            LogHelper.d("WebView", "started: $url")
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String?) {
            LogHelper.d("WebView", "finished: $url")
            super.onPageFinished(view, url)
            // A null URL becomes an empty string before it is checked.
            interceptedRequest(url.orEmpty())
        }

        /**
         * The ignore check comes first, so the start URL never finishes the flow even if it fits a
         * pattern; success is checked before failure.
         */
        private fun interceptedRequest(url: String) = when {
            isIgnoredUrl(url) -> false
            isSuccessMatch(url) -> finishWithSuccess()
            isFailureMatch(url) -> finishWithResult(false)
            else -> false
        }

        private fun isIgnoredUrl(url: String?): Boolean = url == null || ignoreUrls.contains(url)

        private fun isSuccessMatch(url: String): Boolean = patternSuccess.matcher(url).matches()

        private fun isFailureMatch(url: String): Boolean = patternFail.matcher(url).matches()

        /**
         * A null URL is skipped; the set collapses duplicates.
         */
        fun ignoreUrl(url: String?) {
            if (url != null) ignoreUrls.add(url)
        }

    }

    class CustomMyWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

        override fun onJsAlert(
            view: WebView,
            url: String,
            message: String,
            result: JsResult
        ): Boolean {
            return super.onJsAlert(view, url, message, result)
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            return super.onConsoleMessage(consoleMessage)
        }
    }

    companion object {
        private const val PARAM_URL = "param_url"
        private const val PARAM_POST_BODY = "param_post_body"

        private const val PATTERN_SUCCESS = "^[^?]*payhost.example/success.*$"
        private const val PATTERN_FAIL = "^[^?]*payhost.example/fail.*$"

        /**
         * Entries in args are put over the bundle from getArgBundle, so a key present in both
         * takes the value from args.
         */
        fun newInstance(screen: String, args: Bundle? = null): PaymentFragment {
            return PaymentFragment().apply {
                arguments = getArgBundle(screen).apply {
                    args?.let {
                        putAll(it)
                    }
                }
            }
        }

        /**
         * Mutates the given bundle or a new one; null url or postBody is stored as null, which
         * initData treats as missing.
         */
        fun withParams(
            args: Bundle? = null,
            postBody: String? = null,
            url: String? = null
        ): Bundle {
            return (args ?: Bundle()).apply {
                putString(PARAM_URL, url)
                putString(PARAM_POST_BODY, postBody)
            }
        }
    }
}
