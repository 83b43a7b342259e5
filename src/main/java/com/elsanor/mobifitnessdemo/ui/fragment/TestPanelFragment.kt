/*
 * Debug panel that shows values pushed by the presenter and lets the user change settings. It
 * shows the user agent, tokens, club, test mode flag and API host type. Each onDataChanged call
 * replaces a cached TestPanelViewModel, and the share action and host picker read that cached
 * copy. The user can toggle test mode, reset ETags or all data, and pick a host from a bottom
 * sheet whose result comes back through onSingleChoiceDialogResult. The presenter then calls back
 * onRestartPrepared, which restarts the application, or onETagsClearSuccessful, which shows a
 * snackbar.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.TestPanelPresenter
import com.elsanor.mobifitnessdemo.mvp.view.TestPanelView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.TestPanelViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.restartApplication
import com.elsanor.mobifitnessdemo.ui.common.startSimpleShare
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceBottomSheetDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwitch
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import java.util.Locale

class TestPanelFragment:
    DesignMvpFragment<TestPanelView, TestPanelPresenter>(),
    TestPanelView,
    SingleChoiceBottomSheetDialogFragment.OnFragmentListener {

    companion object {
        /**
         * This id is passed to the bottom sheet and checked on the result, so results from other
         * single-choice dialogs are ignored.
         */
        private const val DIALOG_SELECT_HOST = 1

        fun newInstance(screen: String, bundle: Bundle? = null) =
            TestPanelFragment().apply {
                val args = DesignFragment.getArgBundle(screen)
                if (bundle != null) {
                    // Entries from the extra bundle overwrite any design arguments with the same
                    // key.
                    args.putAll(bundle)
                }
                arguments = args
            }
    }

    /**
     * Holds default values until the presenter first calls onDataChanged, so an early share shows
     * those defaults.
     */
    private var model: TestPanelViewModel = TestPanelViewModel()
    /**
     * List order defines the dialog's item indices; a chosen index is mapped back to a type
     * through this same list.
     */
    private val hostTypes = listOf("test", "stage", "prod")

    /**
     * Built on every access through getString, so it requires the fragment to be attached to a
     * context.
     */
    override val hosts: Map<String, String>
        get() = mapOf("test" to getString(R.string.api_host_test),
            "stage" to getString(R.string.api_host_stage),
            "prod" to getString(R.string.api_host_prod))

//------------------------------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this, onCreateOptionsMenu is not called and the share item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.menu_only_share, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_share -> {
                shareData()
                // Returning true marks the share item as handled; other items go to the
                // superclass.
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun shareData() {
        // trimIndent removes the common leading indentation, so each line of the shared text
        // starts at column zero.
        val message =
        """
            ==============================
            Info: ${model.userAgent}
            AccessToken: ${model.accessToken}
            PushToken: ${model.pushToken}
            Club: ${model.club}
            TestModeChecked: ${model.testModeChecked}
            HostType: ${model.hostType}
            ==============================
        """.trimIndent()

        activity?.let { activity ->
            activity.startSimpleShare(message)
        }
    }

    // VIEW ///////////////////////////////////////

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_test_panel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewListeners()
    }

    private fun initViewListeners() {
        requireView().apply {
            findViewById<AppTextView4>(R.id.testPanelTestModeLabel).setOnClickListener {
                // Tapping the label clicks the switch, which toggles it and so fires the checked
                // listener below.
                findViewById<AppSwitch>(R.id.testPanelTestModeSwitcher).performClick()
            }

            // CompoundButton also fires this listener when onDataChanged sets isChecked to a
            // different value, so a presenter update can lead to a testModeSet call.
            findViewById<AppSwitch>(R.id.testPanelTestModeSwitcher).setOnCheckedChangeListener { buttonView, isChecked ->
                presenter.testModeSet(isChecked)
            }

            findViewById<AppMaterialButton>(R.id.testPanelChangeHostButton).setOnClickListener {
                selectHostClicked()
            }

            findViewById<AppMaterialButton>(R.id.testPanelResetEtagButton).setOnClickListener {
                presenter.resetEtags()
            }

            findViewById<AppMaterialButton>(R.id.testPanelResetButton).setOnClickListener {
                presenter.resetAllData()
            }
        }
    }

    private fun selectHostClicked() {
        // indexOf gives -1 when the cached host type is not one of the three listed.
        val selected = hostTypes.indexOf(model.hostType)
        SingleChoiceBottomSheetDialogFragment.newInstance(
            dialogId = DIALOG_SELECT_HOST,
            title = "Choose a environment. \nAfter changing application will be reboot",
            selectedIndex = selected,
            items = hostTypes,
        ).show(childFragmentManager, null)
    }

    // OnFragmentListener implementation
    override fun onSingleChoiceDialogResult(requestCode: Int, index: Int) {
        if (requestCode == DIALOG_SELECT_HOST) {
            // getOrNull drops any index outside the list instead of throwing.
            hostTypes.getOrNull(index)?.let { type ->
                presenter.setHostType(type)
            }
        }
    }


    // TestPanelView implementation

    override fun onDataChanged(data: TestPanelViewModel) {
        model = data
        // For example, a host type of "stage" gives the button text "Environment: STAGE".
        val hostType = model.hostType.uppercase(Locale.getDefault())
        val selectHostText = "Environment: $hostType"

        requireView().apply {
            findViewById<AppTextView4>(R.id.testPanelUserAgentView).text = model.userAgent

            findViewById<AppTextView4>(R.id.testPanelAccessTokenView).text = model.accessToken

            findViewById<AppTextView4>(R.id.testPanelPushTokenView).text = model.pushToken

            findViewById<AppTextView4>(R.id.testPanelClubView).text = model.club

            findViewById<AppSwitch>(R.id.testPanelTestModeSwitcher).isChecked = model.testModeChecked

            findViewById<AppMaterialButton>(R.id.testPanelChangeHostButton).text = selectHostText
        }
    }

    override fun onRestartPrepared() {
        // Does nothing if the fragment is no longer attached to an activity.
        activity?.restartApplication()
    }

    override fun onETagsClearSuccessful() {
        val text = "ETags cleared"
        // The same text is passed as both the message and the description.
        showSnackbarWithDescription(text, text)
    }

    override fun getComponentName() = "local/test_panel"
}
