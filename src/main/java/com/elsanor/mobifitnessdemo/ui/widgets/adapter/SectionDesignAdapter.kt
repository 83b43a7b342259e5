/*
 * Links SectionedRecyclerViewAdapter to lambdas from the caller: section count, section size and
 * footer presence are computed again from them on each library query. Each bind passes indices to
 * SimpleSectionViewHolder.applyData, so subclasses only create holders and the holders look up
 * their own data.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter

abstract class SectionDesignAdapter(
    private val sectionCountProvider: () -> Int,
    private val sectionSizeProvider: (section: Int) -> Int,
    private val isFooterEnabled: (section: Int) -> Boolean
) :
    SectionedRecyclerViewAdapter<SimpleSectionViewHolder, SimpleSectionViewHolder, SimpleSectionViewHolder>() {

    /**
     * This value is not stored, so the count follows the backing data each time the library asks.
     */
    override fun getSectionCount(): Int {
        return sectionCountProvider()
    }

    override fun getItemCountForSection(section: Int): Int {
        return sectionSizeProvider(section)
    }

    /**
     * A false result for a section means the library never requests or binds a footer for it.
     */
    override fun hasFooterInSection(section: Int): Boolean {
        return isFooterEnabled(section)
    }

    override fun onBindSectionHeaderViewHolder(holder: SimpleSectionViewHolder, section: Int) {
        holder.applyData(section)
    }

    override fun onBindSectionFooterViewHolder(holder: SimpleSectionViewHolder, section: Int) {
        holder.applyData(section)
    }

    /**
     * Both the section index and the index within the section are passed, which lets item holders
     * find their row.
     */
    override fun onBindItemViewHolder(holder: SimpleSectionViewHolder, section: Int, position: Int) {
        holder.applyData(section, position)
    }
}
