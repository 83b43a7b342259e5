/*
 * Builds and wires the dependencies for a set of support-library fragments and dialog fragments.
 * Each screen type has a factory inner class that rejects a null fragment and creates a
 * subcomponent. That subcomponent's inject method passes the fragment to a private helper, which
 * writes each dependency into it through static MembersInjector helpers. Every subcomponent reads
 * the same providers held by the enclosing component, so preferences, the spelling helper and the
 * presenters all come from one source. Each helper sets fields from the most general base class to
 * the most specific: first the Android injector, then the shared design fields, then any
 * screen-specific field such as a presenter.
 */
package com.elsanor.mobifitnessdemo.dagger;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.AboutPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.BecomeMemberPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.FreezePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileOldPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileRefillingPresenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.NavigationFragment;
import com.elsanor.mobifitnessdemo.ui.common.NavigationFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.CallForPreEntryDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.CallForPreEntryDialogFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.DesignDialogFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.DesignMvpDialogFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.FreezeDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.ProgressDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.RateDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.RootAccessAlertDialog;
import com.elsanor.mobifitnessdemo.ui.fragment.AboutFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.MembershipFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileFieldsRefillingFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldEditFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldFreezeFragment;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one Provider per shared dependency. The inner subcomponent classes reach these through
 * DaggerAppComponent.this, which works because they are non-static inner classes, each bound to
 * one component instance. A subcomponent therefore always reads the providers of the component
 * that created its factory.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Presenter providers, one per presenter type. Every inject helper calls get() once per
     * injection, so whether two fragments end up holding the same presenter object depends on what
     * the provider returns on each call.
     */
    private Provider<AboutPresenter> aboutPresenterProvider;
    private Provider<BecomeMemberPresenter> becomeMemberPresenterProvider;
    private Provider<FreezePresenter> freezePresenterProvider;
    private Provider<ProfileOldPresenter> profileOldPresenterProvider;
    private Provider<ProfileRefillingPresenter> profileRefillingPresenterProvider;
    /**
     * Preference and helper providers that nearly every inject helper below reads. If one of these
     * fields were null, the first injection that calls get() on it would throw a
     * NullPointerException partway through, leaving earlier fields of that fragment already set.
     */
    private Provider<AccountPrefs> provideAccountPrefsProvider;
    private Provider<AppPrefs> provideAppPrefsProvider;
    private Provider<ClubPrefs> provideClubPrefsProvider;
    private Provider<FranchisePrefs> provideFranchisePrefsProvider;
    private Provider<SpellingResHelper> provideSpellingHelperProvider;

    /**
     * Creates MembershipFragment subcomponents for callers that hold the Factory interface.
     * Because the constructor is private, only DaggerAppComponent can make an instance of this
     * factory.
     */
    public final class MembershipFragmentSubcomponentFactory implements FragmentV4Module_MembershipFragment.MembershipFragmentSubcomponent.Factory {

        private MembershipFragmentSubcomponentFactory() {
        }

        @Override
        public FragmentV4Module_MembershipFragment.MembershipFragmentSubcomponent create(MembershipFragment instance) {
            // Throws a NullPointerException right away on a null fragment, so no subcomponent is
            // ever built without a target.
            Preconditions.checkNotNull(instance);
            return new MembershipFragmentSubcomponentImpl(instance);
        }
    }

    public final class MembershipFragmentSubcomponentImpl implements FragmentV4Module_MembershipFragment.MembershipFragmentSubcomponent {
        private MembershipFragmentSubcomponentImpl(MembershipFragment instance) {

        }

        /**
         * Receives the fragment again as an argument and delegates to the helper, discarding the
         * helper's return value. For a MembershipFragment m, calling inject(m) leads to six
         * injector calls on m and returns nothing.
         */
        @Override
        public void inject(MembershipFragment instance) {
            injectMembershipFragment(instance);

        }

        /**
         * Writes fields from base class to subclass: first the DaggerFragment Android injector,
         * then the four DesignFragment fields, then the DesignMvpFragment presenter. Returns the
         * same instance it was given, after mutating it in place.
         */
        private MembershipFragment injectMembershipFragment(MembershipFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
            // Unlike the other design fields, customer properties come from a component method
            // rather than a stored provider field.
            DesignFragment_MembersInjector.injectCustomerProperties(instance, DaggerAppComponent.this.customerProperties());
            DesignFragment_MembersInjector.injectSpellingResHelper(instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
            DesignFragment_MembersInjector.injectFranchisePrefs(instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
            DesignFragment_MembersInjector.injectAccountPrefs(instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());

            // The membership screen gets its presenter from becomeMemberPresenterProvider. No
            // presenter provider in this component is named after membership.
            DesignMvpFragment_MembersInjector.injectPresenter(instance, DaggerAppComponent.this.becomeMemberPresenterProvider.get());
            return instance;
        }
    }

    /**
     * Factory for AboutFragment subcomponents. It applies the same null check and
     * private-constructor rule as the membership factory.
     */
    public final class AboutFragmentSubcomponentFactory implements FragmentV4Module_AboutFragment.AboutFragmentSubcomponent.Factory {

        private AboutFragmentSubcomponentFactory() {
        }

        @Override
        public FragmentV4Module_AboutFragment.AboutFragmentSubcomponent create(AboutFragment instance) {
            Preconditions.checkNotNull(instance);
            return new AboutFragmentSubcomponentImpl(instance);
        }
    }

    public final class AboutFragmentSubcomponentImpl implements FragmentV4Module_AboutFragment.AboutFragmentSubcomponent {
        private AboutFragmentSubcomponentImpl(AboutFragment instance) {

        }

        @Override
        public void inject(AboutFragment instance) {
            injectAboutFragment(instance);

        }

        /**
         * Sets the same four design fields, in the same order, as the membership helper.
         */
        private AboutFragment injectAboutFragment(AboutFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
            DesignFragment_MembersInjector.injectCustomerProperties(instance, DaggerAppComponent.this.customerProperties());
            DesignFragment_MembersInjector.injectSpellingResHelper(instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
            DesignFragment_MembersInjector.injectFranchisePrefs(instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
            DesignFragment_MembersInjector.injectAccountPrefs(instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());

            // Only the presenter source differs from the membership screen; here it is
            // aboutPresenterProvider.
            DesignMvpFragment_MembersInjector.injectPresenter(instance, DaggerAppComponent.this.aboutPresenterProvider.get());
            return instance;
        }
    }

    public final class NavigationFragmentSubcomponentFactory implements FragmentV4Module_NavigationFragment.NavigationFragmentSubcomponent.Factory {

        private NavigationFragmentSubcomponentFactory() {
        }

        @Override
        public FragmentV4Module_NavigationFragment.NavigationFragmentSubcomponent create(NavigationFragment instance) {
            Preconditions.checkNotNull(instance);
            return new NavigationFragmentSubcomponentImpl(instance);
        }
    }

    public final class NavigationFragmentSubcomponentImpl implements FragmentV4Module_NavigationFragment.NavigationFragmentSubcomponent {
        private NavigationFragmentSubcomponentImpl(NavigationFragment instance) {

        }

        @Override
        public void inject(NavigationFragment instance) {
            injectNavigationFragment(instance);

        }

        /**
         * NavigationFragment is wired without any DesignFragment fields. After the Android
         * injector, it receives franchise, club and app preferences through its own
         * MembersInjector. It gets no customer properties, spelling helper or presenter. It is the
         * only screen here that receives ClubPrefs.
         */
        private NavigationFragment injectNavigationFragment(NavigationFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
            NavigationFragment_MembersInjector.injectFranchisePrefs(instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
            NavigationFragment_MembersInjector.injectClubPrefs(instance, DaggerAppComponent.this.provideClubPrefsProvider.get());
            NavigationFragment_MembersInjector.injectAppPrefs(instance, DaggerAppComponent.this.provideAppPrefsProvider.get());
            return instance;
        }
    }

    /**
     * Factory for ProgressDialogFragment subcomponents, with the same null check as the others.
     */
    public final class ProgressDialogFragmentSubcomponentFactory implements FragmentV4Module_ProgressDialogFragmentV4.ProgressDialogFragmentSubcomponent.Factory {

        private ProgressDialogFragmentSubcomponentFactory() {
        }

        @Override
        public FragmentV4Module_ProgressDialogFragmentV4.ProgressDialogFragmentSubcomponent create(ProgressDialogFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ProgressDialogFragmentSubcomponentImpl(instance);
        }
    }

    public final class ProgressDialogFragmentSubcomponentImpl implements FragmentV4Module_ProgressDialogFragmentV4.ProgressDialogFragmentSubcomponent {
        private ProgressDialogFragmentSubcomponentImpl(ProgressDialogFragment instance) {

        }

        /**
         * Has an empty body, so a ProgressDialogFragment passed here receives no Android injector,
         * preferences or presenter from this component.
         */
        @Override
        public void inject(ProgressDialogFragment instance) {

        }
    }

    /**
     * Factory for CallForPreEntryDialogFragment subcomponents.
     */
    public final class CallForPreEntryDialogFragmentSubcomponentFactory implements FragmentV4Module_CallForPreEntryDialogFragmentV4.CallForPreEntryDialogFragmentSubcomponent.Factory {

        private CallForPreEntryDialogFragmentSubcomponentFactory() {
        }

        @Override
        public FragmentV4Module_CallForPreEntryDialogFragmentV4.CallForPreEntryDialogFragmentSubcomponent create(CallForPreEntryDialogFragment instance) {
            Preconditions.checkNotNull(instance);
            return new CallForPreEntryDialogFragmentSubcomponentImpl(instance);
        }
    }

    public final class CallForPreEntryDialogFragmentSubcomponentImpl implements FragmentV4Module_CallForPreEntryDialogFragmentV4.CallForPreEntryDialogFragmentSubcomponent {
        private CallForPreEntryDialogFragmentSubcomponentImpl(CallForPreEntryDialogFragment instance) {

        }

        @Override
        public void inject(CallForPreEntryDialogFragment instance) {
            injectCallForPreEntryDialogFragment(instance);

        }

        /**
         * Dialog fragments use the DaggerDialogFragment and DesignDialogFragment injectors. These
         * set franchise preferences before the spelling helper, which is the reverse of the order
         * in the fragment helpers. This helper then adds app preferences through the dialog's own
         * MembersInjector.
         */
        private CallForPreEntryDialogFragment injectCallForPreEntryDialogFragment(CallForPreEntryDialogFragment instance) {
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
            DesignDialogFragment_MembersInjector.injectFranchisePrefs(instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
            DesignDialogFragment_MembersInjector.injectSpellingHelper(instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
            CallForPreEntryDialogFragment_MembersInjector.injectAppPrefs(instance, DaggerAppComponent.this.provideAppPrefsProvider.get());
            return instance;
        }
    }

    /**
     * Factory for FreezeDialogFragment subcomponents.
     */
    public final class FreezeDialogFragmentSubcomponentFactory implements FragmentV4Module_FreezeDialogFragmentV4.FreezeDialogFragmentSubcomponent.Factory {

        private FreezeDialogFragmentSubcomponentFactory() {
        }

        @Override
        public FragmentV4Module_FreezeDialogFragmentV4.FreezeDialogFragmentSubcomponent create(FreezeDialogFragment instance) {
            Preconditions.checkNotNull(instance);
            return new FreezeDialogFragmentSubcomponentImpl(instance);
        }
    }

    public final class FreezeDialogFragmentSubcomponentImpl implements FragmentV4Module_FreezeDialogFragmentV4.FreezeDialogFragmentSubcomponent {
        private FreezeDialogFragmentSubcomponentImpl(FreezeDialogFragment instance) {

        }

        @Override
        public void inject(FreezeDialogFragment instance) {
            injectFreezeDialogFragment(instance);

        }

        /**
         * Sets the two base dialog fields the same way the pre-entry dialog helper does.
         */
        private FreezeDialogFragment injectFreezeDialogFragment(FreezeDialogFragment instance) {
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
            DesignDialogFragment_MembersInjector.injectFranchisePrefs(instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
            DesignDialogFragment_MembersInjector.injectSpellingHelper(instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());

            // FreezeDialogFragment is the only dialog here that gets a presenter, supplied through
            // the DesignMvpDialogFragment injector from freezePresenterProvider.
            DesignMvpDialogFragment_MembersInjector.injectPresenter(instance, DaggerAppComponent.this.freezePresenterProvider.get());
            return instance;
        }
    }

    /**
     * Factory for RootAccessAlertDialog subcomponents.
     */
    public final class RootAccessAlertDialogSubcomponentFactory implements FragmentV4Module_RootAccessAlertDialogV4.RootAccessAlertDialogSubcomponent.Factory {

        private RootAccessAlertDialogSubcomponentFactory() {
        }

        @Override
        public FragmentV4Module_RootAccessAlertDialogV4.RootAccessAlertDialogSubcomponent create(RootAccessAlertDialog instance) {
            Preconditions.checkNotNull(instance);
            return new RootAccessAlertDialogSubcomponentImpl(instance);
        }
    }

    public final class RootAccessAlertDialogSubcomponentImpl implements FragmentV4Module_RootAccessAlertDialogV4.RootAccessAlertDialogSubcomponent {
        private RootAccessAlertDialogSubcomponentImpl(RootAccessAlertDialog instance) {

        }

        @Override
        public void inject(RootAccessAlertDialog instance) {
            injectRootAccessAlertDialog(instance);

        }

        /**
         * Receives only the Android injector and the two base dialog fields, with no
         * screen-specific dependency.
         */
        private RootAccessAlertDialog injectRootAccessAlertDialog(RootAccessAlertDialog instance) {
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
            DesignDialogFragment_MembersInjector.injectFranchisePrefs(instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
            DesignDialogFragment_MembersInjector.injectSpellingHelper(instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
            return instance;
        }
    }

    public final class RateDialogFragmentSubcomponentImpl implements FragmentV4Module_RateDialogFragmentV4.RateDialogFragmentSubcomponent {
        private RateDialogFragmentSubcomponentImpl(RateDialogFragment instance) {

        }
    }

    /**
     * Factory for ProfileOldFragment subcomponents.
     */
    public final class ProfileOldFragmentSubcomponentFactory implements FragmentV4Module_ProfileOldFragment.ProfileOldFragmentSubcomponent.Factory {

        private ProfileOldFragmentSubcomponentFactory() {
        }

        @Override
        public FragmentV4Module_ProfileOldFragment.ProfileOldFragmentSubcomponent create(ProfileOldFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ProfileOldFragmentSubcomponentImpl(instance);
        }
    }

    public final class ProfileOldFragmentSubcomponentImpl implements FragmentV4Module_ProfileOldFragment.ProfileOldFragmentSubcomponent {
        private ProfileOldFragmentSubcomponentImpl(ProfileOldFragment instance) {

        }

        @Override
        public void inject(ProfileOldFragment instance) {
            injectProfileOldFragment(instance);

        }

        /**
         * Follows the same design-fragment sequence as the membership and about helpers.
         */
        private ProfileOldFragment injectProfileOldFragment(ProfileOldFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
            DesignFragment_MembersInjector.injectCustomerProperties(instance, DaggerAppComponent.this.customerProperties());
            DesignFragment_MembersInjector.injectSpellingResHelper(instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
            DesignFragment_MembersInjector.injectFranchisePrefs(instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
            DesignFragment_MembersInjector.injectAccountPrefs(instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());

            // ProfileOldFragment and ProfileOldEditFragment both draw from
            // profileOldPresenterProvider. If that provider returns a new object on each get(),
            // the two screens hold separate presenters; if it returns a stored one, they share
            // state through it.
            DesignMvpFragment_MembersInjector.injectPresenter(instance, DaggerAppComponent.this.profileOldPresenterProvider.get());
            return instance;
        }
    }

    /**
     * Factory for ProfileOldEditFragment subcomponents.
     */
    public final class ProfileOldEditFragmentSubcomponentFactory implements FragmentV4Module_ProfileOldEditFragment.ProfileOldEditFragmentSubcomponent.Factory {

        private ProfileOldEditFragmentSubcomponentFactory() {
        }

        @Override
        public FragmentV4Module_ProfileOldEditFragment.ProfileOldEditFragmentSubcomponent create(ProfileOldEditFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ProfileOldEditFragmentSubcomponentImpl(instance);
        }
    }

    public final class ProfileOldEditFragmentSubcomponentImpl implements FragmentV4Module_ProfileOldEditFragment.ProfileOldEditFragmentSubcomponent {
        private ProfileOldEditFragmentSubcomponentImpl(ProfileOldEditFragment instance) {

        }

        @Override
        public void inject(ProfileOldEditFragment instance) {
            injectProfileOldEditFragment(instance);

        }

        /**
         * Identical to the ProfileOldFragment helper except for the fragment type it accepts and
         * returns.
         */
        private ProfileOldEditFragment injectProfileOldEditFragment(ProfileOldEditFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
            DesignFragment_MembersInjector.injectCustomerProperties(instance, DaggerAppComponent.this.customerProperties());
            DesignFragment_MembersInjector.injectSpellingResHelper(instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
            DesignFragment_MembersInjector.injectFranchisePrefs(instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
            DesignFragment_MembersInjector.injectAccountPrefs(instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());

            // Shares its presenter provider with ProfileOldFragment, so changing the presenter
            // type here also affects that screen's wiring.
            DesignMvpFragment_MembersInjector.injectPresenter(instance, DaggerAppComponent.this.profileOldPresenterProvider.get());
            return instance;
        }
    }

    /**
     * Factory for ProfileFieldsRefillingFragment subcomponents.
     */
    public final class ProfileFieldsRefillingFragmentSubcomponentFactory implements FragmentV4Module_ProfileFieldsRefillingFragment.ProfileFieldsRefillingFragmentSubcomponent.Factory {

        private ProfileFieldsRefillingFragmentSubcomponentFactory() {
        }

        @Override
        public FragmentV4Module_ProfileFieldsRefillingFragment.ProfileFieldsRefillingFragmentSubcomponent create(ProfileFieldsRefillingFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ProfileFieldsRefillingFragmentSubcomponentImpl(instance);
        }
    }

    public final class ProfileFieldsRefillingFragmentSubcomponentImpl implements FragmentV4Module_ProfileFieldsRefillingFragment.ProfileFieldsRefillingFragmentSubcomponent {
        private ProfileFieldsRefillingFragmentSubcomponentImpl(ProfileFieldsRefillingFragment instance) {

        }

        @Override
        public void inject(ProfileFieldsRefillingFragment instance) {
            injectProfileFieldsRefillingFragment(instance);

        }

        /**
         * Sets the standard design-fragment fields before the presenter, matching the other MVP
         * fragment helpers.
         */
        private ProfileFieldsRefillingFragment injectProfileFieldsRefillingFragment(ProfileFieldsRefillingFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
            DesignFragment_MembersInjector.injectCustomerProperties(instance, DaggerAppComponent.this.customerProperties());
            DesignFragment_MembersInjector.injectSpellingResHelper(instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
            DesignFragment_MembersInjector.injectFranchisePrefs(instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
            DesignFragment_MembersInjector.injectAccountPrefs(instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());

            // Uses profileRefillingPresenterProvider, the only consumer of that provider among the
            // helpers shown.
            DesignMvpFragment_MembersInjector.injectPresenter(instance, DaggerAppComponent.this.profileRefillingPresenterProvider.get());
            return instance;
        }


    }

    /**
     * Factory for ProfileOldFreezeFragment subcomponents. Like the others, it rejects a null
     * fragment before building its subcomponent.
     */
    public final class ProfileOldFreezeFragmentSubcomponentFactory implements FragmentV4Module_ProfileOldFreezeFragment.ProfileOldFreezeFragmentSubcomponent.Factory {

        private ProfileOldFreezeFragmentSubcomponentFactory() {
        }

        @Override
        public FragmentV4Module_ProfileOldFreezeFragment.ProfileOldFreezeFragmentSubcomponent create(ProfileOldFreezeFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ProfileOldFreezeFragmentSubcomponentImpl(instance);
        }
    }

}
