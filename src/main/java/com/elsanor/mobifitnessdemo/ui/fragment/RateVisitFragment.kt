/*
 * Shows the first event awaiting a rating from the loaded list and lets the user rate it with
 * stars or an NPS scale, depending on the franchise rating system type. When the screen is ready
 * it asks the presenter for data, and onDataLoaded stores the model and refills the views. Sending
 * a rate calls presenter.commitRate, and its success callback either reloads for the next event or
 * finishes the activity with RESULT_OK. The toolbar home button postpones the top event and
 * finishes with RESULT_CANCELED. The send button stays disabled until a rate is picked, and a rate
 * below the threshold needs a non-blank comment.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.database.HistoryEventRating
import com.elsanor.mobifitnessdemo.mvp.model.EventRatingDataModel
import com.elsanor.mobifitnessdemo.mvp.presenter.EventRatingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.EventRatingView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialEditText4
import com.elsanor.mobifitnessdemo.ui.widgets.AppRateNpsView
import com.elsanor.mobifitnessdemo.ui.widgets.AppStarsView
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.utils.TimeUtils

class RateVisitFragment : DesignMvpFragment<EventRatingView, EventRatingPresenter>(), EventRatingView {
    companion object {
        fun newInstance(screenName: String): RateVisitFragment {
            return RateVisitFragment().apply { arguments = DesignFragment.getArgBundle(screenName) }
        }
    }

    override fun getComponentName(): String = "rate_visit"

    /**
     * Starts empty, so getTopEvent returns null until the first load, and both sending and
     * postponing do nothing before then.
     */
    private var data: EventRatingDataModel = EventRatingDataModel(emptyList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so the fragment receives the toolbar home selection in onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_rate_visit_canvas
    override fun getCardsLayoutId(variant: String): Int = R.layout.component_rate_visit_cards

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppMaterialButton>(R.id.rateVisitSendButton).setOnClickListener { onSendButtonActivated() }
        // A low rate can only be sent together with a comment
        requireView().findViewById<AppStarsView>(R.id.rateVisitStarsField).setListener { rate ->
            val sendButtonView = requireView().findViewById<AppMaterialButton>(R.id.rateVisitSendButton)
            // Example: with a blank or whitespace-only comment, any rate below 3 leaves the button
            // disabled, because getComment trims the text.
            sendButtonView.isEnabled = rate >= 3 || getComment().isNotBlank()
        }
        requireView().findViewById<AppRateNpsView>(R.id.rateVisitNpsField).setListener { rate ->
            val sendButtonView = requireView().findViewById<AppMaterialButton>(R.id.rateVisitSendButton)
            // Example: an NPS rate of 6 with a blank comment disables the button, and typing any
            // non-space text re-enables it through the text watcher.
            sendButtonView.isEnabled = rate >= 7 || getComment().isNotBlank()
        }
        // Typing re-evaluates the button, because a comment can unlock a low rate.
        requireView().findViewById<AppMaterialEditText4>(R.id.rateVisitCommentField).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSendButtonState()
            }
        })
    }

    private fun updateSendButtonState() {
        val view = view ?: return
        // Each branch pairs the current rate with the threshold for that rating system, and an
        // unknown type leaves the button untouched.
        val (rate, threshold) = when (franchisePrefs.ratingSystem.type) {
            "5star" -> view.findViewById<AppStarsView>(R.id.rateVisitStarsField).getSelectedRate() - 1 to 3
            "nps" -> view.findViewById<AppRateNpsView>(R.id.rateVisitNpsField).getSelectedRate() to 7
            else -> return
        }
        // A negative rate means nothing is selected yet, since updateViews resets both fields with
        // setRate(-1), so the button keeps its disabled state.
        if (rate < 0) return
        view.findViewById<AppMaterialButton>(R.id.rateVisitSendButton).isEnabled = rate >= threshold || getComment().isNotBlank()
    }

    private fun getComment(): String =
        requireView().findViewById<AppMaterialEditText4>(R.id.rateVisitCommentField).text.toString().trim()

    private fun onSendButtonActivated() {
        // No top event, an event without an id, or an unknown rating type sends nothing.
        val event = getTopEvent() ?: return
        val eventId = event.id ?: return
        val ratingSystem = franchisePrefs.ratingSystem

        val comment = requireView().findViewById<AppMaterialEditText4>(R.id.rateVisitCommentField).text.toString().trim()
        val rate = when (ratingSystem.type) {
            "5star" -> requireView().findViewById<AppStarsView>(R.id.rateVisitStarsField).getSelectedRate()
            "nps" -> requireView().findViewById<AppRateNpsView>(R.id.rateVisitNpsField).getSelectedRate()
            else -> return
        }
        // The outcome comes back through onCurrentRatingCommitSuccess.
        presenter.commitRate(eventId, rate, comment)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Home is treated as postponing the current rating, not as a plain back press.
            android.R.id.home -> {
                onEventPostponed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun onEventPostponed() {
        // Without a top event id nothing is postponed, and the activity stays open.
        val currentEventId = getTopEvent()?.id ?: return
        presenter.postponeEvent(currentEventId)
        activity?.let {
            it.setResult(Activity.RESULT_CANCELED)
            it.finish()
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        loadData()
    }

    private fun loadData() {
        presenter.loadData()
        // Disabled on every load, including the reload after a commit, so the next event starts
        // without a selection.
        requireView().findViewById<AppMaterialButton>(R.id.rateVisitSendButton).isEnabled = false
    }

    override fun onDataLoaded(data: EventRatingDataModel) {
        // The whole model is replaced, and the top event is always the first element of its list.
        this.data = data
        updateViews()
    }

    private fun updateViews() {
        val event = getTopEvent() ?: return
        val ratingSystem = franchisePrefs.ratingSystem

        GlideApp.with(requireView().findViewById<AppIconView>(R.id.rateVisitImageView))
            .load(R.drawable.splash_logo)
            .circleCrop()
            .into(requireView().findViewById<AppIconView>(R.id.rateVisitImageView))

        requireView().findViewById<AppTextView4>(R.id.rateVisitTitleView).text = spellingResHelper.getString(R.string.event_rating_message_rate_is_required)
        requireView().findViewById<AppTextView4>(R.id.rateVisitEventNameView).text = event.eventTitle
        requireView().findViewById<AppTextView4>(R.id.rateVisitAssistantNameView).text = event.eventAssistant
        requireView().findViewById<AppTextView4>(R.id.rateVisitDateView).text = getDateTitle(event.startDate)

        // Only the widget that matches the rating system type is shown and clickable. For any
        // other type, both widgets are hidden, and so is the send button below.
        requireView().findViewById<AppStarsView>(R.id.rateVisitStarsField).visibility = if (ratingSystem.type == "5star") View.VISIBLE else View.GONE
        requireView().findViewById<AppStarsView>(R.id.rateVisitStarsField).isWaitingClick = ratingSystem.type == "5star"
        requireView().findViewById<AppStarsView>(R.id.rateVisitStarsField).setRate(-1)
        requireView().findViewById<AppRateNpsView>(R.id.rateVisitNpsField).visibility = if (ratingSystem.type == "nps") View.VISIBLE else View.GONE
        requireView().findViewById<AppRateNpsView>(R.id.rateVisitNpsField).isWaitingClick = ratingSystem.type == "nps"
        requireView().findViewById<AppRateNpsView>(R.id.rateVisitNpsField).setRate(-1)

        requireView().findViewById<AppTextView4>(R.id.rateVisitLowestMarkView).text = ratingSystem.lowestDesc
        requireView().findViewById<AppTextView4>(R.id.rateVisitHighestMarkView).text = ratingSystem.highestDesc

        // Clearing the comment fires afterTextChanged, which returns early because both rates were
        // just reset to -1.
        requireView().findViewById<AppMaterialEditText4>(R.id.rateVisitCommentField).setText("")
        requireView().findViewById<AppMaterialButton>(R.id.rateVisitSendButton).visibility =
            if (requireView().findViewById<AppStarsView>(R.id.rateVisitStarsField).visibility == View.VISIBLE ||
                requireView().findViewById<AppRateNpsView>(R.id.rateVisitNpsField).visibility == View.VISIBLE
            ) View.VISIBLE else View.GONE
    }

    /**
     * A date that TimeUtils cannot parse with an IllegalArgumentException gives an empty title
     * instead of crashing the screen.
     */
    private fun getDateTitle(dateStr: String): String = try {
        TimeUtils.fromServerDateTime(dateStr).toString(getString(R.string.personal_training_date_time_format))
    } catch (e: IllegalArgumentException) {
        ""
    }

    override fun onCurrentRatingCommitSuccess() {
        // The count comes from the model loaded before this commit. With 1 or less, the committed
        // event was the last one, and with 3 a reload shows the next.
        if (data.eventRatingCount <= 1) {
            onNoRatingLeft()
        } else {
            loadData()
        }
    }

    private fun onNoRatingLeft() {
        // Thanks the user, then closes the activity with RESULT_OK so the caller knows rating
        // finished.
        showSnackbar(R.string.message_thanks_for_rating)
        activity?.let {
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
    }

    /**
     * Returns null when the list is empty.
     */
    private fun getTopEvent(): HistoryEventRating? = data.eventRatingList.firstOrNull()
}
