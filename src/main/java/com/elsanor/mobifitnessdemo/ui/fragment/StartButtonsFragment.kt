/*
 * Shows up to three start buttons whose label, icon and navigation action come from the
 * franchise's locale-specific start button settings. A variant string picks both the canvas and
 * the cards layout, each defaulting to the rows1 layout. Once the view exists, the three buttons
 * are bound and then filled. Each button takes the logged-in or the anonymous action, depending on
 * the account state read at that moment. Tapping a button starts navigation with the action type
 * stored in its tag.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.NavigationActionInfo
import com.elsanor.mobifitnessdemo.domain.model.dto.StartButtonsInfo
import com.elsanor.mobifitnessdemo.mvp.presenter.StartButtonsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.StartButtonsView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignNavigation
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.utils.ViewUtils

class StartButtonsFragment: DesignMvpFragment<StartButtonsView, StartButtonsPresenter>(), StartButtonsView {

    /**
     * Variant keys are shared by both layout lookups; tab1 maps to the layouts numbered 6, not 1.
     */
    companion object {
        private const val VARIANT_TAB1  = "tab1"
        private const val VARIANT_ROWS1 = "rows1"
        private const val VARIANT_ROWS2 = "rows2"
        private const val VARIANT_ROWS3 = "rows3"
        private const val VARIANT_ROWS4 = "rows4"
        private const val VARIANT_ROWS5 = "rows5"

        fun newInstance(screenName: String) = StartButtonsFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName)
        }
    }

    private lateinit var button1: AppMaterialButton
    private lateinit var button2: AppMaterialButton
    private lateinit var button3: AppMaterialButton

//------------------------------------------------------------------------------------------------------------------

    override fun getCanvasLayoutId(variant: String): Int {
        // An unmatched variant, for example "rows9", falls back to component_start_buttons_1.
        return when(variant) {
            VARIANT_ROWS1 -> R.layout.component_start_buttons_1
            VARIANT_ROWS2 -> R.layout.component_start_buttons_2
            VARIANT_ROWS3 -> R.layout.component_start_buttons_3
            VARIANT_ROWS4 -> R.layout.component_start_buttons_4
            VARIANT_ROWS5 -> R.layout.component_start_buttons_5
            VARIANT_TAB1  -> R.layout.component_start_buttons_6
            else          -> R.layout.component_start_buttons_1
        }
    }

    /**
     * Mirrors getCanvasLayoutId, so each variant gets the cards layout with the same number, and
     * an unmatched one gets the rows1 cards layout.
     */
    override fun getCardsLayoutId(variant: String): Int {
        return when(variant) {
            VARIANT_ROWS1 -> R.layout.component_start_buttons_1_cards
            VARIANT_ROWS2 -> R.layout.component_start_buttons_2_cards
            VARIANT_ROWS3 -> R.layout.component_start_buttons_3_cards
            VARIANT_ROWS4 -> R.layout.component_start_buttons_4_cards
            VARIANT_ROWS5 -> R.layout.component_start_buttons_5_cards
            VARIANT_TAB1  -> R.layout.component_start_buttons_6_cards
            else          -> R.layout.component_start_buttons_1_cards
        }
    }

    // VIEW ///////////////////////////////////////

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lateinit buttons must be assigned here before updateButtons reads them.
        button1 = view.findViewById(R.id.button1)
        button2 = view.findViewById(R.id.button2)
        button3 = view.findViewById(R.id.button3)

        updateButtons()
    }

    private fun updateButtons() {
        // Login state is read once per update, so a later login or logout changes nothing until
        // updateButtons runs again.
        val isLoggedIn = accountPrefs.isLoggedIn

        // Entries are looked up by the keys "button1" to "button3". A missing key yields null, and
        // that button is left as the layout inflated it.
        franchisePrefs.startButtons.getButtonInfoForLocale().let { buttons ->
            defineStartButton(button1, buttons["button1"], isLoggedIn)
            defineStartButton(button2, buttons["button2"], isLoggedIn)
            defineStartButton(button3, buttons["button3"], isLoggedIn)
        }
    }

    private fun defineStartButton(button: AppMaterialButton, buttonInfo: StartButtonsInfo.ButtonInfo?, isLoggedIn: Boolean) {
        // With no info the method returns early, leaving the layout's text and icon and setting no
        // click listener.
        if (buttonInfo == null) return

        val actionInfo: StartButtonsInfo.ActionInfo = if (isLoggedIn) buttonInfo.authInfo else buttonInfo.anonymousInfo

        button.text = actionInfo.actionLabel

        val actionType = actionInfo.actionType
        // The action type is kept in the tag so that the click listener reads it from the view at
        // click time.
        button.tag = actionType

        val ctx = button.context
        button.icon = getActionDrawable(ctx, actionType)

        // When the fragment has no activity, for example after detaching, the click does nothing.
        button.setOnClickListener {
            activity?.let { activity ->
                activity.startDesignNavigation(it.tag as String)
            }
        }
    }

    private fun getActionDrawable(context: Context, actionType: String): Drawable? {
        // A resource id of 0 means the action has no icon, so the button's icon is set to null.
        val drawableResId = NavigationActionInfo.getIconResIdForAction(actionType)
        return if (drawableResId == 0) null else ViewUtils.getDrawable(context, drawableResId)
    }

    override fun getComponentName(): String {
        return "startbuttons"
    }
}
