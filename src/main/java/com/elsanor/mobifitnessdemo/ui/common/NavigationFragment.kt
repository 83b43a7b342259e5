package com.elsanor.mobifitnessdemo.ui.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.widget.ImageViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.NavigationItem
import com.elsanor.mobifitnessdemo.database.NavigationActionInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.NavigationProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.event.UnreadNotificationCountChangedEvent
import com.elsanor.mobifitnessdemo.ui.widgets.AppDivider
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.ui.widgets.BadgeWrapperDrawable
import com.elsanor.mobifitnessdemo.utils.ViewUtils
import dagger.android.support.DaggerFragment
import de.greenrobot.event.EventBus
import javax.inject.Inject

class NavigationFragment : DaggerFragment() {

    @Inject
    lateinit var franchisePrefs: FranchisePrefs
    @Inject
    lateinit var clubPrefs: ClubPrefs
    @Inject
    lateinit var appPrefs: AppPrefs


    interface Callback {
        fun onNavigationSelected(navigationAction: String)
        val selectedNavigationAction: String?
    }

    companion object {
        const val BACKGROUND_TYPE_COLOR = "color"
        const val BACKGROUND_TYPE_IMAGE = "image"

        const val VARIANT_MAIN_1 = "main1"
        const val VARIANT_MAIN_2 = "main2"
    }

    private var callback: Callback? = null

    private lateinit var navigationProperties: NavigationProperties

    private var notificationIconView: AppIconView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is Callback) {
            callback = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.component_navigation, container, false)
    }

    override fun onResume() {
        super.onResume()

        configureUI()
        configureNavigationItems()
    }

    override fun onDetach() {
        super.onDetach()

        callback = null
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun configureUI() {
        navigationProperties = franchisePrefs.getSchemeProperties().leftMenu

        view?.setBackgroundColor(navigationProperties.backgroundColor)

        requireView().findViewById<AppCompatImageView>(R.id.navigationBackgroundImageView).visibility =
            if (navigationProperties.backgroundType == BACKGROUND_TYPE_IMAGE) View.VISIBLE else View.GONE

        ImageViewCompat.setImageTintList(
            requireView().findViewById<AppIconView>(R.id.navigationHeaderIcon),
            ColorStateList.valueOf(navigationProperties.activeItemColor)
        )

        requireView().findViewById<AppTextView4>(R.id.navigationHeaderTitle).setTextColor(navigationProperties.activeItemColor)
        requireView().findViewById<AppTextView4>(R.id.navigationHeaderTitle).text = clubPrefs.title ?: franchisePrefs.franchiseTitle

        requireView().findViewById<AppFrameLayout>(R.id.navigationHeaderLayout).setBackgroundColor(navigationProperties.activeItemBackgroundColor)
        requireView().findViewById<AppFrameLayout>(R.id.navigationHeaderLayout).setOnClickListener {
            onNavigationSelected("home")
        }

        listOf(
            requireView().findViewById<AppDivider>(R.id.navigationHeaderDivider),
            requireView().findViewById<AppDivider>(R.id.navigationBottomDivider)
        ).forEach { v -> v.setBackgroundColor(navigationProperties.separatorColor) }

        requireView().findViewById<LinearLayout>(R.id.navigationBottomListLayout).orientation = when (navigationProperties.variant) {
            VARIANT_MAIN_1 -> LinearLayout.VERTICAL
            VARIANT_MAIN_2 -> LinearLayout.HORIZONTAL
            else -> LinearLayout.VERTICAL
        }
    }

    private fun configureNavigationItems() {
        val layoutResId = when (navigationProperties.variant) {
            VARIANT_MAIN_1 -> R.layout.component_navigation_item_1
            VARIANT_MAIN_2 -> R.layout.component_navigation_item_2
            else -> R.layout.component_navigation_item_1
        }

        val selectedNavigationAction = callback?.selectedNavigationAction ?: "none"

        requireView().findViewById<LinearLayout>(R.id.navigationTopListLayout).removeAllViews()
        requireView().findViewById<LinearLayout>(R.id.navigationBottomListLayout).removeAllViews()

        franchisePrefs.getNavigationItems()
            .sorted()
            .forEach { navigationItem ->
                addNavigationItem(navigationItem, layoutResId, selectedNavigationAction)
            }
    }

    private fun addNavigationItem(navigationItem: NavigationItem, layoutResId: Int, selectedNavigationAction: String) {
        val parentLayout = requireView().findViewById<LinearLayout>(
            if (navigationItem.isMain) R.id.navigationTopListLayout else R.id.navigationBottomListLayout
        )
        val navigationItemLayout = if (navigationItem.isMain) R.layout.component_navigation_item_1 else layoutResId

        val itemView = layoutInflater.inflate(navigationItemLayout, parentLayout, false)
        customizeView(itemView, navigationItem, selectedNavigationAction == navigationItem.action)
        parentLayout.addView(itemView)
    }

    @SuppressLint("NewApi")
    private fun customizeView(view: View, navigationItem: NavigationItem, selected: Boolean) {
        val titleView = view.findViewById<AppTextView4?>(R.id.titleView)
        val iconView = view.findViewById<AppIconView?>(R.id.iconView)

        val (bgColor, iconColor, textColor) = if (view is CardView) {
            getNavigationColorForHorizontalItems(selected)
        } else {
            getNavigationColorForVerticalItems(selected)
        }

        titleView?.setTextColor(textColor)
        titleView?.text = navigationItem.title

        iconView?.imageTintList = ColorStateList.valueOf(iconColor)
        iconView?.setImageResource(NavigationActionInfo.getIconResIdForAction(navigationItem.action))

        if (navigationItem.action == "notifications") {
            notificationIconView = iconView
            updateNotificationCounter()
        }

        if (view is CardView) {
            view.setCardBackgroundColor(bgColor)
        } else {
            view.setBackgroundColor(bgColor)
        }

        view.setOnClickListener {
            onNavigationSelected(it.tag as? String)
        }
        view.tag = navigationItem.action
    }

    private fun getNavigationColorForVerticalItems(selected: Boolean): Triple<Int, Int, Int> {
        return if (selected) {
            Triple(
                navigationProperties.activeItemBackgroundColor,
                navigationProperties.activeItemColor,
                navigationProperties.activeItemColor
            )
        } else {
            Triple(
                Color.TRANSPARENT,
                navigationProperties.iconsColor,
                navigationProperties.textColor
            )
        }
    }

    private fun getNavigationColorForHorizontalItems(selected: Boolean): Triple<Int, Int, Int> {
        return if (selected) {
            Triple(
                navigationProperties.activeItemBackgroundColor,
                navigationProperties.activeItemColor,
                navigationProperties.activeItemColor
            )
        } else {
            Triple(
                navigationProperties.iconsColor,
                navigationProperties.textColor,
                navigationProperties.textColor
            )
        }
    }

    private fun onNavigationSelected(navigationAction: String?) {
        val callback = callback ?: return
        val source = navigationAction ?: return

        callback.onNavigationSelected(source)
    }

    private fun updateNotificationCounter() {
        notificationIconView?.let { iconView ->

            val iconResId = NavigationActionInfo.getIconResIdForAction("notifications")
            val icon: Drawable = ViewUtils.getDrawable(iconView.context, iconResId)
            val iconWithCounter: Drawable = if (appPrefs.unreadNotificationsCount > 0) {
                BadgeWrapperDrawable(icon).apply {
                    setBadgeSize(resources.getDimensionPixelSize(R.dimen.badge_size))
                }
            } else {
                icon
            }

            iconView.setImageDrawable(iconWithCounter)
        }
    }

    fun onEventMainThread(event: UnreadNotificationCountChangedEvent) {
        updateNotificationCounter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
