/*
 * Shows the customer's referral promo code and a description of how many points can be earned, and
 * supplies the content used when that promo code is shared. When the screen is ready, the code is
 * shown as text or, if only an image exists, as an image loaded through Glide. The presenter's
 * load is then started, and its result comes back through onDataLoaded. The share methods build a
 * message by filling the promo code into the franchise referral template. They also build a URL
 * from a string template and add the optional promo image, all read from the inherited
 * accountPrefs and franchisePrefs.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.view.View
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.mvp.presenter.GetPointsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.GetPointsView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.utils.share.ShareContentProvider

class PointsGettingFragment : DesignMvpFragment<GetPointsView, GetPointsPresenter>(), GetPointsView, ShareContentProvider {

    companion object {
        fun newInstance(screen: String) : PointsGettingFragment {
            val fragment = PointsGettingFragment()
            fragment.arguments = DesignFragment.getArgBundle(screen)
            return fragment
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Null code and image become empty strings, so the blank checks below treat missing and
        // blank values alike.
        val promoCode = accountPrefs.settings.customer.promoCode ?: ""
        val promoCodeImage =  accountPrefs.settings.customer.promoCodeImage ?: ""
        requireView().findViewById<AppTextView4>(R.id.pointsGettingReferralCodeView).apply {
            text = promoCode
            // The image replaces the text only when there is no code text but an image exists; in
            // every other case, including both being empty, the text view is shown (possibly
            // empty) and the image view is hidden.
            if (promoCode.isBlank() && promoCodeImage.isNotBlank()) {
                visibility = View.GONE
                requireView().findViewById<AppIconView>(R.id.pointsGettingReferralCodeImageView).apply {
                    visibility = View.VISIBLE

                    // Loads from the prefs value rather than the local copy; here the value is
                    // known to be non-blank because of the check above.
                    GlideApp.with(this)
                            .load(accountPrefs.settings.customer.promoCodeImage)
                            .into(this)
                }
            }else {
                visibility = View.VISIBLE
                requireView().findViewById<AppIconView>(R.id.pointsGettingReferralCodeImageView).visibility = View.GONE
            }
        }

        // Started after the referral views are set up; the loaded credit count arrives later
        // through onDataLoaded.
        presenter.loadData()

    }

    override fun onDataLoaded(credits: Int) {
       // The count is passed twice: once to pick the plural form and once as the format argument.
       val creditText = resources.getQuantityString(R.plurals.points, credits, credits)
        requireView().findViewById<AppTextView4>(R.id.pointsGettingDescriptionView).apply {
            text = getString(R.string.get_points_description, creditText)
            // A zero or negative count hides the description instead of showing a meaningless
            // amount.
            visibility = if (credits <=0) View.GONE else View.VISIBLE
        }
    }

    override fun getAvailableShareTypes(): List<Int> = listOf(
            0,
            1,
            3,
            2,
            4,
            5
    )

    /**
     * Assembles the message, URL and image from the helpers below; the image part may be null.
     */
    override fun getShareContent(): ShareContentProvider.PromoCodeContent {
        return ShareContentProvider.PromoCodeContent(
                getShareMessageText(),
                getFacebookShareUrl(),
                getPromoCodeImageUri())

    }

    private fun getShareMessageText(): String {
        val customer =  accountPrefs.settings.customer
        val promoCode = customer?.promoCode ?: ""
        val referralText = franchisePrefs.referralText
        // Only the exact placeholder text, spaces included, is replaced, e.g. "Use {{
        // customer.promoCode }}" with code ABC gives "Use ABC"; a missing template gives an empty
        // message and a missing customer leaves an empty code.
        return referralText?.replace("{{ customer.promoCode }}", promoCode) ?: ""
    }

    private fun getFacebookShareUrl(): String {
        val formatTemplate = getString(R.string.share_promo_facebook_url_template)
        // The template's single format argument is filled with the franchise string resource.
        return String.format(formatTemplate,
                getString(R.string.franchise)
        )
    }

    /**
     * Null when there is no customer or no promo code image.
     */
    private fun getPromoCodeImageUri(): String? {
        val customer =  accountPrefs.settings.customer
        return customer?.promoCodeImage
    }




    override fun getCanvasLayoutId(variant: String): Int  = R.layout.component_points_getting_canvas

    override fun getCardsLayoutId(variant: String): Int = R.layout.component_points_getting_cards

    override fun getComponentName(): String = "profile"

    override fun getShareContentType(): Int  = 6
}
