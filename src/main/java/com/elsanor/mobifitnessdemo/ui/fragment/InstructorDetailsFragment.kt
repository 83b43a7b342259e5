/*
 * Shows an instructor's details screen: a photo pager, title, star rating with review count,
 * description and phone, social links and action buttons. onCreate builds the arguments, filling a
 * blank club id with the account's default club. onViewCreated looks up the containers and
 * attaches the click handlers. onScreenReady renders the default view model, then passes the
 * arguments to the presenter. The presenter answers through onDataLoaded, which replaces the
 * shared data field and redraws every section with updateViewState. Click handlers and share
 * content read that field when they run, so they use the last loaded model.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.model.dto.CommentsArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.GroupScheduleArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.InstructorDetailsArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.InstructorDetailsResultDto
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.TrainerDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.InstructorDetailsViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignGroupSchedule
import com.elsanor.mobifitnessdemo.ui.common.startDesignInstructorComments
import com.elsanor.mobifitnessdemo.ui.common.startDesignPersonalTraining
import com.elsanor.mobifitnessdemo.ui.common.startDesignPhotoPager
import com.elsanor.mobifitnessdemo.ui.common.startPhoneCall
import com.elsanor.mobifitnessdemo.ui.common.startWebExternal
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4
import com.elsanor.mobifitnessdemo.ui.widgets.AppStarsView
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.ui.widgets.addLinks
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.ImagePagerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.utils.RatingHelper
import com.elsanor.mobifitnessdemo.utils.share.ShareContentProvider
import java.text.DecimalFormat

/**
 * Acts as the MVP view for TrainerDetailsPresenter and as the share content source for its own
 * screen.
 */
class InstructorDetailsFragment: DesignMvpFragment<TrainerDetailsView, TrainerDetailsPresenter>(), TrainerDetailsView, ShareContentProvider {

    companion object {
        private const val VARIANT_MAIN1 = "main1"
        private const val VARIANT_MAIN2 = "main2"
        private const val VARIANT_MAIN3 = "main3"

        /**
         * putAll copies the extras over the screen bundle, so an extras key replaces a base key
         * with the same name. Null extras leave only the screen bundle.
         */
        fun newInstance(screen: String, extras: Bundle? = null): InstructorDetailsFragment {
            val fragment = InstructorDetailsFragment()
            fragment.arguments = DesignFragment.getArgBundle(screen).apply {
                extras?.let { putAll(it) }
            }
            return fragment
        }
    }

    override fun getComponentName(): String = "instructors_detail"

    override fun getShareContentType(): Int = 4

    override fun getAvailableShareTypes(): List<Int> = listOf(0, 1, 3)

    /**
     * Only main2 and main3 are matched; main1 and any unknown variant fall through to the first
     * layout.
     */
    override fun getCanvasLayoutId(variant: String): Int = when(variant) {
        VARIANT_MAIN2 -> R.layout.component_instructor_details_2_canvas
        VARIANT_MAIN3 -> R.layout.component_instructor_details_3_canvas
        else -> R.layout.component_instructor_details_1_canvas
    }

    override fun getCardsLayoutId(variant: String): Int = when(variant) {
        VARIANT_MAIN2 -> R.layout.component_instructor_details_2_cards
        VARIANT_MAIN3 -> R.layout.component_instructor_details_3_cards
        else -> R.layout.component_instructor_details_1_cards
    }

    private lateinit var args: InstructorDetailsArgsDto
    /**
     * Starts as a default model so the first render in onScreenReady has values to show.
     * onDataLoaded replaces it as a whole.
     */
    private var data = InstructorDetailsViewModel()
    /**
     * Keeps at most one fraction digit and drops a zero one, so 4.0 prints as "4" and 4.56 as
     * "4.6".
     */
    private val ratingValueFormat = DecimalFormat("###.#")

    private lateinit var instructorDetailsBaseInfoContainer: View
    private lateinit var instructorDetailsRatingContainer: View
    private lateinit var instructorDetailsActionsContainer: View
    private lateinit var instructorDetailsDescriptionContainer: View
    private lateinit var instructorDetailsSocialsContainer: View
    private lateinit var instructorDetailsVkButton: View
    private lateinit var instructorDetailsFacebookButton: View
    private lateinit var instructorDetailsInstagramButton: View
    private lateinit var instructorDetailsTwitterButton: View

    private lateinit var imagesAdapter: ImagePagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, so args is ready before onScreenReady reads it and before any
        // click handler can fire.
        args = InstructorDetailsArgsDto(arguments)
        if (args.clubId.isBlank()) {
            // copy keeps every other field and swaps in only the default club id, turned into a
            // string.
            args = args.copy(
                clubId = accountPrefs.settings.defaultClubId.toString()
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        instructorDetailsBaseInfoContainer = view.findViewById(R.id.instructorDetailsBaseInfoContainer)
        instructorDetailsRatingContainer = view.findViewById(R.id.instructorDetailsRatingContainer)
        instructorDetailsActionsContainer = view.findViewById(R.id.instructorDetailsActionsContainer)
        instructorDetailsDescriptionContainer = view.findViewById(R.id.instructorDetailsDescriptionContainer)

        instructorDetailsSocialsContainer = view.findViewById(R.id.instructorDetailsSocialsContainer)
        // The four social buttons are searched inside the socials container, not the whole view.
        instructorDetailsVkButton = instructorDetailsSocialsContainer.findViewById(R.id.instructorDetailsVkButton)
        instructorDetailsFacebookButton = instructorDetailsSocialsContainer.findViewById(R.id.instructorDetailsFacebookButton)
        instructorDetailsInstagramButton = instructorDetailsSocialsContainer.findViewById(R.id.instructorDetailsInstagramButton)
        instructorDetailsTwitterButton = instructorDetailsSocialsContainer.findViewById(R.id.instructorDetailsTwitterButton)

        // Both init steps use the lateinit fields assigned above, so they must come after those
        // lookups.
        initRecycleView()
        initViewListeners()
    }

    private fun initRecycleView() {
        imagesAdapter = ImagePagerAdapter().apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            // Null or empty URLs are ignored, so taps on empty pages open nothing.
            setOnSelectListener { url, idx ->
                if (!url.isNullOrEmpty()) {
                    activity?.startDesignPhotoPager(listOf(url), idx)
                }
            }
        }
        // view is non-null here because this is called from onViewCreated.
        view!!.findViewById<ViewPager>(R.id.instructorDetailsPagerView).adapter = imagesAdapter
    }

    private fun initViewListeners() {
        // Each handler reads data when it is clicked, so it uses the latest loaded URL, or the
        // default model's value before loading finishes.
        instructorDetailsVkButton.setOnClickListener {
            activity?.startWebExternal(data.vkUrl)
        }
        instructorDetailsFacebookButton.setOnClickListener {
            activity?.startWebExternal(data.facebookUrl)
        }
        instructorDetailsInstagramButton.setOnClickListener {
            activity?.startWebExternal(data.instagramUrl)
        }
        instructorDetailsTwitterButton.setOnClickListener {
            activity?.startWebExternal(data.twitterUrl)
        }
        view!!.findViewById<AppMaterialButton>(R.id.instructorDetailsPhoneView).setOnClickListener {
            activity?.startPhoneCall(data.phone)
        }
        view!!.findViewById<AppMaterialButton>(R.id.instructorDetailsPersonalBookingButton).setOnClickListener {
            // The presenter decides what happens next and may call back
            // startPersonalTrainingScreen.
            presenter.createPersonalTraining()
        }
        view!!.findViewById<AppMaterialButton>(R.id.instructorDetailsGroupScheduleButton).setOnClickListener {
            // The ids come from args and the title from the loaded data, so the title is the
            // default value if data has not arrived yet.
            activity?.startDesignGroupSchedule(
                GroupScheduleArgsDto(
                    clubId = args.clubId,
                    instructorId = args.instructorId,
                    instructorTitle = data.title
                )
            )
        }
        // The comments screen is opened with ids from args only, whether or not data has loaded.
        instructorDetailsRatingContainer.setOnClickListener {
            startDesignInstructorComments(
                CommentsArgsDto(
                    args.instructorId,
                    args.clubId
                )
            )
        }
        view!!.findViewById<AppMaterialButton>(R.id.instructorDetailsSelectButton).setOnClickListener {
            // Sends RESULT_OK with the result intent to the caller and closes the host activity.
            activity?.apply {
                setResult(
                    Activity.RESULT_OK,
                    InstructorDetailsResultDto().toIntentData()
                )
                finish()
            }
        }
    }

    private fun updateActionsView() {
        val personalBookingButtonView = view!!.findViewById<AppMaterialButton>(R.id.instructorDetailsPersonalBookingButton)
        personalBookingButtonView.isVisible = data.canTrainPersonally

        val groupScheduleButtonView = view!!.findViewById<AppMaterialButton>(R.id.instructorDetailsGroupScheduleButton)
        groupScheduleButtonView.isVisible = data.canTrainGroups

        // Hidden in select mode, or when both buttons are hidden. For example, canTrainPersonally
        // true, canTrainGroups false and not select mode leaves the container shown.
        instructorDetailsActionsContainer.isVisible = !args.isSelectAction && (personalBookingButtonView.isVisible || groupScheduleButtonView.isVisible)
    }

    private fun updateDescriptionsView() {
        val phoneView = view!!.findViewById<AppMaterialButton>(R.id.instructorDetailsPhoneView)
        phoneView.setTextOrHide(data.phone)
        view!!
            .findViewById<AppTextView4>(R.id.instructorDetailsDescriptionView)
            .setTextOrHide(data.description)
            .addLinks()
        // This depends on setTextOrHide having already set each view's visibility; the container
        // shows if either the description or the phone is visible.
        instructorDetailsDescriptionContainer.isVisible = view!!.findViewById<TextView>(R.id.instructorDetailsDescriptionView).isVisible || phoneView.isVisible
    }

    private fun updateHeadInfoView() {
        // A blank URL gives an empty list, which clears the pager and shows the placeholder below.
        val photoUrlList = if (data.photoUrl.isBlank()) emptyList() else listOf(data.photoUrl)
        imagesAdapter.setItems(photoUrlList)
        view!!.findViewById<AppCompatImageView>(R.id.instructorDetailsPhotoPlaceholderView).isVisible = photoUrlList.isEmpty()
        view!!.findViewById<AppTextView4>(R.id.instructorDetailsTitleView).setTextOrHide(data.title)
        view!!.findViewById<AppTextView4>(R.id.instructorDetailsSubtitleView).setTextOrHide(data.subtitle)
    }

    private fun updateRatingView() {
        // The star count is the normalized rating cut to an integer, drawn out of five.
        val ratingValue = RatingHelper.normalizeAndRoundRatingToFive(data.rating).toInt()
        var ratingCaption = ratingValueFormat.format(data.rating)
        // A count of zero or less gives an empty caption, so no parentheses are added.
        val reviewsCountCaption = data.commentsCount
            .takeIf { it.toInt() > 0 }
            ?.let { count ->
                resources.getQuantityString(R.plurals.reviews, count.toInt(), count.toInt())
            }
            ?: ""
        if (reviewsCountCaption.isNotBlank()) {
            // For example, rating 4.56 with 3 comments gives "4.6", three spaces, then the plural
            // text for 3 in parentheses.
            ratingCaption = "$ratingCaption   ($reviewsCountCaption)"
        }

        // Hidden when the rating is zero or negative, even if there are comments.
        instructorDetailsRatingContainer.isVisible = data.rating > 0

        view!!.findViewById<AppStarsView>(R.id.instructorDetailsRatingValueView).setCount(5, ratingValue)
        view!!.findViewById<AppTextView4>(R.id.instructorDetailsRatingTitleView).text = ratingCaption
    }

    private fun updateSocialsView() {
        // Pairs each button with whether its URL is non-blank, so the loop and the container check
        // use the same result.
        val socialButtons = listOf(
            instructorDetailsVkButton to data.vkUrl.isNotBlank(),
            instructorDetailsFacebookButton to data.facebookUrl.isNotBlank(),
            instructorDetailsInstagramButton to data.instagramUrl.isNotBlank(),
            instructorDetailsTwitterButton to data.twitterUrl.isNotBlank()
        )
        socialButtons.forEach { (button, isShown) ->
            button.isVisible = isShown
        }
        // The container is shown if at least one URL is non-blank.
        instructorDetailsSocialsContainer.isVisible = socialButtons.any { it.second }
    }

    /**
     * Redraws every section from data and args. It is called from both onScreenReady and
     * onDataLoaded, so each section must handle default values.
     */
    private fun updateViewState() {
        updateHeadInfoView()
        updateRatingView()
        updateDescriptionsView()
        updateSocialsView()
        updateActionsView()
        // The progress bar follows the model's loading flag, so a model with isLoading set keeps
        // it visible.
        view!!.findViewById<AppProgressBar4>(R.id.instructorDetailsProgressBar).isVisible = data.isLoading
        // The select button is shown only in select mode, the same mode that hides the actions
        // container.
        view!!.findViewById<AppMaterialButton>(R.id.instructorDetailsSelectButton).isVisible = args.isSelectAction
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Renders the default model first, then setData starts the presenter's work; results come
        // back through onDataLoaded.
        updateViewState()
        presenter.setData(args)
    }

    override fun onDataLoaded(viewModel: InstructorDetailsViewModel) {
        // Replaces the whole model rather than merging, so fields missing from the new model go
        // back to their defaults.
        data = viewModel
        updateViewState()
    }

    override fun startPersonalTrainingScreen() {
        // Called by the presenter after the personal booking button's createPersonalTraining
        // request.
        activity?.startDesignPersonalTraining()
    }

    override fun getShareContent(): Any {
        // Built from the current data, so sharing before loading finishes gives the default
        // model's URLs.
        return ShareContentProvider.TrainerContent(
            twitterUrl = data.twitterUrl,
            vkUrl = data.vkUrl,
            instagramUrl = data.instagramUrl,
            facebookUrl = data.facebookUrl
        )
    }

}
