/*
 * Shows one personal-training instructor's details (cover photo, name, role, star rating with
 * review count, social links and description) and lets the user choose that instructor.
 * onViewCreated wires the views and click listeners; onScreenReady asks the presenter for data
 * using the "id" argument, and onDataLoaded stores the result in model and refreshes each section.
 * Click handlers read model when clicked, so they act on the most recently loaded instructor.
 * Selecting goes through the presenter, and onSelected finishes the host activity with RESULT_OK.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.model.dto.CommentsArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingInstructorDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignInstructorComments
import com.elsanor.mobifitnessdemo.ui.common.startDesignPhotoPager
import com.elsanor.mobifitnessdemo.ui.common.startWebExternal
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppStarsView
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.ImagePagerAdapter
import com.elsanor.mobifitnessdemo.utils.RatingHelper
import java.text.DecimalFormat

class PersonalTrainingInstructorDetailsFragment :
    DesignMvpFragment<PersonalTrainingInstructorDetailsView, PersonalTrainingInstructorDetailsPresenter>(),
    PersonalTrainingInstructorDetailsView {

    companion object {
        /**
         * Starts from the bundle built by DesignFragment.getArgBundle(screen), then merges args
         * into it, so any key in args, such as "id", replaces the same key already there.
         */
        fun newInstance(screen: String, args: Bundle? = null) =
            PersonalTrainingInstructorDetailsFragment().apply {
                arguments = DesignFragment.getArgBundle(screen).also { bundle ->
                    if (args != null) bundle.putAll(args)
                }
            }

        /**
         * Read both when loading and when selecting; if the argument is missing, neither the load
         * nor the selection happens.
         */
        private const val ARG_ID = "id"
    }

    private lateinit var socialContainer: View
    private lateinit var descriptionContainer: View
    private lateinit var ratingContainer: View
    private lateinit var imagesAdapter: ImagePagerAdapter

    /**
     * Begins as a default Instructor, so clicks made before data arrives use its default fields.
     */
    private var model = PersonalTrainingViewModel.Instructor()
    /**
     * Keeps at most one fraction digit and drops trailing zeros, e.g. 4.56 becomes "4.6" and 4.0
     * becomes "4"; the decimal separator follows the default locale.
     */
    private val ratingValueFormat = DecimalFormat("###.#")

    override fun getCardsLayoutId(variant: String) =
        R.layout.component_personal_training_instructor_details_cards

    override fun getCanvasLayoutId(variant: String) =
        R.layout.component_personal_training_instructor_details

    override fun getComponentName() = "personal_training_instructors_detail"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.apply {
            socialContainer = findViewById(R.id.personalTrainingInstructorSocialsContainer)
            descriptionContainer = findViewById(R.id.personalTrainingInstructorDescriptionContainer)
            ratingContainer = findViewById(R.id.personalTrainingInstructorRatingContainer)
        }

        // Tapping an image opens the photo pager with a one-item list at the tapped index.
        // updateHeadInfoView sets at most one item, so that index is 0. Empty or null items are
        // ignored.
        imagesAdapter = ImagePagerAdapter().apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            setOnSelectListener { item, index ->
                if (!item.isNullOrEmpty()) {
                    activity?.startDesignPhotoPager(listOf(item), index)
                }
            }
        }

        requireView().findViewById<ViewPager>(R.id.personalTrainingInstructorCover).also { pager ->
            pager.adapter = imagesAdapter
        }

        // Opens the comments screen for this instructor, passing "" when the model has no id yet.
        ratingContainer.setOnClickListener {
            startDesignInstructorComments(
                CommentsArgsDto(
                    model.id ?: "",
                    model.clubId
                )
            )
        }

        requireView().findViewById<AppMaterialButton>(R.id.personalTrainingInstructorSelectButton)
            .setOnClickListener {
                // Returns from the listener without calling the presenter when there is no id
                // argument.
                presenter.selectTrainer(arguments?.getString(ARG_ID) ?: return@setOnClickListener)
            }

        requireView().findViewById<AppMaterialButton>(R.id.personalTrainingInstructorVkButton)
            .setOnClickListener {
                // The social buttons open whatever link the current model holds; updateSocials
                // hides each button whose link is blank.
                activity?.startWebExternal(model.socialVk)
            }

        requireView().findViewById<AppMaterialButton>(R.id.personalTrainingInstructorFacebookButton)
            .setOnClickListener {
                activity?.startWebExternal(model.socialFacebook)
            }

        requireView().findViewById<AppMaterialButton>(R.id.personalTrainingInstructorInstagramButton)
            .setOnClickListener {
                activity?.startWebExternal(model.socialInstagram)
            }

        requireView().findViewById<AppMaterialButton>(R.id.personalTrainingInstructorTwitterButton)
            .setOnClickListener {
                activity?.startWebExternal(model.socialTwitter)
            }

    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Loads data only when an id argument exists; otherwise the screen keeps the default
        // model.
        presenter.getData(arguments?.getString(ARG_ID) ?: return)
    }

    override fun onDataLoaded(data: PersonalTrainingViewModel.Instructor) {
        model = data
        updateHeadInfoView()
        updateRatingView()
        updateSocials()

        // Blank or whitespace-only descriptions hide the whole description section.
        descriptionContainer.isVisible = data.description.isNotBlank()

        requireView().findViewById<AppTextView4>(R.id.personalTrainingInstructorDescription)
            .setText(data.description)
    }

    private fun updateHeadInfoView() {
        // Yields a one-element list with the thumbnail, or an empty list when it is blank; the
        // placeholder below is shown only in the empty case.
        val items = model.thumbnail.takeIf { it.isNotBlank() }?.let { listOf(model.thumbnail) }
            ?: emptyList()

        imagesAdapter.setItems(items)

        requireView().findViewById<AppCompatImageView>(R.id.personalTrainingInstructorCoverPlaceholderView)
            .isVisible = items.isEmpty()

        requireView().findViewById<AppTextView4>(R.id.personalTrainingInstructorName).text =
            model.title

        requireView().findViewById<AppTextView4>(R.id.personalTrainingInstructorRole).apply {
            isVisible = model.role.isNotBlank()
            text = model.role
        }
    }

    private fun updateRatingView() {
        // The star count is whatever RatingHelper returns, truncated to an Int.
        val ratingValue =
            RatingHelper.normalizeAndRoundRatingToFive(model.rating).toInt()

        var ratingTextValue = ratingValueFormat.format(model.rating)

        // Reviews count is shown only when there is at least one review
        val commentsCount = model.commentsCount.toInt().run {
            // Counts of zero or less become null, so no plural text is added. For example, rating
            // 4.56 with 3 comments gives "4.6   (" plus the plural text for 3 plus ")".
            if (this <= 0) null else this
        }

        val commentsValue = commentsCount?.let {
            resources.getQuantityString(R.plurals.reviews, it, it)
        } ?: ""

        if (commentsValue.isNotBlank()) {
            ratingTextValue += "   ($commentsValue)"
        }

        // Uses the truncated rating, so a rating of 0.7 gives 0 and hides the rating block,
        // including its link to the comments.
        ratingContainer.isVisible = model.rating.toInt() > 0

        // Passes 5 together with the computed rating value to the stars view.
        requireView().findViewById<AppStarsView>(R.id.personalTrainingInstructorRatingValueView)
            .setCount(5, ratingValue)

        requireView().findViewById<AppTextView4>(R.id.personalTrainingInstructorRatingTitleView)
            .text = ratingTextValue
    }

    private fun updateSocials() {
        // The container follows only isSocialEnabled, while each button also needs a non-blank
        // link. An enabled container can therefore show no buttons at all.
        val showSocials = model.isSocialEnabled
        socialContainer.isVisible = showSocials

        requireView().findViewById<AppMaterialButton>(R.id.personalTrainingInstructorVkButton)
            .isVisible = model.socialVk.isNotBlank()

        requireView().findViewById<AppMaterialButton>(R.id.personalTrainingInstructorFacebookButton)
            .isVisible = model.socialFacebook.isNotBlank()

        requireView().findViewById<AppMaterialButton>(R.id.personalTrainingInstructorInstagramButton)
            .isVisible = model.socialInstagram.isNotBlank()

        requireView().findViewById<AppMaterialButton>(R.id.personalTrainingInstructorTwitterButton)
            .isVisible = model.socialTwitter.isNotBlank()
    }

    override fun onSelected() {
        // The result is set before finish so the calling activity receives RESULT_OK.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }
}
