/*
 * Shows one salon staff member's details: a photo pager, name, position, description, a star
 * rating with review count, and social link buttons. The `with` bundle, merged in by
 * `newInstance`, carries the staff id, club id, select flag and result key that the getters read
 * back. After onScreenReady asks the presenter for data, onDataLoaded fills the views. In select
 * mode the confirm button goes through the presenter to onSelected, which returns the staff id to
 * the calling activity. Otherwise the booking button goes through the presenter to
 * onRecordPrepared, which opens the booking flow for the club.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.ViewPager
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordStaffDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordStuffDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignSalonRecord
import com.elsanor.mobifitnessdemo.ui.common.startDesignSalonStaffComments
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppShareButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppStarsView
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.ImagePagerAdapter
import com.elsanor.mobifitnessdemo.utils.IntentUtils
import com.elsanor.mobifitnessdemo.utils.RatingHelper
import java.text.DecimalFormat

class SalonRecordStaffDetailsFragment : DesignMvpFragment<SalonRecordStuffDetailsView, SalonRecordStaffDetailsPresenter>(), SalonRecordStuffDetailsView {

    companion object {
        /**
         * Result extra key used by onSelected when the arguments carry no result key.
         */
        private const val DEFAULT_RESULT_KEY = "data"

        private const val EXTRA_CLUB_ID = "extra_club_id"
        private const val EXTRA_STAFF_ID = "extra_staff_id"
        private const val EXTRA_IS_SELECT = "extra_action_select"
        private const val EXTRA_RESULT_KEY = "extra_result_key"

        /**
         * A passed-in bundle is changed in place and returned. A null club id or result key is
         * stored as null, so the matching getter later returns null.
         */
        fun with(bundle: Bundle? = null, staffId: String, clubId: String? = null, isSelect: Boolean = false, resultKey: String? = null) =
                (bundle ?: Bundle()).apply {
                    putString(EXTRA_CLUB_ID, clubId)
                    putString(EXTRA_STAFF_ID, staffId)
                    putBoolean(EXTRA_IS_SELECT, isSelect)
                    putString(EXTRA_RESULT_KEY, resultKey)
                }

        /**
         * The caller's bundle is copied over the screen bundle, so its values win on any shared
         * key.
         */
        fun newInstance(screen: String, bundle: Bundle? = null): SalonRecordStaffDetailsFragment {
            return SalonRecordStaffDetailsFragment().apply {
                arguments = DesignFragment.getArgBundle(screen).apply {
                    bundle?.let { putAll(it) }
                }
            }
        }
    }

    /**
     * Assigned in initViewPager from onViewCreated. onDataLoaded reads it, so that callback must
     * come after view creation or the lateinit access throws.
     */
    private lateinit var photoPagerAdapter: ImagePagerAdapter

    override fun getComponentName() = "salon_booking_staff_detail"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_salon_record_staff_details_canvas
    override fun getCardsLayoutId(variant: String): Int = R.layout.component_salon_record_staff_details_cards

    /**
     * Missing arguments count as not selecting, which shows the booking button instead of confirm.
     */
    override fun isActionSelect(): Boolean = arguments?.getBoolean(EXTRA_IS_SELECT, false) ?: false

    override fun getClubId(): String? = arguments?.getString(EXTRA_CLUB_ID)
    override fun getStaffId(): String? = arguments?.getString(EXTRA_STAFF_ID)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewPager()

        // A missing staff id becomes an empty string, and a blank id hides both action buttons.
        val staffId = getStaffId().orEmpty()
        val isStaffMember = staffId.isNotBlank()

        // With a non-blank staff id exactly one of confirm and booking is visible, chosen by the
        // select flag.
        requireView().findViewById<AppMaterialButton>(R.id.salonRecordStaffDetailsConfirmButton).apply {
            visibility = if (isStaffMember && isActionSelect()) View.VISIBLE else View.GONE
        }.setOnClickListener { onConfirmButtonClicked() }
        requireView().findViewById<AppMaterialButton>(R.id.salonRecordStaffDetailsBookingButton).apply {
            visibility = if (isStaffMember && !isActionSelect()) View.VISIBLE else View.GONE
        }.setOnClickListener { onBookingButtonClicked() }

        requireView().findViewById<LinearLayout>(R.id.salonRecordStaffDetailsRatingContainer).setOnClickListener {
            startDesignSalonStaffComments(staffId)
        }
    }

    private fun initViewPager() {
        photoPagerAdapter = ImagePagerAdapter().apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        requireView().findViewById<ViewPager>(R.id.salonRecordStaffDetailsPhotoViewPager).adapter = photoPagerAdapter
    }

    private fun onConfirmButtonClicked() {
        presenter.select()
    }

    private fun onBookingButtonClicked() {
        presenter.prepareForRecord()
    }

    /**
     * Data is requested here rather than in onViewCreated, so loading waits until the screen
     * reports it is ready.
     */
    override fun onScreenReady() {
        super.onScreenReady()
        presenter.getData()
    }

    override fun onDataLoaded(data: SalonRecordViewModel.Stuff) {
        // An empty image list leaves the pager with no pages and shows the placeholder instead.
        photoPagerAdapter.setItems(data.images)
        requireView().findViewById<AppCompatImageView>(R.id.salonRecordStaffDetailsPhotoPlaceholderView).visibility =
                if (data.images.isEmpty()) View.VISIBLE else View.GONE
        requireView().findViewById<AppTextView4>(R.id.salonRecordStaffDetailsNameView).text = data.name
        requireView().findViewById<AppTextView4>(R.id.salonRecordStaffDetailsPositionView).setTextOrHide(data.position)
        // The container is hidden for a blank description, but the text is still assigned.
        requireView().findViewById<FrameLayout>(R.id.salonRecordStaffDetailsDescriptionContainer).visibility =
                if (data.description.isNotBlank()) View.VISIBLE else View.GONE
        requireView().findViewById<AppTextView4>(R.id.salonRecordStaffDetailsDescriptionView).text = data.description
        updateRatingView(data.rating, data.commentsCount)
        updateSocials(data)
    }

    private fun updateRatingView(ratingValue: Number, commentsCountValue: Number) {
        val ratingType = franchisePrefs.ratingSystem.type
        // Stars use the rating normalized for the franchise rating system type, while the text
        // below shows the raw value.
        val rating = RatingHelper.normalizeAndRoundRatingToFive(ratingValue, ratingType).toInt()
        // The pattern keeps at most one fraction digit and drops a trailing zero, so 4.0 shows as
        // "4" and 4.56 as "4.6".
        val ratingString = DecimalFormat("###.#").format(ratingValue.toFloat())

        // A count of zero or less becomes null and then an empty string, so the text is only the
        // rating. For rating 4.5 with 3 comments it reads "4.5   (" plus the plural text for 3
        // plus ")".
        val commentsCount = commentsCountValue.toInt().takeIf { it > 0 }
        val commentsCountString = commentsCount?.let {
            resources.getQuantityString(R.plurals.reviews, it, it).orEmpty()
        }.orEmpty()

        val reviewsString = if (commentsCountString.isNotBlank()) ratingString + "   (${commentsCountString})" else ratingString

        // A rating of zero or below hides the whole rating row, although the stars and text are
        // still updated.
        requireView().findViewById<LinearLayout>(R.id.salonRecordStaffDetailsRatingContainer).visibility =
                if (ratingValue.toFloat() > 0f) View.VISIBLE else View.GONE
        requireView().findViewById<AppStarsView>(R.id.salonRecordStaffDetailsRatingValueView)
                .setCount(5, rating)
        requireView().findViewById<AppTextView4>(R.id.salonRecordStaffDetailsRatingTitleView).text = reviewsString
    }

    private fun updateSocials(stuff: SalonRecordViewModel.Stuff) {
        val socialsContainerView = requireView().findViewById<View>(R.id.salonRecordStaffDetailsSocialsContainer)
        val socialButtons = listOf<Pair<AppShareButton, String?>>(
                requireView().findViewById<AppShareButton>(R.id.salonRecordStaffDetailsVkButton) to stuff.socialVk,
                requireView().findViewById<AppShareButton>(R.id.salonRecordStaffDetailsFacebookButton) to stuff.socialFb,
                requireView().findViewById<AppShareButton>(R.id.salonRecordStaffDetailsInstagramButton) to stuff.socialInstagram,
                requireView().findViewById<AppShareButton>(R.id.salonRecordStaffDetailsTwitterButton) to ""
        )
        // A button is visible only for a non-null, non-blank url. Its click listener is attached
        // either way.
        socialButtons.forEach { (button, url) ->
            button.visibility = if (url != null && url.isNotBlank()) View.VISIBLE else View.GONE
            button.setOnClickListener { IntentUtils.openUrl(context, url) }
        }
        // Runs after the loop because it reads the visibilities just set, and it hides the
        // container when no button is shown.
        socialsContainerView.visibility = if (socialButtons.any { it.first.visibility == View.VISIBLE }) View.VISIBLE else View.GONE
    }

    /**
     * Does nothing when the fragment is detached. Otherwise it returns RESULT_OK with the staff
     * id, which may be null, under the result key and closes the activity.
     */
    override fun onSelected() {
        activity?.run {
            setResult(Activity.RESULT_OK, Intent().putExtra(argResultKey, getStaffId()))
            finish()
        }
    }

    /**
     * Opens the booking flow for the club id from the arguments, which may be null.
     */
    override fun onRecordPrepared() {
        activity?.run { startDesignSalonRecord(getClubId()) }
    }

    /**
     * Read from the arguments on each access, falling back to the default key.
     */
    private val argResultKey: String get() = arguments?.getString(EXTRA_RESULT_KEY) ?: DEFAULT_RESULT_KEY
}
