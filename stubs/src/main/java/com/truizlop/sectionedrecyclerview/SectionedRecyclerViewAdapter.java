// Stand-in for SectionedRecyclerView (com.truizlop.sectionedrecyclerview:library), which no package registry
// serves; written on androidx RecyclerView (the library targets the old support RecyclerView).
// The adapter lays sections out one after another: each section is its header, its items, then its footer if it
// has one. Subclasses give the counts and the view holders; positions are mapped to sections and items here.
package com.truizlop.sectionedrecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder,
        VH extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected static final int TYPE_SECTION_HEADER = -1;
    protected static final int TYPE_SECTION_FOOTER = -2;
    protected static final int TYPE_ITEM = -3;

    // for each adapter position: its section, its index within the section's items (-1 for header and footer)
    // and whether it is the header or the footer; rebuilt by getItemCount
    private int[] sectionForPosition = new int[0];
    private int[] positionWithinSection = new int[0];
    private boolean[] isHeader = new boolean[0];
    private boolean[] isFooter = new boolean[0];
    private int count = 0;

    /**
     * Recounts and rebuilds the position tables from the subclass on every call, where the library
     * returns a count cached when the adapter is attached or its data observer fires.
     */
    @Override
    public int getItemCount() {
        int total = 0;
        int sections = getSectionCount();
        for (int s = 0; s < sections; s++) {
            total += 1 + getItemCountForSection(s) + (hasFooterInSection(s) ? 1 : 0);
        }
        if (sectionForPosition.length != total) {
            sectionForPosition = new int[total];
            positionWithinSection = new int[total];
            isHeader = new boolean[total];
            isFooter = new boolean[total];
        }
        int index = 0;
        for (int s = 0; s < sections; s++) {
            set(index++, s, -1, true, false);
            int items = getItemCountForSection(s);
            for (int i = 0; i < items; i++) set(index++, s, i, false, false);
            if (hasFooterInSection(s)) set(index++, s, -1, false, true);
        }
        count = total;
        return total;
    }

    private void set(int index, int section, int position, boolean header, boolean footer) {
        sectionForPosition[index] = section;
        positionWithinSection[index] = position;
        isHeader[index] = header;
        isFooter[index] = footer;
    }

    /**
     * A position at or past the stored count first forces a rebuild, so a lookup made before any
     * getItemCount call still sees current data.
     */
    private void ensureIndex(int position) {
        if (position >= count || sectionForPosition.length != count) getItemCount();
        if (position < 0 || position >= count) {
            throw new IndexOutOfBoundsException("position " + position + ", item count " + count);
        }
    }

    public boolean isSectionHeaderPosition(int position) {
        ensureIndex(position);
        return isHeader[position];
    }

    public boolean isSectionFooterPosition(int position) {
        ensureIndex(position);
        return isFooter[position];
    }

    @Override
    public int getItemViewType(int position) {
        ensureIndex(position);
        int section = sectionForPosition[position];
        if (isHeader[position]) return getSectionHeaderViewType(section);
        if (isFooter[position]) return getSectionFooterViewType(section);
        return getSectionItemViewType(section, positionWithinSection[position]);
    }

    protected int getSectionHeaderViewType(int section) {
        return TYPE_SECTION_HEADER;
    }

    protected int getSectionFooterViewType(int section) {
        return TYPE_SECTION_FOOTER;
    }

    protected int getSectionItemViewType(int section, int position) {
        return TYPE_ITEM;
    }

    protected boolean isSectionHeaderViewType(int viewType) {
        return viewType == TYPE_SECTION_HEADER;
    }

    protected boolean isSectionFooterViewType(int viewType) {
        return viewType == TYPE_SECTION_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (isSectionHeaderViewType(viewType)) return onCreateSectionHeaderViewHolder(parent, viewType);
        if (isSectionFooterViewType(viewType)) return onCreateSectionFooterViewHolder(parent, viewType);
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ensureIndex(position);
        int section = sectionForPosition[position];
        if (isHeader[position]) {
            onBindSectionHeaderViewHolder((H) holder, section);
        } else if (isFooter[position]) {
            onBindSectionFooterViewHolder((F) holder, section);
        } else {
            onBindItemViewHolder((VH) holder, section, positionWithinSection[position]);
        }
    }

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract H onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionHeaderViewHolder(H holder, int section);

    protected abstract void onBindSectionFooterViewHolder(F holder, int section);

    protected abstract void onBindItemViewHolder(VH holder, int section, int position);
}
