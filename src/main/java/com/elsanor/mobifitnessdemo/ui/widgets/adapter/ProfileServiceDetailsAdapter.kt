/*
 * Lays out a service's profile screen as one list: a details card, a header, one row per remaining
 * service and a footer. The kind of each row depends only on its position and the item count.
 * Service rows map back to leftServices indices by subtracting a fixed offset. Data and handlers
 * are pulled from the lambdas each time a holder needs them.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.graphics.Color
import android.view.ViewGroup

import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.model.ServiceKitDataModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.service_details.ServiceDetailsViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.service_details.ServiceLeftViewHolder

class ProfileServiceDetailsAdapter(
    paletteProvider: ColorStyler.PaletteProvider,
    private val layoutIds: LayoutIds,
    private val hasDataProvider: () -> Boolean,
    private val dataProvider: () -> ServiceKitDataModel,
    private val prolongHandler: () -> Unit,
    private val freezesShowHandler: () -> Unit,
    private val freezeHandler: () -> Unit,
    private val defreezeHandler: () -> Unit,
    private val activateHandler: () -> Unit,
    private val guestVisitsClickHandler: () -> Unit,
    private val leftServiceClickHandler: (position: Int) -> Unit,
    private val datePattern: String
) : BaseDesignRecyclerAdapter(false, paletteProvider) {
    companion object {
        private const val VIEW_TYPE_DETAILS = 1
        private const val VIEW_TYPE_ITEM_HEADER = 2
        private const val VIEW_TYPE_ITEM = 3
        private const val VIEW_TYPE_ITEM_FOOTER = 4
    }


    data class LayoutIds(
        val serviceDetails: Int,
        val servicesHeader: Int,
        val servicesItem: Int,
        val servicesFooter: Int
    )

    /**
     * The details card and the header come before the first service, so position 2 shows
     * leftServices[0].
     */
    private val leftServicesOffset = 2

    /**
     * The footer check comes after 0 and 1, so with a single row, position 0 still gives the
     * details card.
     */
    override fun getItemViewType(position: Int) = when (position) {
        0 -> VIEW_TYPE_DETAILS
        1 -> VIEW_TYPE_ITEM_HEADER
        itemCount - 1 -> VIEW_TYPE_ITEM_FOOTER
        else -> VIEW_TYPE_ITEM
    }


    override fun getLayoutId(viewType: Int) = when (viewType) {
        VIEW_TYPE_DETAILS -> layoutIds.serviceDetails
        VIEW_TYPE_ITEM_HEADER -> layoutIds.servicesHeader
        VIEW_TYPE_ITEM -> layoutIds.servicesItem
        else -> layoutIds.servicesFooter
    }

    /**
     * The header and the footer both fall through to a plain SimpleRecyclerViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            // Positive and warning colors fall back to black when no palette is available.
            VIEW_TYPE_DETAILS -> ServiceDetailsViewHolder(
                createDesignView(parent, viewType),
                dataProvider,
                paletteProvider?.palette?.positive ?: Color.BLACK,
                paletteProvider?.palette?.warning ?: Color.BLACK,
                datePattern,
                prolongHandler,
                freezesShowHandler,
                freezeHandler,
                defreezeHandler,
                activateHandler,
                guestVisitsClickHandler
            )
            VIEW_TYPE_ITEM -> ServiceLeftViewHolder(
                createDesignView(parent, viewType),
                { dataProvider().leftServices[it - leftServicesOffset] },
                { leftServiceClickHandler(it - leftServicesOffset) }
            )
            else -> SimpleRecyclerViewHolder(createDesignView(parent, viewType))
        }

    /**
     * No data gives 0 rows. An empty service list gives 1 row, the details card alone. n services
     * give n + 3 rows: with 2 services there are 5 rows, with details at 0, the header at 1,
     * services at 2 and 3, and the footer at 4.
     */
    override fun getItemCount(): Int {
        return if (!hasDataProvider()) 0 else {
            dataProvider().leftServices.run { size.takeIf { it == 0 }?.let { 1 } ?: (size + 3) }
        }
    }
}
