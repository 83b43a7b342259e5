/*
 * Shows the details of one scheduled workout and lets the user book it, join its waiting list, add
 * it to favorites or to the calendar, and share it. The presenter loads the data and hands back a
 * ScheduleItemDetailsViewModel through onDataLoaded. That model is stored in the single `model`
 * field, and updateViewState redraws every block from it, each block switching its own views on or
 * off. `args` is resolved in onCreate, the views are bound in onViewCreated, and loading starts in
 * onScreenReady, so all block updaters run only after binding. Results from the booking screen and
 * from the cancel dialog return through onActivityResult and onPositiveButtonClicked, which
 * trigger presenter calls or a reload.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.model.dto.ClubReserveArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.ScheduleItemArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleItemPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleItemView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemDetailsViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startCalendarEvent
import com.elsanor.mobifitnessdemo.ui.common.startDesignAuth
import com.elsanor.mobifitnessdemo.ui.common.startDesignClubBooking
import com.elsanor.mobifitnessdemo.ui.common.startDesignInstructorDetails
import com.elsanor.mobifitnessdemo.ui.common.startDesignMySchedule
import com.elsanor.mobifitnessdemo.ui.common.startWebExternal
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.DrawableProcessor
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.utils.ErrorUtils
import com.elsanor.mobifitnessdemo.utils.LinkifyUtils
import com.elsanor.mobifitnessdemo.utils.ScheduleUtils
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import com.elsanor.mobifitnessdemo.utils.Utils
import com.elsanor.mobifitnessdemo.utils.share.ShareContentProvider
import javax.inject.Inject
import kotlinx.android.synthetic.main.component_schedule_item_canvas.view.*

class ScheduleItemFragment :
    DesignMvpFragment<ScheduleItemView, ScheduleItemPresenter>(),
    ScheduleItemView,
    AlertDialogFragment.AlertDialogListener, ShareContentProvider {

    // Built from the fragment arguments in onCreate, with a blank clubId replaced by the stored
    // club id; it is passed to the presenter on every load and supplies the club id for instructor
    // navigation.
    private lateinit var args: ScheduleItemArgsDto

    // Bound in initViews; being lateinit, any update*BlockState call made before onViewCreated
    // would throw UninitializedPropertyAccessException.
    private lateinit var scheduleItemActionButtonsContainer: View
    private lateinit var scheduleItemChangesContainer: View
    private lateinit var scheduleItemEmptyContainer: View
    private lateinit var scheduleItemErrorContainer: View
    private lateinit var scheduleItemLabelsContainer: View
    private lateinit var scheduleItemLoadingView: View
    private lateinit var scheduleItemQuickInfoContainer: View
    private lateinit var scheduleItemReserveContainer: View
    private lateinit var scheduleItemTrainersContainer: View
    private lateinit var scheduleItemVideoPreviewContainer: View
    private lateinit var scheduleItemWorkoutDescriptionContainer: View

    // Read in onCreate for the fallback club id, so it must already be injected when onCreate
    // runs.
    @Inject
    lateinit var clubPrefs: ClubPrefs

    // Starts as a default model so that the updateViewState call in onViewCreated can draw
    // something before any data arrives; it is only ever replaced as a whole, through setModel.
    private var model = ScheduleItemDetailsViewModel()

    // Storing the model and redrawing are kept together so that no caller can replace the data
    // while leaving the old blocks on screen.
    private fun setModel(model: ScheduleItemDetailsViewModel) {
        this.model = model
        updateViewState()
    }

    // Tinted once per view creation and shared by every TrainerViewHolder as both the loading
    // image and the error image.
    private var trainerPhotoPlaceholder: Drawable? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are never called for this
        // fragment.
        setHasOptionsMenu(true)
        args = ScheduleItemArgsDto(arguments)
        // Example: arguments with clubId "" end up with clubId equal to clubPrefs.id.toString(),
        // while a non-blank clubId is kept as passed.
        if (args.clubId.isBlank())
            args = args.copy(clubId = clubPrefs.id.toString())

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before the first render because updateTrainersBlockState hands this drawable to
        // newly created trainer holders.
        trainerPhotoPlaceholder =
            DrawableProcessor(requireContext()).getDrawableWithTint(R.drawable.ic_human_photo_outline_black_40dp, palette.icon)
        // Order matters: views are bound first, then the listeners are attached, then everything
        // is drawn from the current (possibly default) model.
        initViews(view)
        initViewsListeners()
        updateViewState()
    }

    private fun initViews(view: View) {
        scheduleItemLoadingView = view.findViewById(R.id.scheduleItemLoadingView)
        scheduleItemErrorContainer = view.findViewById(R.id.scheduleItemErrorContainer)
        scheduleItemEmptyContainer = view.findViewById(R.id.scheduleItemEmptyContainer)
        scheduleItemQuickInfoContainer = view.findViewById(R.id.scheduleItemQuickInfoContainer)
        scheduleItemChangesContainer = view.findViewById(R.id.scheduleItemChangesContainer)
        scheduleItemActionButtonsContainer =
            view.findViewById(R.id.scheduleItemActionButtonsContainer)
        scheduleItemVideoPreviewContainer =
            view.findViewById(R.id.scheduleItemVideoPreviewContainer)
        scheduleItemWorkoutDescriptionContainer =
            view.findViewById(R.id.scheduleItemWorkoutDescriptionContainer)
        scheduleItemLabelsContainer = view.findViewById(R.id.scheduleItemLabelsContainer)
        scheduleItemTrainersContainer = view.findViewById(R.id.scheduleItemTrainersContainer)
        scheduleItemReserveContainer = view.findViewById(R.id.scheduleItemReserveContainer)
    }

    // Each listener reads `model` when it is clicked, so it always acts on the latest loaded data;
    // both the reserve button and the continue button go through preEntry and its login check.
    private fun initViewsListeners() {

        requireView().scheduleItemVideoPreviewView.setOnClickListener {
            activity?.let { it.startWebExternal(model.data.videoUrl) }
        }
        requireView().scheduleItemRetryButton.setOnClickListener { loadData() }
        requireView().scheduleItemToFavoritesButton.setOnClickListener { toggleFavoriteState() }
        requireView().scheduleItemToCalendarButton.setOnClickListener { addToCalendar() }
        requireView().scheduleItemCancelReserveButton.setOnClickListener { cancelReserveActivated() }
        requireView().scheduleItemRemindButton.setOnClickListener { addReminder() }
        requireView().scheduleItemWaitingListRecordButton.setOnClickListener { addToWaitingList() }
        // Unlike recording onto the waiting list, leaving it calls the presenter directly with no
        // login check.
        requireView().scheduleItemWaitingListCancelButton.setOnClickListener { presenter.removeFromWaitingList() }
        requireView().scheduleItemContinueReserveButton.setOnClickListener { preEntry() }
        requireView().scheduleItemReserveButton.setOnClickListener { preEntry() }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) =
        inflater.inflate(R.menu.schedule_item_activity_menu, menu)

    // Hides the whole quick-info container when the model has no such block; the early return
    // leaves its children holding their previous contents while hidden.
    private fun updateQuickInfoBlockState() {
        val data = model.data
        val show = data.hasQuickInfoBlock
        scheduleItemQuickInfoContainer.isVisible = show
        if (!show) return

        ImageViewCompat.setImageTintList(
            requireView().scheduleItemColorView, ColorStateList.valueOf(data.workoutColor)
        )
        requireView().scheduleItemWorkoutView.text = data.workoutTitle
        requireView().scheduleItemLabelNewView.isVisible = data.isNew

        // Combines the formatted start time and the duration into one string; that string goes
        // through the imported single-argument setTextOrHide like the hall fields below.
        val scheduleTimeText = getString(
            R.string.schedule_item_time_start_and_duration_template,
            TimeUtils.formatScheduleTime(data.startTime), data.duration
        )
        requireView().scheduleItemTimeView.setTextOrHide(scheduleTimeText)

        requireView().scheduleItemRoomView.setTextOrHide(data.roomTitle)
        requireView().scheduleItemLevelView.setTextOrHide(data.level)
        requireView().scheduleItemAgeView.setTextOrHide(data.age)
        val hallInfoViews = listOf(
            requireView().scheduleItemRoomView,
            requireView().scheduleItemLevelView,
            requireView().scheduleItemAgeView
        )
        // The divider between the time row and the hall info is kept only when at least one of the
        // room, level or age views is visible after the calls above.
        requireView().scheduleItemQuickInfoInnerDivider.isVisible =
            hallInfoViews.any { it.isVisible }
    }

    // All reservation sub-views are hidden first, and then each sub-updater shows only the views
    // its own state calls for. The container is shown for hasReserveBlock or a non-blank
    // priceText, but it is hidden again if none of its sub-views ends up visible.
    private fun updateReservationBlockState() {
        val data = model.data
        val reserveBlockVisible = data.hasReserveBlock || data.priceText.isNotBlank()
        scheduleItemReserveContainer.isVisible = reserveBlockVisible
        if (!reserveBlockVisible) return
        // This reset is needed because updateWaitingListRecordBlockState returns early when the
        // list is disabled, and updateReservedBlockState returns early with no reservation;
        // without it, views from an earlier model would stay visible.
        getReserveContainerSubviews().forEach { it.visibility = View.GONE }
        requireView().scheduleItemPreEntryHookView.setTextOrHide(data.hookMessage)
        requireView().scheduleItemPriceView.setTextOrHide(data.priceText)
        updateAvailableSlotsBlockState()
        updateWaitingListRecordBlockState()
        updatePreEntryBlockState()
        updateReservedBlockState()
        // Hide the whole block when none of its parts ended up visible
        val shouldShowBlock = getReserveContainerSubviews().any { it.isVisible }
        scheduleItemReserveContainer.isVisible = shouldShowBlock
    }

    // A local two-argument overload: the view is visible only when `show` is true and the text is
    // not null or blank, and the text is assigned even when hidden. Example: show=true with text
    // "" hides it.
    private fun TextView.setTextOrHide(show: Boolean, text: String?) {
        isVisible = show && text.isNullOrBlank().not()
        this.text = text
    }

    // The container needs hasActionsBlock plus both canAddToCalendar and canEditFavorites, while
    // each button follows only its own flag. Example: calendar allowed but favorites not gives a
    // hidden container, and onPrepareOptionsMenu then offers the calendar through the menu
    // instead.
    private fun updateActionButtonsBlockState() {
        val isActionContainerVisible = model.data.hasActionsBlock &&
                model.data.canAddToCalendar && model.data.canEditFavorites
        with(scheduleItemActionButtonsContainer) {
            isVisible = isActionContainerVisible
        }
        with(requireView().scheduleItemToCalendarButton) {
            isVisible = model.data.canAddToCalendar
        }
        with(requireView().scheduleItemToFavoritesButton) {
            isVisible = model.data.canEditFavorites
        }
        // The icon and the label both follow isFavorite, so the button always offers the opposite
        // of the current state.
        val favoriteIconRes = if (model.data.isFavorite) {
            R.drawable.ic_star_filled_black_24dp
        } else {
            R.drawable.ic_star_outline_black_24dp
        }
        val favoriteButtonText = getString(
            if (model.data.isFavorite) R.string.remove_from_favorites else R.string.to_favorites
        )
        with(requireView().scheduleItemToFavoritesButton) {
            icon = ContextCompat.getDrawable(requireContext(), favoriteIconRes)
            text = favoriteButtonText
        }
        // Makes onPrepareOptionsMenu run again so the menu's calendar item matches the new flags.
        activity?.invalidateOptionsMenu()
    }

    private fun updateAvailableSlotsBlockState() {
        val data = model.data
        // A workout counts as full only when capacity is tracked; capacityLeft 0 with hasCapacity
        // false is not full.
        val isWorkoutFull = data.hasCapacity && data.capacityLeft <= 0
        with(requireView().scheduleItemNoAvailableSlotsView) {
            isVisible = isWorkoutFull && !data.waitingRecord.isRecorded
        }
        // The full-workout icon is also hidden when the user already holds a reservation, while
        // the text above ignores reservedState.
        with(requireView().scheduleItemNoAvailableSlotsIconView) {
            isVisible = isWorkoutFull &&
                    !data.waitingRecord.isRecorded &&
                    data.reservedState == null
        }
        // When the workout is full the text is "", so the two-argument overload hides the view
        // even though hasCapacity is true. Example: capacity 20 with 5 left uses the first
        // template with (5, 20); capacity 0 with 3 left uses the second template with just 3.
        requireView().scheduleItemAvailableSlotsView.setTextOrHide(
            data.hasCapacity,
            when {
                isWorkoutFull -> ""
                data.capacity > 0 -> getString(
                    R.string.schedule_item_info_available_slots_template,
                    data.capacityLeft, data.capacity
                )
                else -> getString(
                    R.string.schedule_item_info_available_slots_template_2,
                    data.capacityLeft
                )
            }
        )
    }

    // When showChanges is false, the container is hidden and its header and body keep their old
    // text.
    private fun updateChangesBlockState() {
        val data = model.data
        if (!data.changes.showChanges) {
            scheduleItemChangesContainer.isVisible = false
            return
        }
        val changes = model.data.changes
        val headerText = ScheduleUtils.getChangeAnnouncement(
            changes.title, changes.type, spellingResHelper
        )
        val changeDescription = ScheduleUtils.getChangeDescriptionText(
            changes.workoutTitle, changes.type, changes.date,
            changes.trainerNames, spellingResHelper
        )
        requireView().scheduleItemChangesHeaderView.setTextOrHide(headerText)
        // The note is appended after a space and the result is trimmed. Example: description
        // "Moved" with an empty note gives "Moved ", which trims to "Moved".
        val fullBodyText = changeDescription + " " + changes.note
        requireView().scheduleItemChangesBodyView.setTextOrHide(fullBodyText.trim())
        scheduleItemChangesContainer.isVisible = true
    }

    private fun updateEmptyViewState() {
        // The empty view never shows while loading or alongside an error, so the error view takes
        // precedence.
        scheduleItemEmptyContainer.isVisible = model.isEmpty && !model.isLoading && !model.hasError
    }

    private fun updateErrorViewState() {
        // An error stays hidden while a load is in progress; the message text is rebuilt only when
        // an error is present.
        scheduleItemErrorContainer.isVisible = model.hasError && !model.isLoading
        if (!model.hasError) return
        requireView().scheduleItemErrorView.text =
            ErrorUtils.getErrorMessageText(model.error, spellingResHelper)
    }

    private fun updateLabelsBlockState() {
        // With null labels the container is hidden and the four groups keep their previous
        // visibility.
        scheduleItemLabelsContainer.isVisible = model.data.labels != null
        model.data.labels?.run {
            with(requireView().scheduleItemPopularGroup) {
                isVisible = isPopular
            }
            with(requireView().scheduleItemCommercialGroup) {
                isVisible = isCommercial
            }
            with(requireView().scheduleItemReserveOnlyGroup) {
                isVisible = isReserveOnly
            }
            with(requireView().scheduleItemFreeTrialGroup) {
                isVisible = isFreeTrial
            }
        }
    }

    private fun updateLoadingState() {
        // The full-screen spinner appears only when there is nothing to show yet; reloading over
        // existing data keeps the content on screen.
        scheduleItemLoadingView.isVisible = model.isLoading && model.isEmpty
    }

    // Handles three independent nullable states: booking opens later, booking is open now, and
    // booking has ended. Each one drives its own views, so more than one can show at once.
    private fun updatePreEntryBlockState() {
        val preEntryStateReserveLater = model.data.preEntryLaterState
        requireView().scheduleItemPreEntryStartsAtView.isVisible = preEntryStateReserveLater != null
        // The remind button disappears once the user has already asked to be notified about
        // booking opening.
        requireView().scheduleItemRemindButton.isVisible = preEntryStateReserveLater != null
                && !preEntryStateReserveLater.shouldNotifyPreEntryStarted

        preEntryStateReserveLater?.let { state ->
            val stringId = R.string.schedule_pre_entry_starts_at
            // Formats the opening moment as a "dd/MM/yyyy" date plus the schedule time; when a
            // reminder is already set, that text is wrapped in the reminder-info template.
            val preEntryOpenAtString = getString(
                stringId, state.preEntryStartAt.toString("dd/MM/yyyy"),
                TimeUtils.formatScheduleTime(state.preEntryStartAt)
            )
            val message =
                if (state.shouldNotifyPreEntryStarted.not()) preEntryOpenAtString
                else getString(R.string.schedule_pre_entry_reminder_info, preEntryOpenAtString)
            requireView().scheduleItemPreEntryStartsAtView.text = message
        }

        val preEntryStateRunning = model.data.preEntryRunningState
        // A temporary hold shows both its label and the continue button, while the reserve button
        // follows canStartReserve alone.
        requireView().scheduleItemPreEntryTemporarilyReservedView.isVisible =
            preEntryStateRunning != null && preEntryStateRunning.isTemporarilyReserved
        requireView().scheduleItemReserveButton.isVisible =
            preEntryStateRunning != null && preEntryStateRunning.canStartReserve
        requireView().scheduleItemContinueReserveButton.isVisible =
            preEntryStateRunning != null && preEntryStateRunning.isTemporarilyReserved

        requireView().scheduleItemPreEntryEndedView.isVisible =
            model.data.schedulePreEntryEnded != null
    }

    private fun updateReservedBlockState() {
        val reservedState = model.data.reservedState
        requireView().scheduleItemPreEntryReservedIconView.isVisible = reservedState != null
        requireView().scheduleItemPreEntryReservedView.isVisible = reservedState != null

        // Without a reservation, the cancel button and the cancellation-lost note keep the GONE
        // state set by the reset in updateReservationBlockState.
        if (reservedState == null) return

        requireView().scheduleItemCancelReserveButton.isVisible =
            reservedState.isCancellationAvailable
        with(requireView().scheduleItemPreEntryCancellationLostView) {
            isVisible = reservedState.isCancellationLost
            if (reservedState.isCancellationLost) {
                // cancellationHours is turned into text by Utils.getHours, and that text fills the
                // late-for-cancel template; the text is only set when the note is shown.
                val onCancelAllowedMessage = Utils.getHours(
                    this@ScheduleItemFragment.context, reservedState.cancellationHours
                )
                text = getString(R.string.schedule_pre_entry_register_done_late_for_cancel, onCancelAllowedMessage)
            }
        }
    }

    // Trainer rows are reused by position, and surplus rows are then removed. Example: 3 existing
    // rows and 1 trainer means row 0 is reused and removeViews(1, 2) drops the other two.
    private fun updateTrainersBlockState() {
        val showFavoritesBlock = model.data.hasTrainersBlock
        scheduleItemTrainersContainer.isVisible = showFavoritesBlock
        if (!showFavoritesBlock) return
        model.data.trainers.forEachIndexed { index: Int, trainer: ScheduleItemDetailsViewModel.ScheduleTrainerDto ->
            updateTrainerItemBlockState(index, trainer)
        }
        val trainerListLayout = requireView().scheduleItemTrainerListLayout
        val trainersCount = model.data.trainers.size
        if (trainerListLayout.childCount > trainersCount)
            trainerListLayout.removeViews(trainersCount, trainerListLayout.childCount - trainersCount)
    }

    private fun updateVideoPreviewBlockState() {
        val hasVideo = model.data.hasVideoBlock
        scheduleItemVideoPreviewContainer.isVisible = hasVideo
        if (!hasVideo) return
        // The same drawable serves as placeholder and error image, so a failed preview load looks
        // like an empty frame.
        GlideApp.with(requireView().scheduleItemVideoPreviewView)
            .load(model.data.videoPreviewUrl)
            .placeholder(R.drawable.shape_bg_bottom_white_shadow)
            .error(R.drawable.shape_bg_bottom_white_shadow)
            .fitCenter()
            .into(requireView().scheduleItemVideoPreviewView)
    }

    private fun updateWaitingListRecordBlockState() {
        with(model.data.waitingRecord) {
            // Returning early when disabled relies on the earlier reset having hidden every
            // waiting-list view.
            if (enabled.not()) return
            requireView().scheduleItemWaitingListRecordedIconView.isVisible = isRecorded
            requireView().scheduleItemWaitingListReservedLabelView.isVisible = isRecorded
            requireView().scheduleItemWaitingListRecordedMessageView.isVisible = isRecorded
            // Recorded and not-recorded show disjoint sets: the confirmation views plus the cancel
            // button, or the availability text plus the record button.
            requireView().scheduleItemWaitingListAvailableView.isVisible = isRecorded.not()
            requireView().scheduleItemWaitingListRecordButton.isVisible = isRecorded.not()
            requireView().scheduleItemWaitingListCancelButton.isVisible = isRecorded
        }
    }

    // The description text is set and linkified even when the block is hidden.
    private fun updateWorkoutDetailsBlockState() {
        scheduleItemWorkoutDescriptionContainer.isVisible = model.data.hasDescriptionBlock
        with(requireView().scheduleItemWorkoutDescriptionView) {
            text = model.data.description
            LinkifyUtils.addLinks(this)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.menu_add_to_calendar)?.run {
            // Shown exactly when the calendar is allowed but favorites cannot be edited, which is
            // a case where updateActionButtonsBlockState keeps the action container hidden.
            isVisible = model.data.canAddToCalendar && model.data.canEditFavorites.not()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        // Returning true marks the item as handled; other items fall through to the base class.
        R.id.menu_add_to_calendar -> { addToCalendar(); true }
        else -> super.onOptionsItemSelected(item)
    }

    // Loading waits for the base class's ready signal instead of starting in onViewCreated.
    override fun onScreenReady() {
        super.onScreenReady()
        loadData()
    }

    // Every load sends the same args; the retry button and a successful booking both come back
    // through here.
    private fun loadData() {
        presenter.setData(args)
    }

    // Presenter callback; the received model becomes the single source for every block.
    override fun onDataLoaded(model: ScheduleItemDetailsViewModel) {
        setModel(model)
        updateViewState()
    }

    @SuppressLint("StringFormatInvalid")
    private fun updateViewState() {
        updateLoadingState()
        updateEmptyViewState()
        updateErrorViewState()
        updateQuickInfoBlockState()
        updateChangesBlockState()
        updateReservationBlockState()
        updateActionButtonsBlockState()
        updateTrainersBlockState()
        updateLabelsBlockState()
        updateWorkoutDetailsBlockState()
        updateVideoPreviewBlockState()
        activity?.invalidateOptionsMenu()
    }

    // Every view the reservation block controls; it is used both to reset the block and to decide
    // whether the container stays visible, so a new view in the block must be added here. The list
    // is rebuilt through requireView on each call.
    private fun getReserveContainerSubviews() = listOf<View>(
        requireView().scheduleItemPriceView,

        requireView().scheduleItemNoAvailableSlotsIconView,
        requireView().scheduleItemNoAvailableSlotsView,
        requireView().scheduleItemAvailableSlotsView,

        requireView().scheduleItemWaitingListRecordedIconView,
        requireView().scheduleItemWaitingListAvailableView,
        requireView().scheduleItemWaitingListReservedLabelView,
        requireView().scheduleItemWaitingListRecordedMessageView,
        requireView().scheduleItemWaitingListRecordButton,
        requireView().scheduleItemWaitingListCancelButton,

        requireView().scheduleItemPreEntryStartsAtView,
        requireView().scheduleItemPreEntryReservedIconView,
        requireView().scheduleItemPreEntryReservedView,
        requireView().scheduleItemPreEntryTemporarilyReservedView,
        requireView().scheduleItemPreEntryCancellationLostView,
        requireView().scheduleItemPreEntryEndedView,
        requireView().scheduleItemPreEntryHookView,
        requireView().scheduleItemRemindButton,

        requireView().scheduleItemReserveButton,
        requireView().scheduleItemContinueReserveButton,
        requireView().scheduleItemCancelReserveButton
    )

    // Stored in each trainer row's tag; `id` records which trainer the row currently shows, and
    // being a data class lets copy change the id while keeping the same views.
    data class TrainerViewHolder(
        val id: String,
        val title: TextView,
        val avatar: ImageView,
        val placeholder: Drawable?
    ) {
        // Loads the avatar cropped to a circle, using the shared placeholder while loading and on
        // failure.
        fun updateData(trainerName: String, avatarUrl: String) {
            title.text = trainerName
            GlideApp.with(avatar)
                .load(avatarUrl)
                .placeholder(placeholder)
                .error(placeholder)
                .circleCrop()
                .into(avatar)
        }
    }

    // An existing row at this index is reused and gets new data only when its trainer id differs,
    // so the same avatar is not reloaded on every redraw. Otherwise a row is inflated without
    // attaching, styled with withPalette, added, and tagged with a new holder.
    private fun updateTrainerItemBlockState(index: Int, trainer: ScheduleItemDetailsViewModel.ScheduleTrainerDto) {
        val itemView = if (index < requireView().scheduleItemTrainerListLayout.childCount) {
            requireView().scheduleItemTrainerListLayout.getChildAt(index).also {
                // The cast expects the TrainerViewHolder tag that the inflation branch sets on
                // each row it adds.
                val viewHolder = it.tag as TrainerViewHolder
                if (viewHolder.id != trainer.id) {
                    val newViewHolder = viewHolder.copy(id = trainer.id)
                    newViewHolder.updateData(trainer.title, trainer.photo)
                    it.tag = newViewHolder
                }
            }
        } else {
            layoutInflater.inflate(
                R.layout.component_schedule_item_block_trainer_item,
                requireView().scheduleItemTrainerListLayout,
                false
            ).withPalette().also {
                requireView().scheduleItemTrainerListLayout.addView(it)
                val viewHolder = TrainerViewHolder(
                    id = trainer.id,
                    title = it.findViewById(R.id.scheduleItemTrainerTitleView),
                    avatar = it.findViewById(R.id.scheduleItemTrainerImageView),
                    placeholder = trainerPhotoPlaceholder
                )
                viewHolder.updateData(trainer.title, trainer.photo)
                it.tag = viewHolder
            }
        }
        // The listener reads the tag when clicked, so after a row is reused it opens the trainer
        // the row shows now.
        itemView.setOnClickListener {
            val viewHolder = it.tag as? TrainerViewHolder
            viewHolder?.run { navigateToTrainerDetails(id) }
        }
    }

    private fun navigateToTrainerDetails(trainerId: String) {
        activity?.let { it.startDesignInstructorDetails(trainerId, args.clubId) }
    }

    // The snackbar appears right away, without waiting for any presenter result.
    private fun addReminder() {
        presenter.updateReminder(true, true)
        showSnackbar(R.string.saved)
    }

    private fun addToWaitingList() {
        if (startAuthIfNeeded().not()) presenter.addToWaitingList()
    }

    // Returns true when it sent the user to the login screen; callers then skip their action, and
    // nothing here resumes it after login.
    private fun startAuthIfNeeded(): Boolean {
        val shallStartAuth = accountPrefs.isLoggedIn.not()
        if (shallStartAuth)
            activity?.startDesignAuth()
        return shallStartAuth
    }

    private fun preEntry() {
        if (startAuthIfNeeded().not()) presenter.prepareReserveData()
    }

    companion object {
        /**
         * Matched in onActivityResult to recognise the booking screen's result.
         */
        private const val REQUEST_RESERVE = 101
        /**
         * Matched in onPositiveButtonClicked to recognise the cancel-reservation dialog.
         */
        private const val DIALOG_CANCEL_RESERVE = 1

        /**
         * The screen bundle from getArgBundle comes first and the optional bundle is merged on top
         * with putAll, so keys present in both take the caller's values.
         */
        fun newInstance(screen: String, bundle: Bundle? = null) = ScheduleItemFragment().apply {
            val fragArgs = DesignFragment.getArgBundle(screen)
            if (bundle != null) fragArgs.putAll(bundle)
            arguments = fragArgs
        }
    }

    // Called after prepareReserveData succeeds; the booking screen is started with REQUEST_RESERVE
    // so its result returns to onActivityResult.
    override fun onReserveDataPrepared(data: ClubReserveArgsDto) {
        startDesignClubBooking(REQUEST_RESERVE, data)
    }

    // Asks for confirmation first; the answer comes back through the AlertDialogListener callbacks
    // tagged with DIALOG_CANCEL_RESERVE.
    private fun cancelReserveActivated() {
        context?.let {
            AlertDialogFragment.AlertDialogBuilder(it)
                .setRequestCode(DIALOG_CANCEL_RESERVE)
                .setMessage(getString(R.string.dialog_cancel_reserve_message))
                .setPositiveButtonText(R.string.yes)
                .setNegativeButtonText(R.string.no)
                .build()
                .show(childFragmentManager, null)
        }
    }

    private fun toggleFavoriteState() {
        // Does nothing until data has loaded.
        if (model.isEmpty) return
        presenter.toggleUserSchedule()
    }

    private fun addToCalendar() {
        if (model.isEmpty) return
        val data = model.data
        val intervals = data.realDateTimeInterval
        // A calendar event is created only when the model has a real time interval; otherwise the
        // tap does nothing.
        if (intervals != null)
            activity?.let { context ->
                context.startCalendarEvent(
                    intervals.startMillis, intervals.endMillis,
                    data.workoutTitle, data.clubAddress
                )
            }
    }

    override fun onPositiveButtonClicked(requestCode: Int, params: Bundle) {
        // Only the cancel-reservation dialog is handled; other request codes are ignored.
        when (requestCode) {
            DIALOG_CANCEL_RESERVE -> {
                presenter.cancelReserve(R.string.canceling_reserve_message)
            }
        }
    }

    // Declining the dialog needs no action.
    override fun onNegativeButtonClicked(requestCode: Int, params: Bundle) {}

    // Opens the user's schedule and closes the hosting activity so that back does not return here.
    override fun navigateToUserSchedule() {
        activity?.startDesignMySchedule()
        activity?.finish()
    }

    override fun onUserScheduleUpdateFailed() {
        showSnackbar(R.string.message_user_schedule_update_failed)
    }

    override fun onReserveCanceled() {
        showSnackbar(R.string.reserve_canceled_message)
    }

    override fun changeUserScheduleStateSuccessful(isFavorite: Boolean) {
        showSnackbar(
            if (isFavorite) R.string.workout_added_to_user_schedule_toast
            else R.string.workout_removed_from_user_schedule_toast
        )
    }

    // Reads model.data directly, so before loading it shares the default model's values.
    override fun getShareContent(): ShareContentProvider.ScheduleContent = ShareContentProvider.ScheduleContent(
        date = model.data.startTime, workoutTitle = model.data.workoutTitle,
        clubTitle = model.data.clubTitle
    )

    override fun getAvailableShareTypes(): List<Int> = listOf(0, 1, 2, 4, 5)

    override fun getShareContentType(): Int = 3

    // Empty until data loads; afterwards, the start date such as "Mon, 05 Mar", with the day and
    // month names depending on the locale.
    override fun getTitle(context: Context, spellingHelper: SpellingResHelper): String = when {
        model.isEmpty -> ""
        else -> model.data.startTime.toString("EE, dd MMM")
    }

    // Only a successful booking is handled: the presenter is told, a confirmation is shown, and
    // the data is reloaded so the reservation block shows the new state.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_RESERVE && resultCode == RESULT_OK) {
            presenter.onReservationSuccess()
            showSnackbar(R.string.schedule_pre_entry_register_done)
            loadData()
        }
    }

    // The variant argument is not used; each style always maps to one fixed layout.
    override fun getCardsLayoutId(variant: String) = R.layout.component_schedule_item_cards
    override fun getCanvasLayoutId(variant: String) =
        R.layout.component_schedule_item_canvas

    // Fixed component name returned to the base class.
    override fun getComponentName() = "schedule_detail"
}
