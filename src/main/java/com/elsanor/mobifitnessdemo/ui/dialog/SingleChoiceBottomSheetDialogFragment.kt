/*
 * Shows a bottom sheet with a titled, searchable single-choice list built from fragment arguments
 * and reports the original index of the tapped row. newInstance packs the arguments into a Bundle,
 * and onViewCreated then wires the search field, the adapter and the row list, in that order.
 * Search text flows into filterSubject. While the fragment is resumed, that text is debounced,
 * used to narrow filteredItems and followed by a redraw. The adapter reads its count and rows from
 * filteredItems through lambdas, so it always shows the current list. A click dismisses the sheet
 * and sends the result to onChoiceHandler or, when none is set, to the first OnFragmentListener
 * found.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.update
import kotlinx.android.synthetic.main.design_single_choice_bottomsheet.view.*

import java.util.concurrent.TimeUnit

import rx.Subscription
import rx.subjects.BehaviorSubject

class SingleChoiceBottomSheetDialogFragment : DesignBottomSheetDialogFragment() {

    interface OnFragmentListener {
        fun onSingleChoiceDialogResult(dialogId: Int, selectIndex: Int)
    }

    /**
     * When set, this receives the result in place of any OnFragmentListener. A set handler returns
     * Unit, which is non-null, and that is how onItemClicked detects it.
     */
    var onChoiceHandler: ((dialogId: Int, selectIndex: Int) -> Unit)? = null

    companion object {

        private const val PARAM_DIALOG_ID = "PARAM_DIALOG_ID"
        private const val PARAM_TITLE = "PARAM_TITLE"
        private const val PARAM_SELECT_NOTHING_TITLE = "PARAM_SELECT_NOTHING_TITLE"
        private const val PARAM_SELECTED_INDEX = "PARAM_SELECTED_INDEX"
        private const val PARAM_ITEMS = "PARAM_ITEMS"

        /**
         * A selectedIndex of -1 checks the "select nothing" row, which appears only when
         * selectNothingTitle is not blank. The items are copied into an ArrayList because
         * putStringArrayList requires one.
         */
        fun newInstance(
                dialogId: Int = 0,
                title: String? = null,
                selectNothingTitle: String? = null,
                selectedIndex: Int = -1,
                items: List<String>
        ): SingleChoiceBottomSheetDialogFragment {
            val f = SingleChoiceBottomSheetDialogFragment()
            val b = Bundle()
            b.putInt(PARAM_DIALOG_ID, dialogId)
            b.putString(PARAM_TITLE, title)
            b.putString(PARAM_SELECT_NOTHING_TITLE, selectNothingTitle)
            b.putInt(PARAM_SELECTED_INDEX, selectedIndex)
            b.putStringArrayList(PARAM_ITEMS, ArrayList(items))
            f.arguments = b
            return f
        }
    }

    /**
     * selectIndex is the row's position in the argument list, or -1 for the "select nothing" row.
     * It stays fixed while filtering shifts adapter positions.
     */
    data class ItemDto(val selectIndex: Int, val title: String = "", val isChecked: Boolean = false)

    private var items: List<ItemDto> = emptyList()
    private var filteredItems: List<ItemDto> = items
    /**
     * Starts with "" and replays the latest text to each new subscription, so every onResume
     * rebuilds the list from the current search text.
     */
    private val filterSubject = BehaviorSubject.create("")
    private var filterSubscription: Subscription? = null

    override fun onPause() {
        super.onPause()
        // Stops filter updates while the fragment is paused; onResume creates a new subscription.
        filterSubscription?.unsubscribe()
    }

    override fun onResume() {
        super.onResume()
        filterSubscription =
                filterSubject
                        .debounce(200L, TimeUnit.MILLISECONDS)
                        .handleThreads()
                        .subscribe {
                            updateFilteredItems(it)
                            // A full refresh is used because the filtered list may change in any
                            // way.
                            view!!.singleChoiceRecyclerView.adapter?.notifyDataSetChanged()
                        }
    }

    private fun updateFilteredItems(filter: String) {
        // the "select nothing" item (negative index) always stays in the list
        filteredItems = if (filter.isBlank()) items else
            items.filter { it.selectIndex < 0 || it.title.contains(filter, ignoreCase = true) }
    }

    class SingleChoiceViewHolder(
            view: View,
            checkIconVisible: Boolean = true,
            private val dataProvider: (position: Int) -> ItemDto,
            private val onClickListener: (position: Int) -> Unit
    ) : SimpleRecyclerViewHolder(view) {

        private val titleView = view.findViewById<CheckedTextView>(android.R.id.text1)

        init {
            if (!checkIconVisible)
                titleView.checkMarkDrawable = null
            // The position passed here is an adapter position, so onItemClicked must map it
            // through filteredItems.
            view.setOnClickListener { onClickListener.invoke(dataPosition) }
        }

        override fun applyData(position: Int) {
            super.applyData(position)
            val model = dataProvider.invoke(position)
            titleView.text = model.title
            titleView.isChecked = model.isChecked
        }

    }

    class SingleChoiceRecyclerAdapter(
            paletteProvider: ColorStyler.PaletteProvider,
            private val checkIconVisible: Boolean = true,
            private val countProvider: () -> Int,
            private val itemProvider: (position: Int) -> ItemDto,
            private val onItemClickListener: (position: Int) -> Unit) :
            BaseDesignRecyclerAdapter(false, paletteProvider) {

        /**
         * The layout must contain a CheckedTextView with the id android.R.id.text1, which
         * SingleChoiceViewHolder looks up.
         */
        override fun getLayoutId(viewType: Int): Int = R.layout.design_single_choice_dialog_item
        override fun getItemCount() = countProvider.invoke()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
            return SingleChoiceViewHolder(
                    createDesignView(parent, viewType),
                    checkIconVisible,
                    itemProvider,
                    onItemClickListener)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.design_single_choice_bottomsheet, container, false)

    /**
     * The adapter must exist before initData pushes the current search text, because that text
     * triggers notifyDataSetChanged on the adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSearchField()
        iniRecyclerView()
        initData()
    }

    private fun initSearchField() {
        view!!.singleChoiceClearButton.setOnClickListener {
            view!!.singleChoiceSearchField.setText("")
        }
        view!!.singleChoiceSearchField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                filterSubject.onNext(s?.toString() ?: "")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
    }

    private fun iniRecyclerView() {
        val selectedIndex = getParamSelectedIndex()
        view!!.singleChoiceRecyclerView.adapter =
                SingleChoiceRecyclerAdapter(
                        checkIconVisible = selectedIndex >= 0,
                        paletteProvider = this,
                        countProvider = { filteredItems.size },
                        itemProvider = { filteredItems[it] },
                        onItemClickListener = { onItemClicked(it) })
    }

    private fun onItemClicked(pos: Int) {
        // Example: with filter "b" over A, B, C, list position 0 holds the row with selectIndex 1,
        // so 1 is delivered.
        dismissAllowingStateLoss()
        val index = filteredItems[pos].selectIndex
        val dialogId = getParamDialogId()
        if (onChoiceHandler?.invoke(dialogId, index) == null) {
            getListener()?.onSingleChoiceDialogResult(dialogId, index)
        }
    }

    /**
     * The target fragment takes precedence, then the parent fragment, then the activity.
     */
    private fun getListener() = when {
        targetFragment is OnFragmentListener -> targetFragment as OnFragmentListener
        parentFragment is OnFragmentListener -> parentFragment as OnFragmentListener
        activity is OnFragmentListener -> activity as OnFragmentListener
        else -> null
    }

    private fun initData() {
        view!!.singleChoiceTitle.setTextOrHide(getParamTitle())
        val selectIndex = getParamSelectedIndex()
        // Example: items A and B with selectedIndex 1 and "None" give (-1, None, unchecked), (0,
        // A, unchecked), (1, B, checked).
        items = getParamItems()
                .mapIndexed { index, title -> ItemDto(index, title, index == selectIndex) }
                .update {
                    val selectNothingTitle = getParamSelectNothingTitle()
                    if (selectNothingTitle.isNotBlank())
                        add(0, ItemDto(-1, selectNothingTitle, selectIndex == -1))
                }
        // The search box is shown only for 10 or more rows, and this count includes the "select
        // nothing" row.
        view!!.singleChoiceSearchContainer.visibility =
                if (items.size < 10) View.GONE else View.VISIBLE
        // filteredItems stays empty until the subscription made in onResume receives this value,
        // 200 ms later.
        filterSubject.onNext(view!!.singleChoiceSearchField.text.toString())
    }

    private fun getParamDialogId() = arguments?.getInt(PARAM_DIALOG_ID, 0) ?: 0
    private fun getParamTitle() = arguments?.getString(PARAM_TITLE) ?: ""
    private fun getParamSelectNothingTitle() = arguments?.getString(PARAM_SELECT_NOTHING_TITLE) ?: ""
    /**
     * A missing argument yields 0 here, unlike the -1 default that newInstance uses.
     */
    private fun getParamSelectedIndex() = arguments?.getInt(PARAM_SELECTED_INDEX, 0) ?: 0
    private fun getParamItems() = arguments?.getStringArrayList(PARAM_ITEMS)?.toList() ?: emptyList()

}
