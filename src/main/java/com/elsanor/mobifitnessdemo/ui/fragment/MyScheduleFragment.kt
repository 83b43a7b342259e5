/*
 * Shows the user's own schedule as a sectioned list on an MVP screen. The fragment asks
 * UserSchedulePresenter for data when the screen becomes ready or on swipe-to-refresh, and the
 * presenter answers through onDataLoaded or onError. onDataLoaded replaces the fragment's data
 * field, and the inner Adapter reads that field on every call, so the adapter keeps no list of its
 * own. Row layouts come from a header/item/footer triple chosen by the design, and rows are bound
 * through provider functions built from the adapter. An options menu opens notification settings,
 * and tapping an item opens its schedule details.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.UserScheduleItem
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.presenter.UserSchedulePresenter
import com.elsanor.mobifitnessdemo.mvp.view.UserScheduleView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.MyScheduleItemListViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignNotificationSettings
import com.elsanor.mobifitnessdemo.ui.common.startDesignScheduleDetails
import com.elsanor.mobifitnessdemo.ui.dialog.CallForPreEntryDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import kotlinx.android.synthetic.main.component_my_schedule.*

class MyScheduleFragment : DesignMvpFragment<UserScheduleView, UserSchedulePresenter>(), UserScheduleView {

    companion object {

        /**
         * Use this factory rather than the bare constructor so the screen name is put into the
         * arguments through DesignFragment.getArgBundle.
         */
        fun newInstance(screenName: String) =
            MyScheduleFragment().apply { arguments = DesignFragment.getArgBundle(screenName) }
    }

    // Must be assigned before it is first read; reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var clubPrefs: ClubPrefs

    // Starts as an empty model, so the adapter reports zero rows until onDataLoaded swaps in the
    // presenter's model; the model is replaced whole, never changed in place.
    internal var data = MyScheduleItemListViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the system does not call onCreateOptionsMenu for this fragment, and the
        // notification-settings entry never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.user_schedule_fragment_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    // Returns true only for the notification-settings entry, which consumes it even if there is no
    // activity to start from; every other entry goes to super.
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_notification_settings -> {
            activity?.startDesignNotificationSettings()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes refresh = true so the spinner shows even when the list is still empty.
        myScheduleSwipeRefreshLayout.setOnRefreshListener {
            loadUserSchedule(refresh = true)
        }
        initEmptyView()
        initListView()
    }

    private fun initEmptyView() {
        // The empty-state text depends on whether adding to favourites is enabled, so it never
        // points to a feature that is switched off.
        val descRes = if (franchisePrefs.isAddToFavouritesEnabled) {
            R.string.schedule_empty_state_add_description
        } else {
            R.string.schedule_empty_state_add_description_no_favorites
        }
        var description = getString(descRes)
        val myClassesNavItem = franchisePrefs.findNavigationItemByAction("myschedule")

        // The action check means the title is replaced only when the lookup really returned the
        // "myschedule" item.
        if ("myschedule" == myClassesNavItem.action) {
            // put the navigation item's title in place of the template title
            val templateTitle = getString(R.string.my_classes_for_replace_to_navigation_title)
            // The template title is used as a regex pattern, and only its first match is replaced
            // with the navigation item's title.
            description = description.replaceFirst(templateTitle.toRegex(), myClassesNavItem.title)
        }

        myScheduleEmptyView
            .findViewById<TextView>(R.id.myScheduleEmptyStateDescriptionView)
            .text = spellingResHelper.getString(description, descRes)
    }

    private fun initListView() {
        myScheduleListView.setHasFixedSize(true)
        // The component's colorSet takes priority, and the screen design is used only when
        // colorSet is null.
        myScheduleListView.adapter = Adapter(getListItemsLayoutIds(componentInfo.colorSet ?: screenInfo.design))
    }

    // Returns the triple in header, item, footer order, the same order getLayoutId reads it in.
    // "cards" selects the card layouts; any other value, including an unknown one, selects canvas.
    private fun getListItemsLayoutIds(design: String): Triple<Int, Int, Int> {
        return when (design) {
            "cards" -> return Triple(
                R.layout.component_my_schedule_item_header_cards,
                R.layout.component_my_schedule_item_cards,
                R.layout.component_my_schedule_item_footer_cards
            )
            else -> Triple(
                R.layout.component_my_schedule_item_header_canvas,
                R.layout.component_my_schedule_item_canvas,
                R.layout.component_my_schedule_item_footer_canvas
            )
        }
    }

    // Uses the title from super when it is not null, and otherwise falls back to the spelled
    // my_classes string.
    override fun getTitle(context: Context, spellingHelper: SpellingResHelper): String =
        super.getTitle(context, spellingHelper) ?: spellingHelper.getString(R.string.my_classes)

    override fun onScreenReady() {
        super.onScreenReady()
        loadUserSchedule()
    }

    private fun loadUserSchedule(refresh: Boolean = false) {
        // Hidden while loading; onDataLoaded shows it again if the result is empty.
        myScheduleEmptyView.visibility = View.GONE
        // The spinner shows on an explicit refresh or when rows are already shown. For example, a
        // first load with size 0 and refresh false shows no spinner over the blank list.
        myScheduleSwipeRefreshLayout.isRefreshing = refresh || data.size > 0
        presenter.loadScheduleV4()
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        // Stops the spinner so it doesn't stay on after a failed load; the empty view stays
        // hidden.
        myScheduleSwipeRefreshLayout.isRefreshing = false
    }

    internal fun onScheduleItemClicked(position: Int) {
        // A click can report -1 (RecyclerView.NO_POSITION) when the holder is no longer bound, so
        // that case is ignored.
        if (position < 0) return
        // The cast requires the row at this position to be an Item.
        val item = data.getItem(position) as MyScheduleItemListViewModel.Item
        activity?.startDesignScheduleDetails(item.id)
    }

    override fun onDataLoaded(model: MyScheduleItemListViewModel) {
        data = model
        // Notifies a full-list change because the whole model was replaced.
        myScheduleListView.adapter?.notifyDataSetChanged()
        myScheduleSwipeRefreshLayout.isRefreshing = false
        // A size of zero or less shows the empty-state view.
        myScheduleEmptyView.visibility = if (data.size <= 0) View.VISIBLE else View.GONE
    }

    override fun onToggleUserScheduleSuccess(added: Boolean) {
        // Reloads the list so the added or removed workout is reflected, then the snackbar text
        // follows the added flag.
        presenter.loadScheduleV4()
        val message = if (added) R.string.workout_added_to_user_schedule_toast
        else R.string.workout_removed_from_user_schedule_toast
        showSnackbar(message)
    }

    override fun callPreEntry(phone: String, isCancelable: Boolean) {
        // Does nothing if the fragment is not attached to an activity.
        activity?.let {
            val description = spellingResHelper.getString(R.string.schedule_pre_entry_call)
            CallForPreEntryDialogFragment.showDialog(it, phone, description, isCancelable)
        }
    }

    // Every variant uses the same layout.
    override fun getCanvasLayoutId(variant: String) = R.layout.component_my_schedule

    override fun getComponentName(): String = "my_schedule"

    // Needed by UserScheduleView; this screen takes its list through onDataLoaded, so this and
    // onClubsLoaded do nothing.
    override fun onScheduleLoaded(items: List<UserScheduleItem>) {
    }

    override fun onClubsLoaded(clubs: List<Club>) {
    }

    // Reads the fragment's current data on every call, so after onDataLoaded swaps the model,
    // notifyDataSetChanged is all it needs.
    inner class Adapter(val layoutIds: Triple<Int, Int, Int>) : BaseDesignRecyclerAdapter() {
        /**
         * Gives the closure classes, which receive the adapter, access to the outer fragment.
         */
        val fragment: MyScheduleFragment get() = this@MyScheduleFragment

        private val headerContentProvider: (Int) -> MyScheduleItemListViewModel.Section =
            MyScheduleFragmentAdapterHeaderContentProviderClosure(this)

        private val itemContentProvider: (Int) -> MyScheduleItemListViewModel.Item =
            MyScheduleFragmentAdapterItemContentProviderClosure(this)

        private val onItemClickProvider: (Int) -> Unit =
            MyScheduleFragmentAdapterOnItemClickProviderClosure(this)

        /**
         * Looked up once per adapter and shared by every item holder as the title for personal
         * classes.
         */
        private val personalTitle = spellingResHelper.getString(R.string.personal_class)

        /**
         * The model decides the view type: 1 is a header, 0 is an item, and any other value is a
         * footer.
         */
        override fun getItemViewType(position: Int) = data.getItemViewType(position)

        // view types: 1 = header, 0 = item, anything else = footer
        override fun getLayoutId(viewType: Int) = when (viewType) {
            1 -> layoutIds.first
            0 -> layoutIds.second
            else -> layoutIds.third
        }

        override fun getItemCount(): Int = data.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
            // The palette is applied to the view before the holder is built; holders are chosen
            // with the same view-type mapping as getLayoutId.
            val view = createDesignView(parent, viewType).withPalette()
            return when (viewType) {
                1 -> HeaderViewHolder(view, headerContentProvider)
                0 -> ItemViewHolder(
                        view,
                        personalTitle,
                        itemContentProvider,
                        onItemClickProvider
                    )
                else -> FooterViewHolder(view)
            }
        }
    }

    class FooterViewHolder(itemView: View) : SimpleRecyclerViewHolder(itemView)

    class HeaderViewHolder(
        itemView: View,
        val contentProvider: (Int) -> MyScheduleItemListViewModel.Section
    ) : SimpleRecyclerViewHolder(itemView) {

        private var titleView: TextView = itemView.findViewById(R.id.myScheduleSectionTitle)

        override fun applyData(position: Int) {
            // The section is looked up on each bind, so a recycled header always shows the current
            // model's title.
            val section = contentProvider(position)
            titleView.text = section.title
        }
    }

    class ItemViewHolder(
        view: View,
        val personalTitle: String,
        val itemContentProvider: (Int) -> MyScheduleItemListViewModel.Item,
        onItemClickProvider: (Int) -> Unit
    ) : SimpleRecyclerViewHolder(view) {

        private val labelIconView: ImageView = view.findViewById(R.id.labelIconView)
        private val changeIconView: ImageView = view.findViewById(R.id.changeIcon)

        private val timeView: TextView = view.findViewById(R.id.timeView)
        private val durationView: TextView = view.findViewById(R.id.durationView)
        private val titleView: TextView = view.findViewById(R.id.titleView)
        private val clubView: TextView = view.findViewById(R.id.clubView)
        private val roomView: TextView = view.findViewById(R.id.roomView)
        private val trainerView: TextView = view.findViewById(R.id.trainerView)
        private val changeView: TextView = view.findViewById(R.id.changeView)

        private val labelNewView: View = view.findViewById(R.id.labelNewView)

        private val iconFreeView: View = view.findViewById(R.id.iconFreeView)
        private val iconCurrencyView: View = view.findViewById(R.id.iconCurrencyView)
        private val iconFlameView: View = view.findViewById(R.id.iconFlameView)
        private val iconPhoneView: View = view.findViewById(R.id.iconPhoneView)

        /**
         * These buttons are nullable because findViewById returns null when a layout has no such
         * view; the safe calls below bind only the buttons that exist.
         */
        private val calendarButton: View? = view.findViewById(R.id.calendarButton)
        private val starButton: View? = view.findViewById(R.id.starButton)
        private val deleteButton: View? = view.findViewById(R.id.deleteButton)

        init {
            view.setOnClickListener {
                // The position is read when the click happens rather than at bind time, so it
                // stays correct after the list changes; it may be -1 if the holder is detached.
                onItemClickProvider(adapterPosition)
            }
        }

        @SuppressLint("SetTextI18n")
        override fun applyData(position: Int) {
            val item = itemContentProvider(position)

            // Personal classes show the shared personalTitle instead of their own title.
            setTextOrHide(titleView, if (item.isPersonal) personalTitle else item.title)
            setTextOrHide(clubView, item.club)
            setTextOrHide(roomView, item.room)
            setTextOrHide(trainerView, item.trainer)
            setTextOrHide(changeView, item.changes)

            // A time of zero millis means there is no time, so null is passed and the time is not
            // formatted.
            setTextOrHide(timeView, if (item.time.millis == 0L) {
                null
            } else TimeUtils.formatScheduleTime(item.time)
            )

            // Tints the label icon with the item's colour.
            ImageViewCompat.setImageTintList(labelIconView, ColorStateList.valueOf(item.color))

            labelNewView.visible(item.isNew)
            changeIconView.visible(item.hasChanges)

            iconFreeView.visible(item.hasFirstFree)
            iconCurrencyView.visible(item.isCommerce)
            iconFlameView.visible(item.isFlame)
            iconPhoneView.visible(item.hasCall)

            calendarButton?.visible(item.canCalendar)
            starButton?.visible(item.canStar)
            deleteButton?.visible(item.canDelete)

            // Inactive items are drawn at half opacity but still respond to clicks.
            itemView.alpha = if (item.isActive) 1f else 0.5f

            // A duration of 0 passes null; otherwise, for example, 45 becomes "45 " followed by
            // the short minutes string.
            setTextOrHide(durationView, if (item.duration == 0) {
                null
            } else {
                "${item.duration} ${itemView.context.getString(R.string.minutes_short)}"
            })
        }
    }
}
