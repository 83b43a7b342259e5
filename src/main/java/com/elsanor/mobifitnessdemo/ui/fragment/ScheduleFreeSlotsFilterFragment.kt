/*
 * Shows a "free slots only" switch for a schedule filter. Tapping the title is forwarded to the
 * checkable button, whose click only asks the presenter to toggle. The checked state shown comes
 * back through onDataChanged, which onResume registers with the presenter along with the current
 * club id.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByFreeSlotsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleFilterByFreeSlotsView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4

class ScheduleFreeSlotsFilterFragment : DesignMvpFragment<ScheduleFilterByFreeSlotsView, ScheduleFilterByFreeSlotsPresenter>(),
        ScheduleFilterByFreeSlotsView {

    /**
     * Must be assigned before clubId is read when no club id argument is set, or the lateinit
     * access throws.
     */
    lateinit var clubPrefs: ClubPrefs

    /**
     * Re-read on every access: the argument wins, otherwise the preferences id as text.
     */
    private val clubId : String
        get() = arguments?.getString(EXTRA_CLUB_ID) ?: clubPrefs.id.toString()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppTextView4>(R.id.scheduleTimeFilterFreeSlotsTitleView)
            .text = spellingResHelper.getString(R.string.schedule_filter_free_slots_only)
        // Routes title taps through the button so both paths reach presenter.toggle.
        requireView().findViewById<AppTextView4>(R.id.scheduleTimeFilterFreeSlotsTitleView)
            .setOnClickListener {
                requireView().findViewById<AppIconCheckableView>(R.id.scheduleTimeFilterFreeSlotsButton)
                    .performClick()
            }
        requireView().findViewById<AppIconCheckableView>(R.id.scheduleTimeFilterFreeSlotsButton)
            .setOnClickListener { presenter.toggle() }
    }

    override fun onResume() {
        super.onResume()
        // The club id is resolved at each resume, so a changed argument or preference is picked up
        // on return.
        presenter.observe(clubId, ::onDataChanged)
    }

    private fun onDataChanged(isChecked: Boolean) {
        // The only place this class sets the button's checked state.
        requireView().findViewById<AppIconCheckableView>(R.id.scheduleTimeFilterFreeSlotsButton)
            .isChecked = isChecked
    }

    override fun getCanvasLayoutId(variant: String) = R.layout.component_schedule_filter_free_slots_1_canvas

    override fun getCardsLayoutId(variant: String) = R.layout.component_schedule_filter_free_slots_1_cards

    override fun getComponentName() = "schedule_filter_available_slots"

    companion object {

        private const val EXTRA_CLUB_ID = "clubId"

        fun withClubId(bundle: Bundle? = null, clubId: String? = null) =
            (bundle ?: Bundle()).apply {
                // A null clubId is stored as null, so the clubId getter falls back to clubPrefs.
                putString(EXTRA_CLUB_ID, clubId)
            }

        fun newInstance(screenName: String, args: Bundle? = null): ScheduleFreeSlotsFilterFragment {
            return ScheduleFreeSlotsFilterFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName).apply {
                    args?.let { putAll(it) }
                }
            }
        }
    }
}
