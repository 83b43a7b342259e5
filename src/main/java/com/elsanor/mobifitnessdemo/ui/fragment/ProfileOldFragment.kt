/*
 * Profile screen that shows the customer's data, club and loyalty info and opens other screens for
 * club choice, card actions, barcode, points and profile editing. onViewCreated looks up the
 * containers, builds the list of field holders once and wires the click listeners. onScreenReady
 * asks the presenter to load data, and the presenter answers through onDataLoaded. That callback
 * stores the view model in `model` and rebuilds the phone helper from its mask. applyViewModelData
 * then pushes club, loyalty and field values into the views.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileOldPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileOldView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileOldViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.restartApplication
import com.elsanor.mobifitnessdemo.ui.common.startDesignBarcode
import com.elsanor.mobifitnessdemo.ui.common.startDesignClubList
import com.elsanor.mobifitnessdemo.ui.common.startDesignPoints
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileOldEdit
import com.elsanor.mobifitnessdemo.ui.common.startDesignRenewCard
import com.elsanor.mobifitnessdemo.ui.common.startDesignSuspendCard
import com.elsanor.mobifitnessdemo.ui.widgets.FieldHolder
import com.elsanor.mobifitnessdemo.ui.widgets.FieldHolderListBuilder
import com.elsanor.mobifitnessdemo.ui.widgets.phone.PhoneHelper
import com.elsanor.mobifitnessdemo.utils.info.InfoId
import kotlinx.android.synthetic.main.component_profile_old_canvas.*

class ProfileOldFragment : DesignMvpFragment<ProfileOldView, ProfileOldPresenter>(), ProfileOldView {

    companion object {
        /**
         * Screen arguments come only from DesignFragment.getArgBundle(screenName), so the screen
         * name is the only input passed in.
         */
        fun newInstance(screenName: String) = ProfileOldFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName)
        }

        /**
         * Request codes for the screens started below; onActivityResult does not tell them apart,
         * so an OK result from any of them is handled the same way.
         */
        private const val REQUEST_SELECT_CLUB = 1
        private const val REQUEST_CARD_ACTION_SUSPEND = 2
        private const val REQUEST_CARD_ACTION_RENEW = 3
        private const val REQUEST_EDIT_PROFILE = 4
    }

    // Set in initView during onViewCreated; reading them before that throws
    // UninitializedPropertyAccessException.
    private lateinit var profileOldPersonalContainer: View
    private lateinit var profileOldPassportContainer: View
    private lateinit var profileOldPassportIconView: View
    private lateinit var profileOldLoyaltyContainer: View

    // Default helper used until onDataLoaded replaces it with one built from the loaded phone
    // mask.
    internal var phoneHelper = PhoneHelper()

    private lateinit var fieldsBuilder: FieldHolderListBuilder
    // Stays empty until initFieldHolders runs, so updateFields would then touch no holders and
    // hide both section headers.
    private var fieldHolders: List<FieldHolder> = listOf()

    // Empty model until the presenter delivers data; the card click and onActivityResult read
    // whatever model is held at that moment.
    internal var model: ProfileOldViewModel = ProfileOldViewModel()

    override fun getComponentName(): String = "profile_old"

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_profile_old_canvas
    }

    override fun getCardsLayoutId(variant: String): Int {
        return R.layout.component_profile_old_cards
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu and onPrepareOptionsMenu are not
        // invoked and the edit item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile_old_menu, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // Checked every time the menu is prepared, so the edit item follows the current account
        // settings.
        val enabled = accountPrefs.settings.isEditAllowed
        menu.findItem(R.id.menu_edit)?.isVisible = enabled
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_edit -> {
                // Returning true marks the click as consumed, so the superclass does not handle it
                // again.
                startDesignProfileOldEdit(REQUEST_EDIT_PROFILE)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The builder must exist before initFieldHolders, which is why it is created here rather
        // than at declaration, where no view context exists yet.
        fieldsBuilder = FieldHolderListBuilder(view.context)

        // initView must come first because initViewsListeners sets a listener on
        // profileOldLoyaltyContainer, which initView assigns.
        initView(view)
        initFieldHolders()
        initViewsListeners()
    }

    private fun initView(view: View) {
        profileOldPersonalContainer = view.findViewById(R.id.profileOldPersonalContainer)
        profileOldPassportContainer = view.findViewById(R.id.profileOldPassportContainer)
        profileOldPassportIconView = view.findViewById(R.id.profileOldPassportIconView)
        profileOldLoyaltyContainer = view.findViewById(R.id.profileOldLoyaltyContainer)
    }

    private fun initFieldHolders() {
        // Each addField pairs an InfoId with its field view, and build() returns the holders in
        // the order they were added. Where a lambda is given, it sets the field's linkedViews to
        // the icon beside it. The phone field receives a closure object built with this fragment
        // instead of a lambda.
        fieldHolders = fieldsBuilder
            .addField(
                infoId = InfoId.PHONE,
                field = profileOldPhoneField,
                ProfileOldFragmentInitFieldHoldersClosure(this),
            )
            .addField(infoId = InfoId.FIRST_NAME, field = profileOldFirstNameField)
            .addField(infoId = InfoId.LAST_NAME, field = profileOldLastNameField)
            .addField(infoId = InfoId.MIDDLE_NAME, field = profileOldSecondNameField)
            .addField(infoId = InfoId.BIRTHDAY_FRAME, field = profileOldBirthdayField) { field ->
                field.linkedViews = listOf(profileOldBirthdayIconView)
            }
            .addField(infoId = InfoId.GENDER_SPINNER, field = profileOldGenderField) { field ->
                field.linkedViews = listOf(profileOldGenderIconView)
            }
            .addField(infoId = InfoId.EMAIL, field = profileOldEmailField) { field ->
                field.linkedViews = listOf(profileOldEmailIconView)
            }
            .addField(infoId = InfoId.CARD, field = profileOldCardField) { field ->
                field.linkedViews = listOf(profileOldCardIconView)
            }
            .addField(infoId = InfoId.PHONE_ADD, field = profileOldAdditionalPhoneField) { field ->
                field.linkedViews = listOf(profileOldAdditionalPhoneIconView)
            }
            .addField(infoId = InfoId.CAR_NUMBER, field = profileOldCarField) { field ->
                field.linkedViews = listOf(profileOldCarIconView)
            }
            .addField(infoId = InfoId.PROMO_CODE, field = profileOldPromoCodeField) { field ->
                field.linkedViews = listOf(profileOldPromoCodeIconView)
            }
            .addField(infoId = InfoId.PASS_SERIES, field = profileOldPassportSerialField)
            .addField(infoId = InfoId.PASS_NUMBER, field = profileOldPassportNumberField)
            .addField(
                infoId = InfoId.PASS_DATE_FRAME,
                field = profileOldPassportDateField
            )
            .addField(
                infoId = InfoId.PASS_CREATE_PLACE,
                field = profileOldPassportPlaceField
            )
            .addField(
                infoId = InfoId.PASS_RES_PLACE,
                field = profileOldPassportResidenceField
            )
            .build()
    }

    private fun initViewsListeners() {
        profileOldClubButton.setOnClickListener(
            View.OnClickListener {
                // setDefaultClub = true is passed so the club list is opened in the mode that sets
                // the default club.
                startDesignClubList(
                    setDefaultClub = true,
                    requestCode = REQUEST_SELECT_CLUB
                )
            }
        )

        profileOldFreezeCardButton.setOnClickListener {
            startDesignSuspendCard(requestCode = REQUEST_CARD_ACTION_SUSPEND)
        }

        profileOldRenewCardButton.setOnClickListener {
            startDesignRenewCard(requestCode = REQUEST_CARD_ACTION_RENEW)
        }

        // Clicking the card icon forwards to the card field's click, so both views open the
        // barcode screen.
        profileOldCardIconView.setOnClickListener {
            profileOldCardField.performClick()
        }

        profileOldCardField.setOnClickListener {
            // When the fragment is detached, activity is null and the click does nothing; the card
            // shown is the one in the currently held model.
            activity?.startDesignBarcode(model.card)
        }

        profileOldLoyaltyContainer.setOnClickListener {
            activity?.startDesignPoints()
        }

        profileOldLogoutButton.setOnClickListener {
            presenter.logout()
        }
    }

    private fun updateFields() {
        val scheme = model.scheme
        val customer: Customer = model.customer

        // For each holder the scheme is applied first, then the customer data, and the holder is
        // shown only if isUsed is true.
        fieldHolders.forEach { fieldHolder ->
            fieldHolder.applyScheme(scheme)
            fieldHolder.applyData(customer)
            fieldHolder.isVisible = fieldHolder.isUsed
        }

        // show user icon view if necessary
        profileOldProfileIconView.apply {
            // The name field views are read after the loop above, so the icon is shown when at
            // least one of the first, middle or last name fields is visible.
            val hasVisibleField = profileOldFirstNameField.isVisible ||
                profileOldSecondNameField.isVisible ||
                profileOldLastNameField.isVisible

            isVisible = hasVisibleField
        }

        // Shows the given views if any holder with a matching tag is visible, and hides them
        // otherwise. For example, if every holder tagged "data_passport" is hidden, both the
        // passport title and its container are hidden.
        fun updateVisibility(tag: String, vararg views: View) {
            val hasVisibleView = fieldHolders
                .any { fieldHolder -> fieldHolder.tag == tag && fieldHolder.isVisible }
            views.forEach { view ->
                view.isVisible = hasVisibleView
            }
        }

        updateVisibility("data_personal", profileOldPersonalTitle, profileOldPersonalContainer)
        updateVisibility("data_passport", profileOldPassportTitle, profileOldPassportContainer)

        // loyalty
        val isLoyaltyAllowed = model.isBonusesEnabled
        // The loyalty title and container follow only the bonuses flag, independent of any field
        // holder.
        profileOldLoyaltyTitle.isVisible = isLoyaltyAllowed
        profileOldLoyaltyContainer.isVisible = isLoyaltyAllowed
    }

    private fun applyViewModelData() {
        // club info
        profileOldClubButton.text = model.clubTitle
        profileOldFreezeCardButton.isVisible = model.isCardSuspensionAllowed
        profileOldRenewCardButton.isVisible = model.isCardProlongationAllowed

        // loyalty
        profileOldLoyaltyRankView.text = model.statusTitle
        // getQuantityString picks the plural form from model.points and also formats that number
        // into the text, so the label matches the count, as in 1 versus 5 points.
        profileOldLoyaltyPointsView.text = resources.getQuantityString(R.plurals.points, model.points, model.points)

        // field holders
        updateFields()
    }

    override fun onScreenReady() {
        super.onScreenReady()

        // The club label is set before loading starts, so it is shown even if data never arrives.
        profileOldClubTitle.text = spellingResHelper.getString(R.string.club)
        presenter.loadData()
    }

    override fun onDataLoaded(data: ProfileOldViewModel) {
        // The model must be stored before applyViewModelData runs, because that method reads only
        // from `model`.
        model = data
        phoneHelper = PhoneHelper(model.phoneMask, true)
        applyViewModelData()
    }

    // Intentionally empty: nothing on this screen reacts to a save.
    override fun onSaveSuccess() {
    }

    override fun onLogoutSuccess() {
        // On logout the whole application is restarted through the activity; if the fragment is
        // detached, nothing happens.
        activity?.restartApplication()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        
        // Cancelled or failed results from the started screens leave the views as they are.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        // This re-applies the model already held; it does not ask the presenter to load fresh
        // data.
        applyViewModelData()
    }
}
