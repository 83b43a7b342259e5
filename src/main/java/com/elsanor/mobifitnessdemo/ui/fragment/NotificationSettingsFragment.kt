/*
 * Shows and edits notification preferences: a reminder interval picked from a dialog, a
 * workout-notification switch with day, hour and minute pickers, and two buttons choosing whether
 * schedule changes are reported. When the screen is ready it asks the presenter to load data, and
 * onDataLoaded pushes the view model into the widgets. Each user edit goes to the presenter and is
 * mirrored in the widgets. The updatingScheduleFrame flag mutes the schedule buttons' listeners
 * while the code sets them itself. initViews must run before listeners and data arrive, since it
 * binds the frames and label lists they read.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.NotificationType
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationSettingsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.NotificationSettingsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.NotificationSettingsViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceDialogFragment
import kotlinx.android.synthetic.main.component_notification_settings_canvas.*

class NotificationSettingsFragment : DesignMvpFragment<NotificationSettingsView, NotificationSettingsPresenter>(),
        NotificationSettingsView, SingleChoiceDialogFragment.OnFragmentListener {

    private lateinit var notificationRemindIntervalFrame: View
    private lateinit var notifyScheduleFrame: View

    // Reminder labels read from a string array in initViews; empty before that.
    private var remindBeforeWorkoutVariants = listOf<String>()
    // Index last loaded or chosen, passed to the dialog as its preselection; -1 until data or a
    // dialog result arrives.
    private var remindBeforeWorkoutSelectedVariant = -1
    // True only while updateNotificationsScheduleFrame sets the two buttons, so
    // setNotificationType ignores the listener calls that this triggers.
    private var updatingScheduleFrame = false

    companion object {
        /**
         * Matched in onSingleChoiceDialogResult to pick this dialog's result out from any other.
         */
        private const val DIALOG_CHOICE_REMIND_VARIANT = 1

        /**
         * The screen name travels in the fragment arguments built by DesignFragment.getArgBundle.
         */
        fun newInstance(screenName: String): NotificationSettingsFragment {
            val fragment = NotificationSettingsFragment()
            fragment.arguments = DesignFragment.getArgBundle(screenName)
            return fragment
        }
    }

    override fun getComponentName() = "notifications_settings"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        initViewListeners()
    }

    private fun initViews(view: View) {
        notificationRemindIntervalFrame = view.findViewById(R.id.notificationSettingsRemindIntervalFrame)
        notifyScheduleFrame = view.findViewById(R.id.notificationSettingsScheduleFrame)
        remindBeforeWorkoutVariants = spellingResHelper.getStringArray(R.array.reminder_before_workout).toList()
        val inDayValues = spellingResHelper.getStringArray(R.array.reminder_same_day_or_yesterday).toList()

        notificationSettingsInDayEnumPicker.minValue = 0
        // The range 0..size-1 maps each picker index to one label; three labels give 0..2.
        notificationSettingsInDayEnumPicker.maxValue = inDayValues.size - 1
        notificationSettingsInDayEnumPicker.displayedValues = inDayValues.toTypedArray()
        // The schedule frame starts hidden, with the "not notify" button checked, until data or a
        // user choice arrives.
        updateNotificationsScheduleFrame(false, false)
    }

    private fun initViewListeners() {
        notificationRemindIntervalFrame.setOnClickListener {
            selectRemindVariant()
        }
        notificationSettingsLabelDayView.setOnClickListener {
            // Tapping the label simulates a click, so the switch's own listener does the work.
            notificationSettingsInDaySwitch.performClick()
        }
        // Reports the new state to the presenter and enables or dims the pickers to match.
        notificationSettingsInDaySwitch.setOnCheckedChangeListener { _, isChecked ->
            presenter.notifyAboutWorkoutEnabled(isChecked)
            updateNotificationAboutWorkoutState(isChecked)
        }
        notificationSettingsInDayEnumPicker.setOnValueChangedListener { _, _, i1 ->
            presenter.notifyAboutWorkoutDayType(i1)
        }
        notificationSettingsInDayHoursPicker.setOnValueChangedListener { _, _, i1 ->
            presenter.notifyAboutWorkoutTime(i1)
        }
        // Null goes in the hours slot, so only the new minutes value is passed.
        notificationSettingsInDayMinutesPicker.setOnValueChangedListener { _, _, i1 ->
            presenter.notifyAboutWorkoutTime(null, i1)
        }
        notificationSettingsNotNotifyAboutScheduleChangesLabel.setOnClickListener {
            notificationSettingsNotNotifyAboutScheduleChangesButton.performClick()
        }
        notificationSettingsNotifyAboutMyScheduleChangesLabel.setOnClickListener {
            notificationSettingsNotifyAboutMyScheduleChangesButton.performClick()
        }
        // Only the button that becomes checked reports, so one switch of choice makes a single
        // setNotificationType call.
        notificationSettingsNotNotifyAboutScheduleChangesButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setNotificationType(NotificationType.NONE)
            }
        }
        notificationSettingsNotifyAboutMyScheduleChangesButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setNotificationType(NotificationType.USER_SCHEDULE)
            }
        }
    }

    private fun setNotificationType(type: NotificationType) {
        // Returns early when the change came from updateNotificationsScheduleFrame, so loaded
        // values are not sent back to the presenter.
        if (updatingScheduleFrame) return
        presenter.setNotificationType(type)
        // A choice made by the user always leaves the frame visible.
        updateNotificationsScheduleFrame(true, type == NotificationType.USER_SCHEDULE)
    }

    private fun updateNotificationsScheduleFrame(visible: Boolean, isSchedule: Boolean) {
        notifyScheduleFrame.visibility = if (visible) View.VISIBLE else View.GONE
        // Setting isChecked fires the checked-change listeners; this flag turns those calls into
        // no-ops until it is cleared below.
        updatingScheduleFrame = true
        // Both buttons are set explicitly, so exactly one of them ends up checked.
        notificationSettingsNotNotifyAboutScheduleChangesButton.isChecked = !isSchedule
        notificationSettingsNotifyAboutMyScheduleChangesButton.isChecked = isSchedule
        updatingScheduleFrame = false
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // The result comes back through onDataLoaded.
        presenter.loadData()
    }

    override fun onDataLoaded(data: NotificationSettingsViewModel) {
        updateNotificationRemindInterval(data.notifyBeforeWorkoutInterval)
        updateNotifyAboutWorkout(data)
        updateNotificationsScheduleFrame(data.isNotificationsScheduleEnabled,
                data.notificationType == NotificationType.USER_SCHEDULE)
    }

    private fun updateNotificationRemindInterval(intervalType: Int) {
        remindBeforeWorkoutSelectedVariant = intervalType
        // The stored index keeps the raw value, but the label index is capped at the last variant;
        // type 7 with four labels shows label 3.
        val index = intervalType.coerceAtMost(remindBeforeWorkoutVariants.size - 1)
        notificationSettingsRemindInterval.text = remindBeforeWorkoutVariants[index]
    }

    private fun updateNotifyAboutWorkout(model: NotificationSettingsViewModel) {
        // If this changes the switch state, the switch listener also fires and passes the same
        // value to the presenter.
        updateNotificationAboutWorkoutState(model.notifyAboutWorkoutEnabled)
        notificationSettingsInDayEnumPicker.value = model.notifyAboutWorkoutDayType
        // The range is set before the value, so the loaded value is not clamped to the picker's
        // old bounds.
        notificationSettingsInDayHoursPicker.minValue = model.timeHoursMin
        notificationSettingsInDayHoursPicker.maxValue = model.timeHoursMax
        notificationSettingsInDayHoursPicker.value = model.notifyAboutWorkoutTimeHours
        notificationSettingsInDayMinutesPicker.minValue = model.timeMinutesMin
        notificationSettingsInDayMinutesPicker.maxValue = model.timeMinutesMax
        notificationSettingsInDayMinutesPicker.value = model.notifyAboutWorkoutTimeMinutes
    }

    private fun updateNotificationAboutWorkoutState(enabled: Boolean) {
        notificationSettingsInDaySwitch.isChecked = enabled
        // Disabled pickers are dimmed to 30% opacity.
        val viewAlpha = if (enabled) 1f else 0.3f
        listOf(notificationSettingsInDayEnumPicker, notificationSettingsInDayHoursPicker,
                notificationSettingsInDayMinutesPicker).forEach { picker ->
            picker.isEnabled = enabled
            picker.alpha = viewAlpha
        }
    }

    private fun selectRemindVariant() {
        // The dialog opens with the current index preselected and is shown with an empty tag.
        SingleChoiceDialogFragment.newInstance(DIALOG_CHOICE_REMIND_VARIANT, remindBeforeWorkoutVariants,
                remindBeforeWorkoutSelectedVariant)
                .show(childFragmentManager, "")
    }

    override fun onSingleChoiceDialogResult(dialogId: Int, result: Int) {
        if (dialogId == DIALOG_CHOICE_REMIND_VARIANT) {
            // Saves the choice, then updates the label and the preselection for the next opening.
            presenter.setNotifyBeforeWorkoutIntervalType(result)
            updateNotificationRemindInterval(result)
        }
    }

    // Both layout getters ignore the variant and always return the same layout.
    override fun getCanvasLayoutId(variant: String) = R.layout.component_notification_settings_canvas

    override fun getCardsLayoutId(variant: String) = R.layout.component_notification_settings_cards
}
