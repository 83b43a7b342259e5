/*
 * Instructor list in which every row uses the same item layout. When card design is on, the row is
 * wrapped in the low-dividers card instead of the base wrapper. Count, data, cover placeholders
 * and clicks all come from constructor lambdas passed straight to the single holder type.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.personal_training.PersonalTrainerInstructorViewHolder

class PersonalTrainerInstructorsAdapter(isCardDesign: Boolean,
                                        paletteProvider: ColorStyler.PaletteProvider,
                                        private val coverPlaceholder: (Int) -> Drawable,
                                        private val dataProvider: (Int) -> PersonalTrainingViewModel.Instructors.Item,
                                        private val sizeProvider: () -> Int,
                                        private val itemClickListener: (Int) -> Unit)
    : BaseDesignRecyclerAdapter(isCardDesign, paletteProvider) {

    /**
     * The count is requested from sizeProvider on every call, so the caller must issue notify
     * calls when the backing data changes.
     */
    override fun getItemCount(): Int = sizeProvider()

    override fun getLayoutId(position: Int): Int {
        return R.layout.component_personal_training_instructors_list_item
    }

    override fun getWrapperLayoutId(): Int {
        return R.layout.component_common_card_wrapper_low_dividers
    }


    /**
     * getItemViewType is not overridden, so viewType is always the default, and getLayoutId
     * ignores the value that createDesignView passes it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
        return PersonalTrainerInstructorViewHolder(createDesignView(parent, viewType),
                coverPlaceholder = coverPlaceholder,
                dataProvider = dataProvider,
                onItemClickProvider = itemClickListener)
    }
}
