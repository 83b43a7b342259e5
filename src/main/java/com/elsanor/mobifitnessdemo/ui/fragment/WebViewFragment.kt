/*
 * Shows a web page in a WebView inside a design fragment, taking the start URL, title and a
 * query-parameter flag from the fragment arguments. onViewCreated finds the views, copies customer
 * data from account prefs into fields, and installs two client subclasses that call back into this
 * fragment through function references. onScreenReady loads the first URL, and every link the user
 * follows passes through overrideUrlIfNeeded. That step hands non-http links to IntentUtils, wraps
 * PDF links in a viewer URL, and adds customer query parameters on the start URL's host. File
 * chooser requests wait in filePathCallback until onActivityResult answers them, and back presses
 * step through WebView history before leaving.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.activity.addCallback

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.startWebExternal
import com.elsanor.mobifitnessdemo.utils.IntentUtils
import com.elsanor.mobifitnessdemo.utils.LogHelper

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class WebViewFragment : DesignFragment() {

    // region Lifecycle Methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        // The callback is registered with this fragment as lifecycle owner. It is disabled before
        // activity.onBackPressed is called, because otherwise the dispatcher would send that same
        // press back into this callback and never leave the screen.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                isEnabled = false
                activity?.setResult(Activity.RESULT_OK)
                activity?.onBackPressed()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.web_page_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId){
            R.id.menu_open_in_browser -> {
                // webView.url is null before any page has loaded, so the argument URL is used
                // instead.
                val url = webView.url ?: getUrl()
                activity?.let { it.startWebExternal(url) }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        webView = view.findViewById(R.id.webView)
        progressBar = view.findViewById(R.id.progressBar)

        // The progress tint setters need API 21, which is why onViewCreated is marked with the
        // Lollipop TargetApi.
        progressBar.progressTintList = ColorStateList.valueOf(palette.primaryDark)
        progressBar.secondaryProgressTintList = ColorStateList.valueOf(palette.primary)

        // This must run before any URL is rewritten, because makeUrlWithParams reads the customer
        // fields it fills.
        initCustomerArgs()

        configureWebView()
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Nothing is loaded when the WebView already has a page, for example one restored from
        // saved state, so that page is not replaced.
        if (webView.url.isNullOrEmpty()) {
            // The start URL gets the same rewriting as clicked links. A missing or blank URL
            // closes the host activity, for example when withParams was given url = null.
            getOverridingUrl(getUrl()).let {
                if (!it.isNullOrBlank()) {
                    webView.loadUrl(it)
                } else {
                    activity?.finish()
                }
            }
        }
    }

    /**
     * Методы для возрата результата
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CHOOSE_FILE) {
            // WebView expects an answer for each chooser request, and null means it was cancelled.
            // Only the single data Uri is passed on.
            filePathCallback?.onReceiveValue(if (resultCode == Activity.RESULT_OK && data?.data != null) arrayOf(data.data!!) else null)
            filePathCallback = null
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView() {
        webView.settings.let {
            it.domStorageEnabled = true
            it.databaseEnabled = true
            it.pluginState = WebSettings.PluginState.ON
            it.allowFileAccess = true
            it.javaScriptEnabled = true
            it.loadWithOverviewMode = true
            it.useWideViewPort = true
            it.setSupportZoom(true)
            it.builtInZoomControls = true
            it.displayZoomControls = false
        }
        // The function references tie both clients to this fragment's handlers, so the clients
        // keep no view state of their own.
        webView.webChromeClient = CustomWebChromeClient(::onWebViewProgressChanged, ::chooseFile)
        webView.webViewClient = CustomWebViewClient(
            shouldOverrideUrlHandler = ::overrideUrlIfNeeded,
            pageStartedHandler = ::onWebViewPageStarted,
            pageFinishedHandler = ::onWebViewPageFinished
        )
    }

    // endregion

    // region Open File Chooser

    private fun chooseFile(filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
        // Any earlier request that is still pending is answered with null before it is replaced,
        // so WebView is not left waiting on it.
        this.filePathCallback?.onReceiveValue(null)
        if (filePathCallback != null) {
            this.filePathCallback = filePathCallback
            if (fileChooserParams != null) {
                // createIntent may match no app, and then startActivityForResult throws. The
                // callback is then dropped and false is returned, so CustomWebChromeClient falls
                // back to super.
                return runCatching {
                    startActivityForResult(fileChooserParams.createIntent(), REQUEST_CODE_CHOOSE_FILE)
                }.onFailure {
                    this.filePathCallback = null
                }.isSuccess
            }
        }
        // Returns false when WebView supplied no callback or no params.
        return false
    }

    class CustomWebChromeClient(
        private val progressChangedHandler: (Int) -> Unit,
        private val onFileChooseHandler: ((ValueCallback<Array<Uri>>?, WebChromeClient.FileChooserParams?) -> Boolean)
    ) : WebChromeClient() {

        override fun onProgressChanged(
            view: WebView,
            newProgress: Int
        ) {
            super.onProgressChanged(view, newProgress)
            progressChangedHandler.invoke(newProgress)
        }

        /**
         * Returning true marks the message as handled, so WebView does not apply its default
         * console handling.
         */
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            super.onConsoleMessage(consoleMessage)
            return true
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // The || short-circuits, so super is called only when the fragment's handler declines.
            return onFileChooseHandler(filePathCallback, fileChooserParams) ||
                    super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        }
    }

    /**
     * The override handler returns null for "no decision". The API-21 overload then defers to
     * super, and the older overload returns false, which lets WebView load the URL itself.
     */
    class CustomWebViewClient(
        private val shouldOverrideUrlHandler: (String?) -> Boolean?,
        private val pageStartedHandler: (String?) -> Unit,
        private val pageFinishedHandler: (String?) -> Unit
    ) : WebViewClient() {
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {

            return shouldOverrideUrlHandler(request.url.toString()) ?: super.shouldOverrideUrlLoading(view, request)
        }

        /**
         * WebView calls this String overload on API levels older than 21.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return shouldOverrideUrlHandler(url) ?: false
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            pageStartedHandler.invoke(url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            pageFinishedHandler.invoke(url)
        }
    }

    private fun onWebViewPageStarted(url: String?) {
        progressBar.visibility = View.VISIBLE
        // The bar is reset on each page start so it does not keep the previous page's value.
        progressBar.progress = 0
        LogHelper.d("WebViewFragment", "onPageStarted: " + url)
    }

    private fun onWebViewPageFinished(url: String?) {
        progressBar.visibility = View.GONE
    }

    private fun onWebViewProgressChanged(newProgress: Int) {
        progressBar.progress = newProgress
    }

    // endregion

    override fun onPause() {
        webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // saveState stores the WebView's back/forward list, which onViewStateRestored hands back
        // to restoreState.
        webView.saveState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let { webView.restoreState(it) }
    }


    // region Override Link

    private fun overrideUrlIfNeeded(url: String?): Boolean? {
        // Нужно ли оверрайдить ссылку
        val needOverride = when {
            handleExternalLink(url) -> {
                return true
            }
            url.isNullOrBlank() -> null
            else -> getOverridingUrl(url) != url
        }

        if (needOverride == true) {
            val newUrl = getOverridingUrl(url) ?: ""
            // The rewritten URL is loaded here, and returning true cancels WebView's own
            // navigation to the original.
            webView.loadUrl(newUrl)
        }
        return needOverride
    }

    private fun handleExternalLink(url: String?): Boolean {
        val httpLink = url?.startsWith("https://", true) == true || url?.startsWith("http://", true) == true
        if (!httpLink) {
            IntentUtils.openUrl(context, url)
        }
        return !httpLink
    }

    private fun getOverridingUrl(url: String?): String? {
        // The PDF check comes first, so a PDF on the start host is wrapped and gets no customer
        // parameters. Null or blank input is returned as is.
        return when {
            url.isNullOrBlank() -> url
            needWrapLinkPdf(url) -> makeUrlForPdf(url)
            needAddQueryParameters() && isInitialUrlHost(url) -> makeUrlWithParams(url)
            else -> url
        }
    }

    private fun needWrapLinkPdf(url: String) = url.toHttpUrlOrNull()?.pathSegments?.lastOrNull()?.endsWith(".pdf") ?: false

    /**
     * The original URL becomes one query value, which the HttpUrl builder percent-encodes.
     */
    private fun makeUrlForPdf(url: String) = "https://docs.google.com/viewer".toHttpUrlOrNull()?.reconstructWithParams("embedded" to "true", "url" to url)?.toString() ?: ""

    private fun needAddQueryParameters() = arguments?.getBoolean(PARAM_NEED_ADD_QUERY_PARAMETERS) ?: false

    private fun isInitialUrlHost(url: String): Boolean {
        // With no parsable start URL there is no host to match, so no parameters are added. Hosts
        // must match exactly, so a subdomain counts as another host.
        val initialHost = getUrl()?.toHttpUrlOrNull()?.host ?: return false
        return url.toHttpUrlOrNull()?.host == initialHost
    }

    private fun makeUrlWithParams(url: String): String = url.toHttpUrlOrNull()
            ?.reconstructWithParams("clubId" to customerClubId, "phone" to customerPhone, "code_card" to customerCard)
            ?.toString()
            ?: url

    private fun HttpUrl.reconstructWithParams(vararg queryParameters: Pair<String, String>): HttpUrl {
        return newBuilder().apply {
            queryParameters.forEach {
                // Blank values are skipped, which is why the customer fields use "" to mean
                // "absent".
                if (it.second.isNotBlank()) {
                    addQueryParameter(it.first, it.second)
                }
            }
        }.build()
    }

    // endregion

    private fun initCustomerArgs() {
        with(accountPrefs.settings) {
            customerClubId = defaultClubId?.toString() ?: ""
            customerPhone = customer.phone ?: ""
            // A non-blank card wins, then a non-blank factoryCard, else empty. orEmpty turns a
            // null result into "".
            customerCard = when {
                customer.card?.isNotBlank() == true -> customer.card
                customer.factoryCard?.isNotBlank() == true -> customer.factoryCard
                else -> ""
            }.orEmpty()
        }
    }

    private fun getUrl(): String? = arguments?.getString(PARAM_URL)

    override fun getTitle(context: Context, spellingHelper: SpellingResHelper): String? =
        arguments?.getString(PARAM_TITLE) ?: super.getTitle(context, spellingHelper)

    /**
     * These three fields are filled by initCustomerArgs and read by makeUrlWithParams.
     */
    private var customerPhone: String = ""
    private var customerCard: String = ""
    private var customerClubId: String = ""

    private lateinit var webView: WebView
    private lateinit var progressBar: ProgressBar
    /**
     * A pending chooser callback is held here from chooseFile until onActivityResult answers it,
     * or a failed launch drops it.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    companion object {
        private const val TAG = "WebViewFragment"

        /**
         * onActivityResult matches this code to route the chooser's result back to
         * filePathCallback.
         */
        private const val REQUEST_CODE_CHOOSE_FILE = 10

        private const val PARAM_TITLE = "param_title"

        private const val PARAM_URL = "param_url"

        private const val PARAM_NEED_ADD_QUERY_PARAMETERS = "PARAM_NEED_ADD_QUERY_PARAMETERS"

        fun newInstance(screen: String, args: Bundle? = null): WebViewFragment {
            return WebViewFragment().apply {
                // putAll overwrites keys, so entries in args replace any same-named keys from
                // getArgBundle.
                arguments = getArgBundle(screen).apply { args?.let { putAll(it) } }
            }
        }

        fun withParams(
            bundle: Bundle? = null,
            title: String? = null,
            url: String? = null,
            needAddQueryParameters: Boolean = false)
        = (bundle ?: Bundle()).apply {
            putString(PARAM_TITLE, title)
            putString(PARAM_URL, url)
            putBoolean(PARAM_NEED_ADD_QUERY_PARAMETERS, needAddQueryParameters)
        }
    }

    override fun getCanvasLayoutId(variant: String) = R.layout.component_webview

    override fun getComponentName() = "local/web_view"
}
