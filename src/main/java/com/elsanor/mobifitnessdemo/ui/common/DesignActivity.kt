/*
 * Builds a screen from a screen description stored in franchise preferences, turning each listed
 * component into a DesignFragment placed in either a single solid frame or a scrolling column.
 * After injection it resolves the screen info, colour palette and scheme properties.
 * createContentView then builds or reuses the fragments and registers each one in componentMap,
 * keyed by component id. Later sharing, payment, resume and title lookups search that map, walking
 * screenInfo.components in sorted order and taking the first fragment that implements the needed
 * interface. onInjectionFinished must run before createContentView, because the lateinit fields it
 * sets are read there, and the companion builds the Intent whose extras these methods read back.
 */
package com.elsanor.mobifitnessdemo.ui.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.PaymentManager
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.ComponentInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.DesignId
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.entity.ScreenInfo
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.ui.utils.KeyboardTracker
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.share.ShareContentProvider
import com.elsanor.mobifitnessdemo.utils.share.ShareManager

open class DesignActivity : BaseActivity(),
    DesignFragment.ComponentCallback,
    NavigationFragment.Callback,
        ShareManager,
        ColorStyler.PaletteProvider,
        NavigationDetailsProvider,
        SharedViewManager.Provider,
        ShareManager.DetailsProvider {

    /**
     * Bundles the screen id, the component description and its fragment; getComponentDetails sets
     * isNew to false on both of its paths.
     */
    data class ComponentDetails(val screen: String, val info: ComponentInfo, val fragment: DesignFragment, val isNew: Boolean)

    private var designToolbar: Toolbar? = null

    /**
     * Holds a result code and data until a component implementing PaymentProcessor is registered
     * to receive them, then is cleared.
     */
    private var paymentResult: Pair<Int, Intent?>? = null
    lateinit var screenInfo: ScreenInfo

    lateinit var componentProvider: ComponentProvider

    override lateinit var palette: ColorPalette

    override lateinit var schemeProperties: SchemeProperties

    override lateinit var sharedViewManager: SharedViewManager


    /**
     * Counts every component in screenInfo, before the support and login filters, and decides
     * together with isScrollRequired whether the solid frame is used.
     */
    private var isSingleComponent = true

    /**
     * Pager adapter over a fixed component list, whose page titles come from each fragment's
     * getTitle.
     */
    inner class DesignTabPagerAdapter(fragmentManager: FragmentManager, private val componentList: List<ComponentDetails>) :
        FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int) = componentList[position].fragment

        var currentComponent: ComponentDetails? = null

        override fun getPageTitle(position: Int): CharSequence? {
            return componentList[position].fragment.getTitle(applicationContext, spellingResHelper)
        }

        override fun getCount(): Int {
            return componentList.size
        }

        /**
         * The pager calls this when the shown page changes, so currentComponent tracks the visible
         * component before the base class handles the call.
         */
        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
            currentComponent = componentList[position]
            super.setPrimaryItem(container, position, `object`)
        }
    }

    /**
     * Filled only by addComponentToContainer; a second component with the same id replaces the
     * earlier fragment.
     */
    val componentMap = HashMap<String, DesignFragment>()

    override fun isModal(): Boolean {
        // Falls back to the base class answer when the intent carries no modal flag.
        return intent.getBooleanExtra(EXTRA_IS_MODAL, super.isModal())
    }

    override fun getNavigationAction(): String {
        return intent.getStringExtra(EXTRA_NAVIGATION_ACTION) ?: "none"
    }

    /**
     * screenInfo must be resolved before palette, because the palette is chosen by
     * screenInfo.design.
     */
    override fun onInjectionFinished() {
        super.onInjectionFinished()
        schemeProperties = franchisePrefs.getSchemeProperties()
        screenInfo = getScreenInfo(getScreenName())
        palette = franchisePrefs.getColorPalette(screenInfo.design)
        // For example, 0 or 1 listed components gives true, and 2 gives false.
        isSingleComponent = screenInfo.components.size.let { it <= 1 }
        LogHelper.d(TAG, "Opening screen: $screenInfo")
    }

    override fun isThemeDark(): Boolean {
        // A background luminance under 0.5 counts as dark; pure black has luminance 0 and is dark,
        // pure white has 1 and is light.
        return ColorUtils.calculateLuminance(palette.background) < 0.5
    }

    override fun provideDrawerLayout(): DrawerLayout? {
        return findViewById<DrawerLayout?>(R.id.drawerLayout)
    }

    override fun getToolbar(): Toolbar? {
        return designToolbar
    }

    override fun getActivityTitle(): String? {
        // A title from the base class wins; otherwise the title comes from intent extras or a
        // registered component.
        return super.getActivityTitle() ?: getScreenTitle()
    }

    @SuppressLint("NewApi")
    override fun createContentView() {
        // The layout must be set first, since every following findViewById reads views from it.
        setContentView(R.layout.activity_design_base)
        initBottomFrameHeightChangeListener()
        findViewById<FrameLayout>(R.id.navigationFragmentContainer).layoutParams.width = getDrawerWidth()

        findViewById<LinearLayout>(R.id.screenSharedViewsContainer).also {
            // The lambda reports whether the scroll frame holds any child views, so the shared
            // view manager can query it at any later time.
            sharedViewManager = SharedViewManagerImpl(it) {
                findViewById<LinearLayout>(R.id.screenScrollFrame).childCount != 0
            }
        }

        // mapNotNull drops unsupported components, and population is skipped when nothing remains,
        // because the solid-frame path calls list.first() and would throw on an empty list.
        val componentDetails: List<ComponentDetails> = getComponentList().mapNotNull {
            getComponentDetails(screenInfo.id, it)
        }.also {
            if (it.isNotEmpty()) {
                populateFrameWithComponents(it)
            }
        }

        LogHelper.d(TAG, "final components: $componentDetails")

        // The toolbar is created after the components and styled with the same palette as the
        // drawer and window background.
        designToolbar = createToolbar().withPalette()
        findViewById<DrawerLayout>(R.id.drawerLayout)?.withPalette()
        window.decorView.setBackgroundColor(palette.background)
        if (Config.hasLollipop()) {
            window.statusBarColor = palette.primaryDark
        }
        setKeyboardTracker(KeyboardTracker(findViewById(com.elsanor.heroleague286570.R.id.drawerLayout), appPrefs.screenHeight))
    }

    private fun initBottomFrameHeightChangeListener() {
        // Runs on every layout pass, setting the scroll frame's bottom padding to the bottom
        // frame's height; a 120 px bottom frame gives 120 px of padding, so scrolled content can
        // end above it.
        findViewById<LinearLayout>(R.id.screenBottomFrame).viewTreeObserver.addOnGlobalLayoutListener {
            findViewById<LinearLayout>(R.id.screenScrollFrame).also {
                val bottomHeight = findViewById<LinearLayout>(R.id.screenBottomFrame).height
                it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, bottomHeight)
            }
        }
    }

    open fun getScreenName() = intent.getStringExtra(EXTRA_SCREEN_NAME)

    /**
     * An explicit EXTRA_TITLE wins; otherwise the component named by
     * EXTRA_TITLE_COMPONENT_PROVIDER supplies the title, and the result is null when neither is
     * available or that component is not yet in componentMap.
     */
    fun getScreenTitle() = (intent.getStringExtra(EXTRA_TITLE) ?: intent.getStringExtra(EXTRA_TITLE_COMPONENT_PROVIDER)?.let { component ->
        componentMap[component]?.getTitle(applicationContext, spellingResHelper)
    })

    /**
     * For example, three supported components with one marked auth-required give three when logged
     * in and two when logged out.
     */
    fun getComponentList(): List<ComponentInfo> {
        return screenInfo.components.filter {
            DesignId.isComponentSupported(it.id)
        }.let { components ->
            if (accountPrefs.isLoggedIn) components else components.filter { !it.isAuthRequired }
        }
    }

    open fun getParamsForComponent(id: String): Bundle? {
        // Reads the bundle stored under the prefix plus the id, the same key that
        // createDesignIntent writes.
        return intent.extras?.getBundle("$EXTRA_COMPONENT_PREFIX$id")
    }

    /**
     * Prefers the stored description; a missing "local/" name is built from intent extras, and any
     * other miss, including a null name, becomes the generic "local/dummy" screen.
     */
    open fun getScreenInfo(screenName: String?): ScreenInfo {
        val screenInfo = franchisePrefs.getScreenInfo(screenName)
                ?: if (screenName != null && screenName.startsWith(SCREEN_LOCAL_PREFIX)) {
                     createGenericScreenInfo(screenName)
                } else null

        return screenInfo ?: createGenericScreenInfo("${SCREEN_LOCAL_PREFIX}dummy")
    }

    @SuppressLint("NewApi")
    open fun populateFrameWithComponents(list: List<ComponentDetails>) {
        // The solid frame is used only for a single component that needs no scrolling; otherwise
        // each component gets its own frame in the pinned container or the scroll column.
        if (isSingleComponent && list.none { it.fragment.isScrollRequired() }) {
            findViewById<FrameLayout>(R.id.screenFrameSolid).visibility = View.VISIBLE
            addComponentToContainer(com.elsanor.heroleague286570.R.id.screenFrameSolid, list.first())
        } else {
            findViewById<NestedScrollView>(R.id.screenScrollView).visibility = View.VISIBLE
            // Components are ordered by the sorting comparator before their frames are added, so
            // that order decides their vertical order.
            list.sortedWith(DesignActivityPopulateFrameWithComponentsInlinedSortedByClosure()).forEach {

                FrameLayout(this).apply {
                    // A generated id is needed because the fragment transaction in
                    // addComponentToContainer attaches the fragment by container id.
                    id = View.generateViewId()
                }.let { frame ->
                    if (it.fragment.needBottomPinnable()) {
                        findViewById<LinearLayout>(R.id.screenPinnedComponentsContainer)
                    } else {
                        findViewById<LinearLayout>(R.id.screenScrollFrame)
                    }.addView(frame)
                    addComponentToContainer(frame.id, it)
                }
            }
        }
    }

    /**
     * A fragment already held by the fragment manager under the component id, for example after
     * recreation, is reused; otherwise componentProvider creates one with the bundle from the
     * intent.
     */
    fun getComponentDetails(screen: String, info: ComponentInfo): ComponentDetails? = if (!DesignId.isComponentSupported(info.id)) {
        null
    } else {
        (supportFragmentManager.findFragmentByTag(info.id) as DesignFragment?)?.let { fragment ->
            ComponentDetails(screen, info, fragment, false)
        } ?: ComponentDetails(screen, info, componentProvider.createDesignFragment(screen, info.id, getParamsForComponent(info.id)), false)
    }

    /**
     * Sets toolbar_base as the stub's layout, inflates it, and returns the view with id toolbar
     * from the inflated layout.
     */
    open fun createToolbar(): Toolbar {
        LogHelper.d(TAG, "onCreate default toolbar")
        R.id.toolbarStub.let { stubId ->
            findViewById<ViewStub>(stubId).also {
                it.layoutResource = R.layout.toolbar_base
            }
            return findViewById<ViewStub>(stubId).inflate().findViewById<View>(R.id.toolbar) as Toolbar
        }
    }

    override fun getToolbarMenuIcon(): Int {
        var icon = R.drawable.ic_menu_3_black_24dp
        // The scheme's navBarType picks the icon; any value other than the two listed keeps the
        // default.
        when (schemeProperties.navBarType) {
            "common1" -> {
                icon = R.drawable.ic_menu_1_black_24dp
            }
            "common2" -> {
                icon = R.drawable.ic_menu_2_black_24dp
            }
        }
        return icon
    }

    /**
     * On success all registered fragments are removed in one transaction before recreation, so
     * getComponentDetails cannot find them by tag and creates fresh ones for the new login state.
     */
    override fun onAuthFinished(success: Boolean) {
        LogHelper.d(TAG, "onAuth finished with result $success")
        if (success) {
            supportFragmentManager.beginTransaction().apply {
                componentMap.values.forEach {
                    remove(it)
                }
            }.also {
                it.commitAllowingStateLoss()
            }
            requestRecreation()

        } else {
            super.onAuthFinished(success)
        }
    }

    override fun configureNavigation() {
        // The navigation item is resolved from the intent's action before the base class
        // configures navigation with it.
        franchisePrefs.findNavigationItemByAction(getNavigationAction()).also {
            navigationItem = it
            LogHelper.d(TAG, "Navigation state: $navigationItem")
        }
        super.configureNavigation()
    }

    /**
     * Each registered component is told the screen is ready, then any stored payment result is
     * checked again, because its processor may only now be registered.
     */
    override fun loadDataOnResume() {
        super.loadDataOnResume()
        LogHelper.d(TAG, "Call onScreenPrepared for components")
        componentMap.values.forEach {
            it.onScreenPrepared()
        }
        checkPaymentStatus()
    }


    override val selectedNavigationAction: String?
        get() = getNavigationAction()


    @SuppressLint("WrongConstant")
    override fun onNavigationSelected(action: String) {
        // The drawer is closed before the new screen is started.
        findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(Gravity.START)
        startDesignNavigation(action)
    }

    /**
     * A reused fragment that is already added is not added again, but it is still recorded in
     * componentMap so lookups find it.
     */
    fun addComponentToContainer(containerId: Int, componentDetails: ComponentDetails) {
        LogHelper.d(TAG, "Adding component ${componentDetails.info.id}")
        if (!componentDetails.fragment.isAdded) {
            supportFragmentManager.beginTransaction().apply {
                add(containerId, componentDetails.fragment, componentDetails.info.id)
            }.also {
                it.commitAllowingStateLoss()
            }
        }
        componentMap[componentDetails.info.id] = componentDetails.fragment
    }

    /**
     * Uses the first component, in sorted order, whose fragment provides share content; if there
     * is none, or it returns no content, nothing is shared.
     */
    override fun share(@ShareManager.Type type: Int) {
        LogHelper.d(TAG, "Perform sharing in $type")
        val share = screenInfo.components.sortedWith(DesignActivityFindComponentOfTypeInlinedSortedByClosure()).find {
            componentMap[it.id] is ShareContentProvider
        }?.let {
            componentMap[it.id] as ShareContentProvider
        }?.getShareContent()

        if (share != null) {
            startSharing(type, share)
        }
    }

    /**
     * Without a share content provider a fixed list of types is returned.
     */
    override fun provideShareManagerTypes(): List<Int> = screenInfo.components.sortedWith(DesignActivityFindComponentOfTypeInlinedSortedByClosure5()).find {
        componentMap[it.id] is ShareContentProvider
    }?.let {
        componentMap[it.id] as ShareContentProvider
    }?.getAvailableShareTypes() ?: listOf(0, 1, 3, 2, 4, 5, 6)

    /**
     * Returns -1 when no registered component provides share content.
     */
    override fun provideShareType(): Int {
        return screenInfo.components.sortedWith(DesignActivityFindComponentOfTypeInlinedSortedByClosure4()).find {
            componentMap[it.id] is ShareContentProvider
        }?.let {
            componentMap[it.id] as ShareContentProvider
        }?.getShareContentType() ?: -1
    }


    override fun provideClubPrefs(): ClubPrefs {
        return clubPrefs
    }

    override fun provideFranchisePrefs(): FranchisePrefs {
        return franchisePrefs
    }

    override fun provideSpellingHelper(): SpellingResHelper {
        return spellingResHelper
    }

    /**
     * The result is stored before checking, so if no processor is registered yet it stays pending
     * until loadDataOnResume checks again.
     */
    override fun parsePaymentResult(resultCode: Int, data: Intent?) {
        super.parsePaymentResult(resultCode, data)
        paymentResult = resultCode to data
        checkPaymentStatus()
    }

    /**
     * The pending result is cleared only after a processor has received it.
     */
    private fun checkPaymentStatus() {
        paymentResult?.let { result ->
            screenInfo.components.sortedWith(DesignActivityFindComponentOfTypeInlinedSortedByClosure2()).find {
                componentMap[it.id] is PaymentManager.PaymentProcessor
            }?.let {
                componentMap[it.id] as PaymentManager.PaymentProcessor
            }?.let { processor ->
                processor.onPaymentFinished(result.first, result.second)
                paymentResult = null
            }
        }
    }

    /**
     * Performs the same sorted first-match search as the sharing and payment lookups, for any
     * reified type.
     */
    private inline fun <reified T : Any> findComponentOfType(): T? {
        return screenInfo.components.sortedWith(DesignActivityFindComponentOfTypeInlinedSortedByClosure3()).find {
            componentMap[it.id] is T
        }?.let {
            componentMap[it.id] as T
        }
    }

    /**
     * Applies ColorStyler with this activity's palette by default and returns the same view, so it
     * can be chained after creation.
     */
    fun <T : View> T.withPalette(provider: ColorStyler.PaletteProvider = this@DesignActivity) = apply {
        ColorStyler.apply(this, provider)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Refreshing the title on every menu preparation picks up titles from components
        // registered after the first title was set.
        updateTitle()
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Builds the exception without throwing it; throwing is left to the caller.
     */
    private fun onComponentUnsupported(componentId: String): RuntimeException {
        return RuntimeException("The component '$componentId' is not supported yet. Please update the app")
    }

    private fun createGenericScreenInfo(screenName: String): ScreenInfo {
        // Component ids come from the intent; a missing or empty array becomes the single id
        // "local/dummy", and each id gets the "canvas" design, 0 and an empty map.
        val components: List<ComponentInfo> = (intent.getStringArrayExtra(EXTRA_COMPONENT_LIST)?.let {
            if (!it.isNotEmpty()) null else it
        } ?: arrayOf(SCREEN_LOCAL_PREFIX + "dummy")).map { id ->
            ComponentInfo(id, "canvas", 0, emptyMap())
        }
        return ScreenInfo(screenName, "canvas", components)
    }

    override fun startAuthActivity() {
        startDesignAuth(50)
    }

    companion object {
        const val TAG = "DesignActivity"


        /**
         * Screen names with this prefix are built from intent extras when preferences have no
         * description for them.
         */
        const val SCREEN_LOCAL_PREFIX = "local/"

        const val EXTRA_SCREEN_NAME = "EXTRA_SCREEN_NAME"
        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_TITLE_COMPONENT_PROVIDER = "EXTRA_TITLE_COMPONENT_PROVIDER"
        const val EXTRA_COMPONENT_LIST = "EXTRA_COMPONENTS"
        const val EXTRA_IS_MODAL = "EXTRA_IS_MODAL"

        const val EXTRA_NAVIGATION_ACTION = "EXTRA_NAVIGATION_ACTION"
        /**
         * Each component's bundle is stored under this prefix followed by the component id.
         */
        const val EXTRA_COMPONENT_PREFIX = "COMPONENT:"

        const val EXTRA_ID = "EXTRA_ID"

        /**
         * The action becomes the screen name and tag names the title component. Component ids and
         * their bundles are written only when fragments is non-empty, so a "local/" screen
         * otherwise falls back to the dummy component.
         */
        fun createDesignIntent(
                context: Context,
                action: String,
                navigationTitle: String = "none",
                title: String? = null,
                tag: String? = null,
                fragments: Map<String, Bundle?> = emptyMap(),
                startForResult: Boolean = false
        ): Intent {
            return Intent(context, DesignActivity::class.java).also { intent ->
                intent.putExtra(EXTRA_SCREEN_NAME, action)
                intent.putExtra(EXTRA_NAVIGATION_ACTION, navigationTitle)
                intent.putExtra(EXTRA_TITLE_COMPONENT_PROVIDER, tag)

                intent.putExtra(EXTRA_IS_MODAL, startForResult)
                title?.run {
                    intent.putExtra(EXTRA_TITLE, this)
                }
                if (fragments.isNotEmpty()) {
                    intent.putExtra(EXTRA_COMPONENT_LIST, fragments.keys.toTypedArray())
                    fragments.forEach {
                        intent.putExtra("$EXTRA_COMPONENT_PREFIX${it.key}", it.value)
                    }
                }
            }
        }

        /**
         * Activity overload that forwards every argument unchanged to the Context version.
         */
        fun createDesignIntent(
                activity: Activity,
                screenName: String,
                navigationAction: String = "none",
                title: String? = null,
                titleComponentProvider: String? = null,
                components: Map<String, Bundle> = emptyMap(),
                isModal: Boolean = false) = createDesignIntent(activity as Context, screenName, navigationAction, title, titleComponentProvider, components, isModal)

    }
}
