/*
 * Shows a compact account preview of up to three cards (a deposit balance, a membership service
 * and a package service), each placed in its own fixed container. Once the screen is ready, the
 * fragment either hides itself when the club has no integration set or asks the presenter to load
 * data. The presenter answers through onDataLoaded, which stores the model and rebuilds all three
 * containers. Each card is inflated per item, styled through withPalette, and wired to open
 * deposit details, service details or the profile.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalInfoPreviewPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalInfoPreviewView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalInfoPreviewViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignAccountDepositDetails
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfile
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileServiceDetails
import com.elsanor.mobifitnessdemo.ui.utils.ActiveServiceHelper
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView

class PersonalInfoPreviewFragment : DesignMvpFragment<PersonalInfoPreviewView, PersonalInfoPreviewPresenter>(),
    PersonalInfoPreviewView {

    companion object {
        private const val VARIANT_MAIN1 = "main1"
        private const val VARIANT_MAIN2 = "main2"

        /**
         * Puts the screen name into the arguments through DesignFragment's bundle helper, so
         * callers should use this rather than the bare constructor.
         */
        fun newInstance(screenName: String): PersonalInfoPreviewFragment {
            val f = PersonalInfoPreviewFragment()
            f.arguments = DesignFragment.getArgBundle(screenName)
            return f
        }
    }

    override fun getComponentName(): String = "account_startscreen"

    /**
     * Both lateinit fields are read without an initialization check: clubPrefs in onScreenReady,
     * and moneyFormat whenever the loaded model carries no format of its own. They must be
     * assigned before those run.
     */
    lateinit var clubPrefs: ClubPrefs

    lateinit var moneyFormat: MoneyFormat

    /**
     * Only the main2 variant picks the second layout set, and any other value falls back to the
     * first; getCardsLayoutId follows the same rule.
     */
    override fun getCanvasLayoutId(variant: String): Int {
        return when (variant) {
            VARIANT_MAIN2 -> R.layout.component_private_info_preview_2_canvas
            else -> R.layout.component_private_info_preview_1_canvas
        }
    }

    override fun getCardsLayoutId(variant: String): Int {
        return when (variant) {
            VARIANT_MAIN2 -> R.layout.component_private_info_preview_2_cards
            else -> R.layout.component_private_info_preview_1_cards
        }
    }

    private lateinit var container1: FrameLayout
    private lateinit var container2: FrameLayout
    private lateinit var container3: FrameLayout

    private lateinit var profileLinkView: TextView

    /**
     * Starts as an empty model so formatMoney has something to read before data arrives, and is
     * replaced wholesale by each onDataLoaded.
     */
    private var model: PersonalInfoPreviewViewModel = PersonalInfoPreviewViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These ids must exist in whichever layout variant is shown, since the lookups are stored
        // in non-null fields.
        profileLinkView = view.findViewById(R.id.profileLinkView)
        profileLinkView.setOnClickListener { onProfileLinkClicked() }

        container1 = view.findViewById(R.id.container1)
        container2 = view.findViewById(R.id.container2)
        container3 = view.findViewById(R.id.container3)
    }

    override fun onScreenReady() {
        super.onScreenReady()

        // A null or blank integration hides the whole preview and requests no data, so
        // onDataLoaded is not reached from here in that case.
        if (clubPrefs.integration.isNullOrBlank()) {
            view?.setVisible(false)
        }
        else {
            presenter.loadData()
        }
    }

    override fun onDataLoaded(data: PersonalInfoPreviewViewModel) {
        // Stored before any card is built because formatMoney reads model.moneyFormat while the
        // balance card is created below.
        model = data

        val balanceData = data.deposit?.let {
            it to R.drawable.ic_coin_bottom_right_outline_black_40dp
        }

        val serviceData = data.membershipService?.let {
            it to R.drawable.ic_ticket_bottom_right_outline_black_40dp
        }

        val packageData = data.packageService?.let {
            it to R.drawable.ic_service_info_bottom_right_outline_black_40dp
        }

        // List order decides placement: deposit, then membership, then package, with absent items
        // dropped and the rest shifted up. For example, no deposit plus both services gives
        // [membership, package], so container1 holds membership, container2 holds package and
        // container3 is hidden.
        val services = listOfNotNull(balanceData, serviceData, packageData)
        // True only when all three items exist, so a balance card shows its short description only
        // alongside both service cards.
        val isFooterTextVisible = services.size > 2

        // Each container is cleared first so a repeated load never stacks old cards; indexes past
        // the end of the list get a null pair and that container is hidden.
        listOf(container1, container2, container3).forEachIndexed { index, container ->
            container.removeAllViews()

            val pair = services.getOrNull(index)
            val service = pair?.first
            val icon: Int = pair?.second ?: 0

            when (service) {
                null -> {
                    container.visibility = View.GONE
                }
                is ActiveService -> {
                    val view = getServiceView(service, icon, container).withPalette()
                    container.visibility = View.VISIBLE
                    container.addView(view)
                }
                is AccountDeposit -> {
                    val view = getBalanceView(service, icon, isFooterTextVisible, container).withPalette()
                    container.visibility = View.VISIBLE
                    container.addView(view)
                }
            }
        }
    }

    private fun getBalanceView(
        item: AccountDeposit,
        icon: Int,
        isFooterTextVisible: Boolean,
        container: ViewGroup,
    ): View {
        val view = inflateView(R.layout.component_private_info_preview_item_balance, container)

        val titleView = view.findViewById<TextView>(R.id.titleView)
        if (titleView != null) {
            // The balance arrives as text, and an unparsable value is shown as zero instead of
            // failing.
            val balance = item.balance.toFloatOrNull() ?: 0f
            titleView.text = formatMoney(balance)
        }

        val shortDescriptionView = view.findViewById<TextView>(R.id.shortDescriptionView)
        if (shortDescriptionView != null) {
            shortDescriptionView.setVisible(isFooterTextVisible)
        }

        val iconView = view.findViewById<AppCompatImageView>(R.id.iconView)
        if (iconView != null) {
            // A zero icon id hides the image, which is the fallback used when no pair was found.
            iconView.visibility = if (icon > 0) View.VISIBLE else View.GONE
            iconView.setImageResource(icon)
        }

        view.setOnClickListener { onBalanceClicked(item) }

        return view
    }

    private fun formatMoney(balance: Float): String {
        // The format sent with the loaded data takes precedence, and the injected default is used
        // only when the model has none.
        val policy = model.moneyFormat ?: moneyFormat
        return policy.format(balance)
    }

    private fun getServiceView(
        item: ActiveService,
        icon: Int,
        container: ViewGroup,
    ): View {
        val view = inflateView(R.layout.component_private_info_preview_item_service, container)

        // Tint enum values understood by AppIconView: 12 for an active service, 10 otherwise
        val iconTintEnum = if (item.isActiveStatus) 12 else 10

        val titleView = view.findViewById<TextView>(R.id.titleView)
        if (titleView != null) {
            titleView.text = item.title
        }

        val subtitleView = view.findViewById<TextView>(R.id.subtitleView)
        if (subtitleView != null) {
            subtitleView.text = getServiceStatusText(item)
        }

        val statusIconView = view.findViewById<AppIconView>(R.id.statusIconView)
        if (statusIconView != null) {
            statusIconView.iconTintEnum = iconTintEnum
        }

        val iconView = view.findViewById<AppCompatImageView>(R.id.iconView)
        if (iconView != null) {
            iconView.visibility = if (icon > 0) View.VISIBLE else View.GONE
            iconView.setImageResource(icon)
        }

        // Without this customer flag the service card gets no click listener and cannot open
        // details.
        if (customerProperties.isProfileServiceDetailsEnabled) {
            view.setOnClickListener { onServiceClicked(item) }
        }

        return view
    }

    private fun inflateView(
        @LayoutRes layoutId: Int,
        container: ViewGroup,
    ): View {
        // Inflates against the container to get its layout params but does not attach;
        // onDataLoaded adds the view itself after setting visibility.
        return layoutInflater.inflate(layoutId, container, false)
    }

    private fun getServiceStatusText(service: ActiveService): String {
        // A detached fragment has no context, so the subtitle is left empty instead of formatting
        // a status date.
        val context: Context = context ?: return ""
        val format: String = getString(R.string.date_only_short_format)
        return ActiveServiceHelper.getStatusText(context, format, service.status, service.statusDate)
    }

    private fun onProfileLinkClicked() {
        activity?.startDesignProfile()
    }

    private fun onBalanceClicked(item: AccountDeposit) {
        startDesignAccountDepositDetails(
            depositId = item.id,
            depositTitle = item.name,
            isBonus = item.type == "bonus",
        )
    }

    private fun onServiceClicked(item: ActiveService) {
        startDesignProfileServiceDetails(item.id, item.type)
    }
}
