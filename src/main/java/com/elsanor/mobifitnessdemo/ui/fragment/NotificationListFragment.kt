/*
 * Shows the user's notifications in a RecyclerView, with a count line above it and an empty-state
 * view. Once the screen is ready, the presenter is asked to load data, and onDataLoaded swaps in
 * the new list and refreshes the adapter. The adapter and its view holders keep no copy of the
 * list. They read the fragment's current list through lambdas, so the list must be replaced before
 * the adapter is notified. A read-more button appears only for news notifications with a nonzero
 * news id, and it opens the news details screen.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.UserNotificationModel
import com.elsanor.mobifitnessdemo.database.fieldtype.NotificationType
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.NotificationsView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignNewsDetails
import com.elsanor.mobifitnessdemo.ui.widgets.VerticalDividerDecoration
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.LinkifyUtils
import org.joda.time.DateTime

class NotificationListFragment : DesignMvpFragment<NotificationsView, NotificationsPresenter>(),
    NotificationsView {

    private lateinit var notificationsCountView: TextView
    private lateinit var notificationsEmptyView: View

    private lateinit var notificationsRecyclerView: RecyclerView
    /**
     * Starts empty, so the adapter reports zero items before the first load. It is only ever
     * replaced whole.
     */
    private var data = listOf<UserNotificationModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        notificationsCountView = view.findViewById(R.id.notificationsCountView)
        notificationsEmptyView = view.findViewById(R.id.notificationsEmptyView)

        notificationsRecyclerView = view.findViewById(R.id.notificationsRecyclerView)
        notificationsRecyclerView.layoutManager = LinearLayoutManager(context)
        val datePattern = getString(R.string.date_only_short_format)
        // These lambdas read the data field each time they are called, so the adapter sees a list
        // assigned later without being rebuilt.
        notificationsRecyclerView.adapter = Adapter(
            this,
            { data.size },
            { data[it] },
            ::canReadMore,
            ::onItemDetailsClicked,
            datePattern,
        )
        notificationsRecyclerView.addItemDecoration(createItemDecoration())
    }

    private fun createItemDecoration(): RecyclerView.ItemDecoration {
        // The density is truncated, so a density of 2.75 gives a divider 2 pixels high.
        val dpi = (resources.displayMetrics.density).toInt()
        // A non-null color set on the component takes precedence over the screen's design.
        val colorSet = componentInfo.colorSet ?: screenInfo.design
        // The canvas design indents the divider by the title margin
        val startOffset = if (colorSet == "canvas") {
            resources.getDimensionPixelSize(R.dimen.base_title_margin_left)
        } else {
            0
        }
        return VerticalDividerDecoration(startOffset, height = dpi, color = palette.separator)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Loading starts here rather than in onViewCreated, so it begins only after the base class
        // reports the screen ready.
        presenter.loadData()
    }

    override fun onDataLoaded(items: List<UserNotificationModel>) {
        data = items

        notificationsEmptyView.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
        // The size is passed twice: the first picks the plural form and the second fills the
        // number into the text.
        notificationsCountView.text = resources.getQuantityString(
            R.plurals.showing_number_recent_notifications,
            data.size,
            data.size,
        )
        // Must come after data is reassigned, because item count and binding read the field
        // directly.
        notificationsRecyclerView.adapter?.notifyDataSetChanged()
    }

    private fun onItemDetailsClicked(position: Int) {
        // The position comes from adapterPosition, which can be RecyclerView.NO_POSITION (-1).
        // canReadMore returns false for any index outside the list, so such clicks stop here.
        if (!canReadMore(position)) return
        val item = data.getOrNull(position) ?: return
        activity?.startDesignNewsDetails(item.newsId.toString())
    }

    private fun canReadMore(position: Int): Boolean {
        val item = data.getOrNull(position) ?: return false
        // A news id of 0 counts as having no linked article.
        return item.type == NotificationType.NEWS && item.newsId != 0L
    }

    /**
     * The canvas and cards designs each get one fixed layout, whatever the variant.
     */
    override fun getCanvasLayoutId(variant: String) = R.layout.component_notification_list_canvas

    override fun getCardsLayoutId(variant: String) = R.layout.component_notification_list_cards

    override fun getComponentName() = "notifications_list"

    class Adapter(
        paletteProvider: ColorStyler.PaletteProvider,
        dataCountProvider: () -> Int,
        private val dataProvider: (index: Int) -> UserNotificationModel,
        private val canReadMore: (position: Int) -> Boolean,
        private val onItemDetailsClickedHandler: (position: Int) -> Unit,
        private val datePattern: String,
    ) : BaseDesignRecyclerAdapter(false, paletteProvider) {
        private val dataCountProvider = dataCountProvider
        /**
         * Calls dataProvider with the same index and returns its result.
         */
        private val dataItemProvider: (index: Int) -> UserNotificationModel = { dataProvider(it) }

        override fun getItemCount(): Int = dataCountProvider()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            NotificationViewHolder(
                createDesignView(parent, viewType),
                dataItemProvider,
                onItemDetailsClickedHandler,
                canReadMore,
                datePattern,
            )

        override fun getLayoutId(viewType: Int): Int = R.layout.component_notification_list_item
    }

    class NotificationViewHolder(
        view: View,
        private val dataProvider: (index: Int) -> UserNotificationModel,
        private val onItemDetailsClicked: (position: Int) -> Unit,
        private val canReadMore: (position: Int) -> Boolean,
        private val datePattern: String,
    ) : SimpleRecyclerViewHolder(view) {

        private val notificationItemIconView = view.findViewById<ImageView>(R.id.notificationItemIconView)
        private val notificationItemTitleView = view.findViewById<TextView>(R.id.notificationItemTitleView)
        private val notificationItemDateView = view.findViewById<TextView>(R.id.notificationItemDateView)
        private val notificationItemReadMoreButton = view.findViewById<TextView>(R.id.notificationItemReadMoreButton)

        init {
            notificationItemReadMoreButton.setOnClickListener {
                // The position is read at click time, not bind time, so it reflects where the
                // holder sits when tapped.
                onItemDetailsClicked(adapterPosition)
            }
        }

        override fun applyData(index: Int) {
            val data = dataProvider(index)
            notificationItemTitleView.text = data.message
            // Runs after the message is set so the links are applied to the new text.
            LinkifyUtils.addLinks(notificationItemTitleView)
            // The stored date is wrapped in a Joda DateTime and formatted with the short pattern
            // read from resources in onViewCreated.
            notificationItemDateView.text = DateTime(data.date).toString(datePattern)
            notificationItemIconView.setImageResource(data.type.getIcon())
            // Visibility is set on every bind because holders are reused, so a hidden button must
            // be shown again for a news row.
            notificationItemReadMoreButton.visibility = if (canReadMore(index)) View.VISIBLE else View.GONE
        }

        /**
         * Null and any type not listed map to 0, which setImageResource treats as no image.
         */
        private fun NotificationType?.getIcon() = when (this) {
            NotificationType.MESSAGE -> R.drawable.ic_info_outline_black_24dp
            NotificationType.NEWS -> R.drawable.ic_news_outline_black_24dp
            NotificationType.LOYALTY -> R.drawable.ic_sale_outline_black_24dp
            NotificationType.SCHEDULE -> R.drawable.ic_schedule_outline_black_24dp
            else -> 0
        }
    }

    companion object {
        fun newInstance(screenName: String): NotificationListFragment {
            val fragment = NotificationListFragment()
            // The screen name goes into the arguments bundle built by the design base class, so it
            // is restored when the fragment is recreated.
            fragment.arguments = DesignFragment.getArgBundle(screenName)
            return fragment
        }
    }
}
