/*
 * A bottom sheet that lets the user pick a country from a list supplied by SelectCountryPresenter,
 * narrowed by text typed into a search field. Typing, clearing and resuming all push the field's
 * current text to the presenter through setFilter. The presenter answers through onDataLoaded,
 * which swaps in a new model, decides whether the search box is shown and refreshes the list. The
 * adapter and view holder own no data and read the model through lambdas on every call. A tap
 * dismisses the sheet and sends the chosen item's isoCode, with the dialog id, to the first
 * OnFragmentListener found.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.SelectCountryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SelectCountryView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SelectCountryViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialEditText4
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class CountrySelectionBottomSheetDialogFragment : DesignMvpBottomSheetDialogFragment<SelectCountryView, SelectCountryPresenter>(), SelectCountryView {

    /**
     * Hosts implement this to receive the picked isoCode, tagged with the dialogId given to
     * newInstance so one host can tell several dialogs apart.
     */
    interface OnFragmentListener {
        fun onSingleChoiceDialogResult(dialogId: Int, result: String)
    }

    /**
     * Replaced as a whole in onDataLoaded; the adapter lambdas read this property on each call, so
     * they follow every replacement.
     */
    private var model = SelectCountryViewModel()

    override fun onResume() {
        super.onResume()
        // Resends whatever text the field holds when the sheet comes back, so the presenter's list
        // matches the visible filter.
        val filter = requireView().findViewById<AppMaterialEditText4>(R.id.selectCountrySearchField).text.toString()
        presenter.setFilter(filter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.design_select_country, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both steps call requireView, so they must run here, after the view exists, and not in
        // onCreateView.
        initSearchField()
        iniRecyclerView()
    }

    private fun initSearchField() {
        // Setting "" fires the watcher below, so clearing the field also resets the presenter's
        // filter to empty.
        requireView().findViewById<AppIconView>(R.id.selectCountryClearButton).setOnClickListener {
            requireView().findViewById<AppMaterialEditText4>(R.id.selectCountrySearchField).setText("")
        }

        requireView().findViewById<AppMaterialEditText4>(R.id.selectCountrySearchField).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every keystroke; a null sequence is sent as an empty filter.
                presenter.setFilter(s?.toString() ?: "")
            }
        })
    }

    private fun iniRecyclerView() {
        val recyclerView = requireView().findViewById<AppRecyclerView>(R.id.selectCountryRecyclerView)
        // The count and item lambdas close over the fragment, so after a model swap
        // notifyDataSetChanged alone shows the new list.
        recyclerView.adapter = SelectCountryRecyclerAdapter(this, { model.items.size }, { model.items[it] }, this::onItemClicked)
    }

    /**
     * The sheet is dismissed before the lookup; getOrNull makes a position outside the current
     * list report nothing instead of throwing.
     */
    private fun onItemClicked(position: Int) {
        dismissAllowingStateLoss()
        model.items.getOrNull(position)?.isoCode?.run {
            getListener()?.onSingleChoiceDialogResult(getParamDialogId(), this)
        }
    }

    /**
     * Lookup order is target fragment, then parent fragment, then activity; null if none
     * implements the interface, and the choice is then dropped.
     */
    private fun getListener() =
            targetFragment as? OnFragmentListener
                    ?: parentFragment as? OnFragmentListener
                    ?: activity as? OnFragmentListener

    override fun onDataLoaded(data: SelectCountryViewModel) {
        model = data
        // The search field is only worth showing for longer lists or while a filter is applied
        val hasFilter = requireView().findViewById<AppMaterialEditText4>(R.id.selectCountrySearchField).text.toString().isNotEmpty()
        // Example: 4 items and an empty field hide the box; 4 items while text is typed keep it
        // visible so the filter can still be cleared; 10 or more items always show it.
        requireView().findViewById<AppConstraintLayout>(R.id.selectCountrySearchContainer).isVisible = model.items.size >= 10 || hasFilter
        // A full refresh is used because the whole model was replaced, not single rows.
        requireView().findViewById<AppRecyclerView>(R.id.selectCountryRecyclerView).adapter?.notifyDataSetChanged()
    }

    /**
     * Falls back to 0 when there are no arguments or the key is absent.
     */
    private fun getParamDialogId() = arguments?.getInt(PARAM_DIALOG_ID, 0) ?: 0

    class SelectCountryRecyclerAdapter(paletteProvider: ColorStyler.PaletteProvider, private val countProvider: () -> Int, private val itemProvider: (Int) -> SelectCountryViewModel.Item, private val onItemClickListener: (Int) -> Unit) : BaseDesignRecyclerAdapter(false, paletteProvider) {

        override fun getItemCount(): Int {
            return countProvider()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
            return SelectCountryViewHolder(createDesignView(parent, viewType), itemProvider, onItemClickListener)
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.design_select_country_list_item
        }
    }

    class SelectCountryViewHolder(view: View, private val dataProvider: (Int) -> SelectCountryViewModel.Item, private val onClickListener: (Int) -> Unit) : SimpleRecyclerViewHolder(view) {

        private val titleView = view.findViewById<TextView>(R.id.selectCountryItemTitleView)

        private val codeView = view.findViewById<TextView>(R.id.selectCountryItemCodeView)

        init {
            view.setOnClickListener {
                // Uses dataPosition at the moment of the click, not the position from bind time.
                onClickListener(dataPosition)
            }
        }

        override fun applyData(position: Int) {
            super.applyData(position)
            val data = dataProvider(position)
            // Example: phoneCode 7 is shown as "+7".
            val code = "+${data.phoneCode}"
            titleView.text = data.title
            codeView.text = code
        }
    }

    companion object {
        /**
         * Values go into arguments so they outlive fragment recreation; both have defaults.
         */
        fun newInstance(
                dialogId: Int = 0,
                title: String? = null
        ): CountrySelectionBottomSheetDialogFragment {
            return CountrySelectionBottomSheetDialogFragment().apply {
                val args = Bundle()
                args.putInt(PARAM_DIALOG_ID, dialogId)
                args.putString(PARAM_TITLE, title)
                arguments = args
            }
        }

        private const val PARAM_DIALOG_ID = "PARAM_DIALOG_ID"
        private const val PARAM_TITLE = "PARAM_TITLE"
        private const val PARAM_ITEMS = "PARAM_ITEMS"
    }
}
