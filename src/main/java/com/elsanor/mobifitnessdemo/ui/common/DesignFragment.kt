/*
 * Base fragment that draws one configurable component of a screen with the franchise's colour
 * palette. In onAttach it requires the host context to implement ComponentCallback. It reads the
 * scheme and the screen's configuration from franchisePrefs, falling back to a default screen, and
 * picks the ComponentInfo whose id equals getComponentName. onCreateView then loads the palette
 * named by the component's colorSet or the screen design, inflates the canvas or cards layout for
 * the component variant, and styles it through ColorStyler. Subclasses call onScreenPrepared when
 * their content is ready. onScreenReady runs at once if the fragment is resumed; otherwise the
 * delayedScreenReady flag defers it to the next onResume.
 */
package com.elsanor.mobifitnessdemo.ui.common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.CallSuper
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.ComponentInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.DesignId
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.entity.ScreenInfo
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import dagger.android.support.DaggerFragment

abstract class DesignFragment: DaggerFragment(), ColorStyler.PaletteProvider {

    lateinit var accountPrefs: AccountPrefs
    lateinit var customerProperties: CustomerProperties
    lateinit var spellingResHelper: SpellingResHelper
    lateinit var franchisePrefs: FranchisePrefs
    override lateinit var schemeProperties : SchemeProperties

    override lateinit var palette : ColorPalette

    lateinit var screenInfo: ScreenInfo

    lateinit var componentInfo: ComponentInfo

    /**
     * Only the palette name "canvas" picks the canvas layout; any other name, including null, goes
     * to getCardsLayoutId.
     */
    private fun getLayoutId(variant: String, paletteName: String?): Int {
        return if (paletteName == "canvas") {
            getCanvasLayoutId(variant)
        }
        else {
            getCardsLayoutId(variant)
        }
    }

    /**
     * Fallback used when the screen lists no component whose id matches getComponentName.
     */
    private fun createDefaultComponentInfo() = ComponentInfo("about_app", "main1", 0, emptyMap())

    /**
     * Fallback screen holding only the default component, used when franchisePrefs has no screen
     * for the argument.
     */
    private fun createDefaultScreenInfo() = ScreenInfo("about_app", "canvas", listOf(createDefaultComponentInfo()))

    abstract fun getComponentName(): String

    abstract fun getCanvasLayoutId(variant: String): Int

    /**
     * Unless a subclass overrides it, the cards variant reuses the canvas layout.
     */
    open fun getCardsLayoutId(variant: String): Int = getCanvasLayoutId(variant)

    /**
     * The component's own colorSet wins over the screen design. Both properties are lateinit, so
     * reading this before onAttach throws UninitializedPropertyAccessException.
     */
    val paletteName: String
        get() = componentInfo.colorSet ?: screenInfo.design

    interface ComponentCallback

    var componentCallback: ComponentCallback? = null

    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host without ComponentCallback fails fast, and the exception message names the host
        // class.
        val componentCallback = context as? ComponentCallback
                ?: throw RuntimeException("The context of the fragment doesn't implement ComponentCallback ${context.javaClass.name}")

        this.componentCallback = componentCallback
        // super.onAttach runs first because DaggerFragment injects there, so franchisePrefs is set
        // before it is read.
        this.schemeProperties = franchisePrefs.getSchemeProperties()
        // A missing screen argument is looked up as "". A null result from the lookup gives the
        // default screen.
        this.screenInfo = franchisePrefs.getScreenInfo(getScreenNameArgument() ?: "") ?: createDefaultScreenInfo()
        val componentName = getComponentName()
        // The first component with a matching id wins; any later duplicates are ignored.
        this.componentInfo = screenInfo.components.firstOrNull { it.id == componentName } ?: createDefaultComponentInfo()
    }

    @CallSuper
    override fun onDetach() {
        // Drops the host reference so the detached fragment does not keep it.
        componentCallback = null
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The palette must be assigned before withPalette, because this fragment is the
        // PaletteProvider that ColorStyler reads.
        palette = franchisePrefs.getColorPalette(paletteName)
        val view = inflater.inflate(getLayoutId(componentInfo.variant, paletteName), container, false)
        view.withPalette()
        return view
    }

    /**
     * The provider defaults to this fragment, so styling uses its palette and schemeProperties
     * unless another provider is passed.
     */
    fun <T : View> T.withPalette(provider: ColorStyler.PaletteProvider = this@DesignFragment): T {
        ColorStyler.apply(this, provider)
        return this
    }

    open fun getScreenNameArgument(): String? {
        // An unsupported or absent screen only triggers a toast; the value is still returned to
        // the caller.
        val screen = arguments?.getString(ARG_SCREEN, null)
        if (!DesignId.isScreenSupported(screen)) {
            notifyScreenUnsupported(screen)
        }
        return screen
    }

    private fun notifyScreenUnsupported(screen: String?) {
        // No toast is shown while the fragment has no context.
        context?.let {
            Toast.makeText(it, "Unsupported screen: $screen", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * call this method when the screen is prepared; onScreenReady is dispatched now or on resume
     */
    open fun onScreenPrepared() {
        if (isResumed) {
            onScreenReady()
        } else {
            // The flag is consumed by the next onResume.
            delayedScreenReady = true
        }
    }

    /**
     * dispatches onScreenReady if the screen was prepared while not resumed
     */
    @CallSuper
    override fun onResume() {
        super.onResume()
        if (delayedScreenReady) {
            onScreenReady()
            // The flag is cleared after dispatch so later resumes do not call onScreenReady again.
            delayedScreenReady = false
        }
    }

    @CallSuper
    open fun onScreenReady() {

    }

    open fun isScrollRequired() = false

    open fun needBottomPinnable() = false

    open fun getTitle(context: Context, spellingHelper: SpellingResHelper): String? {
        return null
    }

    /**
     * Checks the target fragment, then the parent fragment, then the activity; the first
     * SharedViewManager.Provider found supplies the manager, otherwise the result is null.
     */
    open val sharedViewManager: SharedViewManager?
        get() = ((targetFragment as? SharedViewManager.Provider)
                ?: (parentFragment as? SharedViewManager.Provider)
                ?: activity as? SharedViewManager.Provider)?.sharedViewManager

    @JvmName("setViewVisible")
    fun View.setVisible(visible: Boolean) {
        // Hiding uses GONE, not INVISIBLE, so the view also stops taking layout space.
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    var delayedScreenReady = false

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reads true only for VISIBLE, so an INVISIBLE view reads false; setting false gives GONE.
     */
    var View.isVisible: Boolean
        get() = visibility == View.VISIBLE
        set(value) {
            visibility = if (value) View.VISIBLE else View.GONE
        }

    companion object {
        const val ARG_SCREEN = "arg_screen_name"

        /**
         * Builds the arguments that getScreenNameArgument reads back under ARG_SCREEN.
         */
        fun getArgBundle(screen: String): Bundle {
            return Bundle().apply {
                putString(ARG_SCREEN, screen)
            }
        }
    }
}
