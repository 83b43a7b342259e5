/*
 * Lets the user edit and post a message, with an optional image, to VK or Twitter, then tells the
 * caller whether points should be awarded. Callers build the launch bundle with getVkIntentExtras
 * or getTwitterIntentExtras, optionally pass it through applyDesign, and read the result with
 * shouldGivePoints and getResultPointsCode. onCreate fills the editor from the extras and starts
 * the network's login if there is no session, then calls attachToPresenter. The send menu item
 * hands the trimmed text to the presenter, which answers through onShareSuccess, onShareFailure or
 * onAuthFailure. Login results come in through onActivityResult: VK sees them first, and otherwise
 * they go to the Twitter client kept in twitterAuthClient.
 */
package com.elsanor.mobifitnessdemo.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.SharePresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShareView
import com.elsanor.mobifitnessdemo.utils.DesignTextWatcher
import com.elsanor.mobifitnessdemo.utils.ErrorUtils
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.Utils
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import com.vk.api.sdk.VK
import com.vk.api.sdk.auth.VKAccessToken
import com.vk.api.sdk.auth.VKAuthCallback
import com.vk.api.sdk.auth.VKScope

class BaseShareActivity : BaseMvpActivity<SharePresenter>(), ShareView {

    companion object {

        private const val TAG = "ShareActivity"

        private const val EXTRA_TYPE = "type"
        private const val EXTRA_MESSAGE = "message"
        private const val EXTRA_IMAGE = "image"
        private const val EXTRA_URL = "url"
        private const val EXTRA_SEARCH_FOR_POINTS = "EXTRA_SEARCH_FOR_POINTS"
        private const val EXTRA_APPLY_DESIGN = "apply_design"

        private const val EXTRA_POINTS_CODE = "pointsCode"
        private const val RESULT_SHOULD_GIVE_POINTS = "RESULT_SHOULD_GIVE_POINTS"

        /**
         * These values are stored under EXTRA_TYPE. Any other value, including the -1 read when
         * the extra is missing, makes checkAuth finish the activity, and the other type switches
         * then do nothing.
         */
        private const val TYPE_TWITTER = 1
        private const val TYPE_VK = 0

        /**
         * Permissions asked for when onAuthRequired starts the VK login.
         */
        private val SCOPE = setOf(
                VKScope.WALL,
                VKScope.PHOTOS
        )

        /**
         * Adds a flag to an existing extras bundle so that onCreate recolours the screen. It
         * returns the same bundle, so calls can be chained, e.g.
         * applyDesign(getVkIntentExtras(...)).
         */
        fun applyDesign(b: Bundle): Bundle {
            b.putBoolean(EXTRA_APPLY_DESIGN, true)
            return b
        }

        /**
         * The search list is stored only when at least one string is passed. Without that key,
         * searchListForPoints falls back to the franchise site URL.
         */
        private fun getIntentExtras(
                message: String?, url: String?, image: Uri?, pointsCode: String? = null,
                vararg searchForPoints: String
        ): Bundle {
            val b = Bundle()
            b.putString(EXTRA_MESSAGE, message)
            b.putParcelable(EXTRA_IMAGE, image)
            b.putString(EXTRA_URL, url)
            b.putString(EXTRA_POINTS_CODE, pointsCode)

            if (searchForPoints.isNotEmpty()) {
                b.putStringArrayList(EXTRA_SEARCH_FOR_POINTS, ArrayList(searchForPoints.asList()))
            }
            return b
        }


        fun getTwitterIntentExtras(message: String?, url: String?, image: Uri?, pointsCode: String? = null, vararg searchForPointsString: String): Bundle {
            val b = getIntentExtras(message, url, image, pointsCode, *searchForPointsString)
            b.putInt(EXTRA_TYPE, TYPE_TWITTER)
            return b
        }

        fun getVkIntentExtras(message: String?, url: String?, image: Uri?, pointsCode: String? = null, vararg searchForPointsString: String): Bundle {
            val b = getIntentExtras(message, url, image, pointsCode, *searchForPointsString)
            b.putInt(EXTRA_TYPE, TYPE_VK)
            return b
        }

        /**
         * Reads the result intent. It gives false when the intent, its extras or the flag is
         * missing.
         */
        fun shouldGivePoints(intent: Intent?): Boolean {
            return intent?.extras?.getBoolean(RESULT_SHOULD_GIVE_POINTS) == true
        }

        /**
         * Returns the pointsCode given at launch, which onShareSuccess copies into the result
         * unchanged.
         */
        fun getResultPointsCode(intent: Intent?): String? {
            return intent?.extras?.getString(EXTRA_POINTS_CODE)
        }
    }

    lateinit var mvpPresenter: SharePresenter

    lateinit var messageView: TextView
    lateinit var imageView: ImageView

    private var actionSendMenuItem: MenuItem? = null

    private var twitterAuthClient: TwitterAuthClient? = null

    private var imageExtra: Uri? = null

    override fun getPresenter(): SharePresenter {
        return mvpPresenter
    }

    /**
     * The editor length limit is 140 characters for Twitter and 10000 for VK. An unknown type
     * gives 0.
     */
    private val maxMessageLength
        get() = when (shareType) {
            TYPE_TWITTER -> 140
            TYPE_VK -> 10000
            else -> 0
        }

    /**
     * The trim predicate drops leading and trailing characters with codes up to and including
     * space, control characters among them. A message made only of spaces or newlines is therefore
     * empty and leaves send disabled.
     */
    private val message: String
        get() = messageView.text.toString().trim { it <= ' ' }

    /**
     * Uses the list passed at launch if there is one. Otherwise it is a one-element list holding
     * siteUrl, or an empty list when siteUrl is null or empty.
     */
    private val searchListForPoints: List<String>
        get() = intent.getStringArrayListExtra(EXTRA_SEARCH_FOR_POINTS)
                ?: listOf(franchisePrefs.siteUrl ?: "").filter { it.isNotEmpty() }

    /**
     * Only VK posts send this link. It falls back to the franchise site URL when no url extra was
     * given.
     */
    private val urlExtra: String?
        get() = intent?.extras?.getString(EXTRA_URL) ?: franchisePrefs.siteUrl

    private val shareType: Int
        get() = intent?.getIntExtra(EXTRA_TYPE, -1) ?: -1

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Calls the base overload that takes the layout instead of the plain super.onCreate, which
        // is why the lint check is suppressed.
        super<BaseMvpActivity>.onCreate(savedInstanceState, R.layout.activity_share, "none", false)
        messageView = findViewById(R.id.shareContentMessage)
        imageView = findViewById(R.id.shareContentImage)

        if (intent?.getBooleanExtra(EXTRA_APPLY_DESIGN, false) == true) {
            applyPalette()
        }

        // Re-checks the send button after every edit.
        messageView.addTextChangedListener(DesignTextWatcher { updateSendButtonState() })
        messageView.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxMessageLength))

        // The prefilled message is cut to the type's limit. For example, a 200-character message
        // for Twitter keeps its first 140 characters.
        messageView.text = intent?.getStringExtra(EXTRA_MESSAGE)?.let { msg ->
            if (msg.length > maxMessageLength) msg.substring(0, maxMessageLength) else msg
        }

        imageExtra = intent?.getParcelableExtra<Uri>(EXTRA_IMAGE)
        if (imageExtra != null) {
            // Both the memory cache and the disk cache are bypassed, so the image is read from the
            // URI on each load.
            GlideApp.with(this)
                    .load(imageExtra)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imageView)
        } else {
            imageView.visibility = View.GONE
        }


        // Starts the network's login when there is no session. For an unknown type, checkAuth has
        // already called finish and returns true, so no login starts.
        if (!checkAuth()) {
            onAuthRequired()
        }

        attachToPresenter()
    }

    /**
     * Sets the window background, the status bar colour on Lollipop and later, and the container's
     * colours from the "startscreen" design. If that screen info is missing, nothing changes.
     */
    private fun applyPalette() {
        val schemeProperties = franchisePrefs.getSchemeProperties()

        val screenInfo = franchisePrefs.getScreenInfo("startscreen") ?: return

        val palette = franchisePrefs.getColorPalette(screenInfo.design)

        window.decorView.setBackgroundColor(palette.background)

        if (Config.hasLollipop()) {
            window.statusBarColor = palette.primaryDark
        }

        val container = findViewById<View>(R.id.shadowViewContainer)
        ColorStyler.apply(container, palette, schemeProperties)
    }

    private fun checkAuth(): Boolean {
        return when (shareType) {
            TYPE_VK -> VK.isLoggedIn()
            TYPE_TWITTER -> TwitterCore.getInstance().sessionManager.activeSession != null
            else -> {
                finish()
                true
            }
        }
    }

    /**
     * The text may be set before the menu exists, and updateSendButtonState does nothing while the
     * item is null. So the state is applied again here once the item is found.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.share_activity_menu, menu)

        actionSendMenuItem = menu.findItem(R.id.menu_send)
        updateSendButtonState()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_send -> {
                sendMessage()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun updateSendButtonState() {
        actionSendMenuItem?.apply {
            isEnabled = message.isNotEmpty()
        }
    }

    /**
     * VK gets the message, the image URI as a string and the link. Twitter gets only the message
     * and the image.
     */
    private fun sendMessage() {
        when (shareType) {
            TYPE_VK -> presenter.postVk(message, imageExtra?.toString(), urlExtra)
            TYPE_TWITTER -> presenter.postTwitter(message, imageExtra?.toString())
            else -> return
        }
    }

    /**
     * VK.login opens a screen whose result returns through onActivityResult. The Twitter client is
     * kept in a field so onActivityResult can forward its result, and a failed Twitter login
     * closes the screen.
     */
    override fun onAuthRequired() {
        when (shareType) {
            TYPE_VK -> VK.login(this, SCOPE)
            TYPE_TWITTER -> {
                LogHelper.i(TAG, "session is null, logging in")
                twitterAuthClient = TwitterAuthClient().apply {
                    authorize(this@BaseShareActivity, object : Callback<TwitterSession>() {
                        override fun success(result: Result<TwitterSession>) {
                            LogHelper.i(TAG, "login success")
                        }

                        override fun failure(exception: TwitterException) {
                            LogHelper.i(TAG, "login failure $exception")
                            finish()
                        }
                    })
                }
            }
            else -> return
        }
    }

    /**
     * Points are decided by Utils.shouldGivePoints, from the final message and the search list.
     * The result carries that flag along with the original points code.
     */
    override fun onShareSuccess() {
        val shouldGivePoints = Utils.shouldGivePoints(message, searchListForPoints)
        val resultIntent = Intent()
                .putExtra(RESULT_SHOULD_GIVE_POINTS, shouldGivePoints)
                .putExtra(EXTRA_POINTS_CODE, intent?.extras?.getString(EXTRA_POINTS_CODE))
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun onAuthFailure() {
        finish()
    }

    /**
     * VK errors show the exception message as it is, while Twitter errors are mapped by
     * ErrorUtils. A null text falls back to a generic string. A blank text, such as an empty VK
     * message, shows no snackbar.
     */
    override fun onShareFailure(exception: Exception) {
        LogHelper.i(TAG, "Share post failure $exception")
        val errorMessageText = when (shareType) {
            TYPE_VK -> exception.message
            TYPE_TWITTER -> ErrorUtils.getErrorMessageText(exception, spellingResHelper)
            else -> null
        } ?: getString(R.string.share_error_message)

        if (errorMessageText.isNotBlank()) {
            showSnackbarWithDescription(errorMessageText, errorMessageText)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // VK gets the result first. The base class and the Twitter client get it only when data is
        // null or VK did not consume it. A failed VK login closes the screen.
        if (data == null || !VK.onActivityResult(requestCode, resultCode, data, object : VKAuthCallback {
                    override fun onLogin(token: VKAccessToken) {}

                    override fun onLoginFailed(errorCode: Int) {
                        LogHelper.e(TAG, "login failure $errorCode")
                        finish()
                    }
                })) {
            super.onActivityResult(requestCode, resultCode, data)
            twitterAuthClient?.onActivityResult(requestCode, resultCode, data)
        }
    }
}
