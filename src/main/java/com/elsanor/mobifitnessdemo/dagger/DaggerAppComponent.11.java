/*
 * Builds Android fragments for the salon booking, club reserve and payment form screens by filling
 * their injected fields from providers held in this component, following the Dagger Android
 * subcomponent pattern. For each fragment type there is a Factory, whose create checks the
 * fragment for null and returns a SubcomponentImpl, and an Impl, whose inject call forwards to a
 * private method that sets the fields. Every such method sets the same shared members in the same
 * order: the Android injector, customer properties, spelling helper, franchise and account prefs,
 * and then the screen's own presenter. All provider fields below are read at injection time
 * through DaggerAppComponent.this, so they must be assigned before any fragment is injected.
 */
package com.elsanor.mobifitnessdemo.dagger;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubReservePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordServiceDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordServicesPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordSlotsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordStaffDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordStaffsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonStaffCommentsPresenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ClubReserveFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PaymentFormFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PaymentFormFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordServiceDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordServicesFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordStaffDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordStaffsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordSummaryFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordTimeSlotsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonStaffCommentsFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    /**
     * AccountPrefs source shared by every fragment injection below, with get() called once per
     * injected fragment; like every provider field here it is not final and is not assigned in the
     * code shown, so a fragment injected while it is still null fails with NullPointerException.
     */
    private Provider<AccountPrefs> provideAccountPrefsProvider;

    /**
     * Read only by the payment form injection, which is the one fragment here that gets ClubPrefs
     * on top of the shared fields.
     */
    private Provider<ClubPrefs> provideClubPrefsProvider;

    /**
     * Presenter source for ClubReserveFragment; because get() runs on each injection, whether two
     * fragment instances share a presenter depends on how this provider was built, not on this
     * class.
     */
    private Provider<ClubReservePresenter> provideClubReservePresenterProvider;

    /**
     * FranchisePrefs source used by every fragment injection below, in the step after the spelling
     * helper.
     */
    private Provider<FranchisePrefs> provideFranchisePrefsProvider;

    /**
     * Presenter source used only when injecting PaymentFormFragment.
     */
    private Provider<PaymentFormPresenter> providePaymentFormPresenterProvider;

    /**
     * Presenter source for SalonRecordServiceDetailsFragment.
     */
    private Provider<SalonRecordServiceDetailsPresenter>
            salonRecordServiceDetailsPresenterProvider;

    /**
     * Presenter source for SalonRecordServicesFragment.
     */
    private Provider<SalonRecordServicesPresenter> salonRecordServicesPresenterProvider;

    /**
     * Presenter source for SalonRecordTimeSlotsFragment, despite the shorter Slots name.
     */
    private Provider<SalonRecordSlotsPresenter> salonRecordSlotsPresenterProvider;

    /**
     * Presenter source for SalonRecordStaffDetailsFragment.
     */
    private Provider<SalonRecordStaffDetailsPresenter>
            salonRecordStaffDetailsPresenterProvider;

    /**
     * Presenter source for SalonRecordStaffsFragment.
     */
    private Provider<SalonRecordStaffsPresenter> salonRecordStaffsPresenterProvider;

    /**
     * Supplies the SalonStaffCommentsPresenter that SalonStaffCommentsFragment receives; the field
     * name differs from the presenter type, so search by type when tracing this wiring.
     */
    private Provider<SalonStaffCommentsPresenter> salonReviewsAboutStaffPresenterProvider;

    /**
     * SpellingResHelper source injected into every fragment before the prefs.
     */
    private Provider<SpellingResHelper> provideSpellingHelperProvider;

    public final class SalonRecordSummaryFragmentSubcomponentImpl
            implements FragmentV4Module_SalonRecordSummaryFragment.SalonRecordSummaryFragmentSubcomponent {
        /**
         * The fragment handed to the constructor is not kept; inject is given the fragment again
         * as its own argument.
         */
        private SalonRecordSummaryFragmentSubcomponentImpl(
                SalonRecordSummaryFragment arg0) {}

        @Override
        public void inject(SalonRecordSummaryFragment arg0) {
          injectSalonRecordSummaryFragment(arg0);
        }
    }

    /**
     * Non-static inner class, so each instance belongs to the DaggerAppComponent that created it
     * and reads that component's current providers through DaggerAppComponent.this.
     */
    public final class SalonRecordServiceDetailsFragmentSubcomponentImpl
            implements FragmentV4Module_SalonRecordServiceDetailsFragment.SalonRecordServiceDetailsFragmentSubcomponent {
        /**
         * The argument only ties construction to a fragment type; nothing is stored, so one
         * instance could inject any SalonRecordServiceDetailsFragment passed to inject.
         */
        private SalonRecordServiceDetailsFragmentSubcomponentImpl(
                SalonRecordServiceDetailsFragment arg0) {}

        @Override
        public void inject(SalonRecordServiceDetailsFragment arg0) {
            // The returned fragment is discarded because the fields are set on the passed object
            // in place.
            injectSalonRecordServiceDetailsFragment(arg0);
        }

        /**
         * Sets the members in a fixed order: the Android injector first, then the four shared
         * design fields, then the screen presenter last; all the sibling methods use the same
         * order, so a new shared field should be added at the same position in each of them.
         */
        private SalonRecordServiceDetailsFragment injectSalonRecordServiceDetailsFragment(
                SalonRecordServiceDetailsFragment instance) {
          // Gives the fragment the dispatching injector so that fragments nested inside it can in
          // turn be injected through this component.
          DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
          // Customer properties come from a method of the outer component rather than a provider
          // field, so each injection calls that method again.
          DesignFragment_MembersInjector.injectCustomerProperties(
              instance, DaggerAppComponent.this.customerProperties());

          DesignFragment_MembersInjector.injectSpellingResHelper(
              instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());

          DesignFragment_MembersInjector.injectFranchisePrefs(
              instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());

          DesignFragment_MembersInjector.injectAccountPrefs(
              instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());

          // The presenter is set after the shared fields, so by the time the fragment holds a
          // presenter, its prefs and spelling helper are already in place.
          DesignMvpFragment_MembersInjector.injectPresenter(
              instance, DaggerAppComponent.this.salonRecordServiceDetailsPresenterProvider.get());
          return instance;
        }
    }

    /**
     * The only path in this class to a SalonRecordServiceDetailsFragmentSubcomponentImpl; the
     * private constructor is still reachable from the enclosing component, which is where
     * instances of this factory are made.
     */
    public final class SalonRecordServiceDetailsFragmentSubcomponentFactory
            implements FragmentV4Module_SalonRecordServiceDetailsFragment.SalonRecordServiceDetailsFragmentSubcomponent.Factory {
      private SalonRecordServiceDetailsFragmentSubcomponentFactory() {}

      @Override
      public FragmentV4Module_SalonRecordServiceDetailsFragment.SalonRecordServiceDetailsFragmentSubcomponent create(
          SalonRecordServiceDetailsFragment arg0) {
        // Rejects a null fragment with a NullPointerException before any subcomponent is built, so
        // a subcomponent never exists for a null fragment.
        Preconditions.checkNotNull(arg0);
        return new SalonRecordServiceDetailsFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Same structure as the service details subcomponent, differing only in the fragment type and
     * in the presenter provider it reads.
     */
    public final class SalonRecordServicesFragmentSubcomponentImpl
            implements FragmentV4Module_SalonRecordServicesFragment.SalonRecordServicesFragmentSubcomponent {
        private SalonRecordServicesFragmentSubcomponentImpl(
                SalonRecordServicesFragment arg0) {}

        @Override
        public void inject(SalonRecordServicesFragment arg0) {
            // Delegates to the private method, and its return value is dropped.
            injectSalonRecordServicesFragment(arg0);
        }

        private SalonRecordServicesFragment injectSalonRecordServicesFragment(
                SalonRecordServicesFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
          DesignFragment_MembersInjector.injectCustomerProperties(
              instance, DaggerAppComponent.this.customerProperties());

          DesignFragment_MembersInjector.injectSpellingResHelper(
              instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());

          DesignFragment_MembersInjector.injectFranchisePrefs(
              instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());

          DesignFragment_MembersInjector.injectAccountPrefs(
              instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());

          // Presenter comes from salonRecordServicesPresenterProvider, which is specific to this
          // screen.
          DesignMvpFragment_MembersInjector.injectPresenter(
              instance, DaggerAppComponent.this.salonRecordServicesPresenterProvider.get());
          return instance;
        }
    }

    /**
     * Creates a services subcomponent once the fragment passes the null check.
     */
    public final class SalonRecordServicesFragmentSubcomponentFactory
            implements FragmentV4Module_SalonRecordServicesFragment.SalonRecordServicesFragmentSubcomponent.Factory {
      private SalonRecordServicesFragmentSubcomponentFactory() {}

      @Override
      public FragmentV4Module_SalonRecordServicesFragment.SalonRecordServicesFragmentSubcomponent create(
          SalonRecordServicesFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SalonRecordServicesFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Injects SalonRecordTimeSlotsFragment with the shared fields and with the slots presenter.
     */
    public final class SalonRecordTimeSlotsFragmentSubcomponentImpl
            implements FragmentV4Module_SalonRecordTimeSlotsFragment.SalonRecordTimeSlotsFragmentSubcomponent {
        private SalonRecordTimeSlotsFragmentSubcomponentImpl(
                SalonRecordTimeSlotsFragment arg0) {}

        @Override
        public void inject(SalonRecordTimeSlotsFragment arg0) {
            injectSalonRecordTimeSlotsFragment(arg0);
        }

        private SalonRecordTimeSlotsFragment injectSalonRecordTimeSlotsFragment(
                SalonRecordTimeSlotsFragment instance) {
          // Nested-fragment injector first, as in every other injection method here.
          DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
          DesignFragment_MembersInjector.injectCustomerProperties(
              instance, DaggerAppComponent.this.customerProperties());

          DesignFragment_MembersInjector.injectSpellingResHelper(
              instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());

          DesignFragment_MembersInjector.injectFranchisePrefs(
              instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());

          DesignFragment_MembersInjector.injectAccountPrefs(
              instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());

          // The time slots screen draws its presenter from salonRecordSlotsPresenterProvider; the
          // provider name and the fragment name do not match one to one.
          DesignMvpFragment_MembersInjector.injectPresenter(
              instance, DaggerAppComponent.this.salonRecordSlotsPresenterProvider.get());
          return instance;
        }
    }

    /**
     * Factory for the time slots subcomponent; a null fragment is refused before construction.
     */
    public final class SalonRecordTimeSlotsFragmentSubcomponentFactory
            implements FragmentV4Module_SalonRecordTimeSlotsFragment.SalonRecordTimeSlotsFragmentSubcomponent.Factory {
      private SalonRecordTimeSlotsFragmentSubcomponentFactory() {}

      @Override
      public FragmentV4Module_SalonRecordTimeSlotsFragment.SalonRecordTimeSlotsFragmentSubcomponent create(
          SalonRecordTimeSlotsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SalonRecordTimeSlotsFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Injects SalonStaffCommentsFragment; the constructor takes the fragment on one line but, like
     * the others, keeps nothing.
     */
    public final class SalonStaffCommentsFragmentSubcomponentImpl
            implements FragmentV4Module_SalonStaffCommentsFragment.SalonStaffCommentsFragmentSubcomponent {
        private SalonStaffCommentsFragmentSubcomponentImpl(SalonStaffCommentsFragment arg0) {}

        @Override
        public void inject(SalonStaffCommentsFragment arg0) {
            injectSalonStaffCommentsFragment(arg0);
        }

        private SalonStaffCommentsFragment injectSalonStaffCommentsFragment(
                SalonStaffCommentsFragment instance) {
          // Same shared sequence as above: injector, customer properties, spelling helper,
          // franchise prefs, account prefs.
          DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
          DesignFragment_MembersInjector.injectCustomerProperties(
              instance, DaggerAppComponent.this.customerProperties());

          DesignFragment_MembersInjector.injectSpellingResHelper(
              instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());

          DesignFragment_MembersInjector.injectFranchisePrefs(
              instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());

          DesignFragment_MembersInjector.injectAccountPrefs(
              instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());

          // The comments screen receives its SalonStaffCommentsPresenter from
          // salonReviewsAboutStaffPresenterProvider; changing which presenter this screen uses
          // means changing that field.
          DesignMvpFragment_MembersInjector.injectPresenter(
              instance, DaggerAppComponent.this.salonReviewsAboutStaffPresenterProvider.get());
          return instance;
        }
    }

    /**
     * Factory for the comments subcomponent; create refuses a null fragment with a
     * NullPointerException.
     */
    public final class SalonStaffCommentsFragmentSubcomponentFactory
            implements FragmentV4Module_SalonStaffCommentsFragment.SalonStaffCommentsFragmentSubcomponent.Factory {
      private SalonStaffCommentsFragmentSubcomponentFactory() {}

      @Override
      public FragmentV4Module_SalonStaffCommentsFragment.SalonStaffCommentsFragmentSubcomponent create(
          SalonStaffCommentsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SalonStaffCommentsFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Injects SalonRecordStaffDetailsFragment with the shared fields and with its staff details
     * presenter.
     */
    public final class SalonRecordStaffDetailsFragmentSubcomponentImpl
            implements FragmentV4Module_SalonRecordStaffDetailsFragment.SalonRecordStaffDetailsFragmentSubcomponent {
        private SalonRecordStaffDetailsFragmentSubcomponentImpl(
                SalonRecordStaffDetailsFragment arg0) {}

        @Override
        public void inject(SalonRecordStaffDetailsFragment arg0) {
            injectSalonRecordStaffDetailsFragment(arg0);
        }

        private SalonRecordStaffDetailsFragment injectSalonRecordStaffDetailsFragment(
                SalonRecordStaffDetailsFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
          DesignFragment_MembersInjector.injectCustomerProperties(
              instance, DaggerAppComponent.this.customerProperties());

          DesignFragment_MembersInjector.injectSpellingResHelper(
              instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());

          DesignFragment_MembersInjector.injectFranchisePrefs(
              instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());

          DesignFragment_MembersInjector.injectAccountPrefs(
              instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());

          // Uses the staff details provider, not the staff list provider used by
          // SalonRecordStaffsFragment below.
          DesignMvpFragment_MembersInjector.injectPresenter(
              instance, DaggerAppComponent.this.salonRecordStaffDetailsPresenterProvider.get());
          return instance;
        }
    }

    /**
     * Factory for the staff details subcomponent.
     */
    public final class SalonRecordStaffDetailsFragmentSubcomponentFactory
            implements FragmentV4Module_SalonRecordStaffDetailsFragment.SalonRecordStaffDetailsFragmentSubcomponent.Factory {
      private SalonRecordStaffDetailsFragmentSubcomponentFactory() {}

      @Override
      public FragmentV4Module_SalonRecordStaffDetailsFragment.SalonRecordStaffDetailsFragmentSubcomponent create(
          SalonRecordStaffDetailsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SalonRecordStaffDetailsFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Injects the staff list fragment; apart from the presenter provider, the steps match those of
     * the other salon screens.
     */
    public final class SalonRecordStaffsFragmentSubcomponentImpl
            implements FragmentV4Module_SalonRecordStaffsFragment.SalonRecordStaffsFragmentSubcomponent {
        private SalonRecordStaffsFragmentSubcomponentImpl(SalonRecordStaffsFragment arg0) {}

        @Override
        public void inject(SalonRecordStaffsFragment arg0) {
            injectSalonRecordStaffsFragment(arg0);
        }

        private SalonRecordStaffsFragment injectSalonRecordStaffsFragment(
                SalonRecordStaffsFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
          DesignFragment_MembersInjector.injectCustomerProperties(
              instance, DaggerAppComponent.this.customerProperties());

          DesignFragment_MembersInjector.injectSpellingResHelper(
              instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());

          DesignFragment_MembersInjector.injectFranchisePrefs(
              instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());

          DesignFragment_MembersInjector.injectAccountPrefs(
              instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());

          // Staff list presenter, from salonRecordStaffsPresenterProvider.
          DesignMvpFragment_MembersInjector.injectPresenter(
              instance, DaggerAppComponent.this.salonRecordStaffsPresenterProvider.get());
          return instance;
        }
    }

    /**
     * Factory for the staff list subcomponent; the constructor argument is checked and then
     * ignored.
     */
    public final class SalonRecordStaffsFragmentSubcomponentFactory
            implements FragmentV4Module_SalonRecordStaffsFragment.SalonRecordStaffsFragmentSubcomponent.Factory {
      private SalonRecordStaffsFragmentSubcomponentFactory() {}

      @Override
      public FragmentV4Module_SalonRecordStaffsFragment.SalonRecordStaffsFragmentSubcomponent create(
          SalonRecordStaffsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SalonRecordStaffsFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Injects ClubReserveFragment, the one non-salon screen here that needs only the shared fields
     * and a presenter.
     */
    public final class ClubReserveFragmentSubcomponentImpl
            implements FragmentV4Module_ClubReserveFragment.ClubReserveFragmentSubcomponent {
        private ClubReserveFragmentSubcomponentImpl(
                ClubReserveFragment arg0) {}

        @Override
        public void inject(ClubReserveFragment arg0) {
            injectClubReserveFragment(arg0);
        }

        private ClubReserveFragment injectClubReserveFragment(
                ClubReserveFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
          DesignFragment_MembersInjector.injectCustomerProperties(
              instance, DaggerAppComponent.this.customerProperties());

          DesignFragment_MembersInjector.injectSpellingResHelper(
              instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());

          DesignFragment_MembersInjector.injectFranchisePrefs(
              instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());

          DesignFragment_MembersInjector.injectAccountPrefs(
              instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());

          // The presenter comes from provideClubReservePresenterProvider, whose name follows the
          // provide prefix used by the prefs providers rather than the salon naming.
          DesignMvpFragment_MembersInjector.injectPresenter(
              instance, DaggerAppComponent.this.provideClubReservePresenterProvider.get());
          return instance;
        }
    }

    /**
     * Factory for the club reserve subcomponent, with the same null check as the others.
     */
    public final class ClubReserveFragmentSubcomponentFactory
            implements FragmentV4Module_ClubReserveFragment.ClubReserveFragmentSubcomponent.Factory {
      private ClubReserveFragmentSubcomponentFactory() {}

      @Override
      public FragmentV4Module_ClubReserveFragment.ClubReserveFragmentSubcomponent create(
          ClubReserveFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ClubReserveFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Injects PaymentFormFragment, the only fragment here with members beyond the shared set and
     * the presenter.
     */
    public final class PaymentFormFragmentSubcomponentImpl
            implements FragmentV4Module_PaymentFormFragment.PaymentFormFragmentSubcomponent {
        private PaymentFormFragmentSubcomponentImpl(PaymentFormFragment arg0) {}

        @Override
        public void inject(PaymentFormFragment arg0) {
            injectPaymentFormFragment(arg0);
        }

        /**
         * Runs the usual six steps and then two payment-specific ones: ClubPrefs, then the payment
         * manager.
         */
        private PaymentFormFragment injectPaymentFormFragment(PaymentFormFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
          DesignFragment_MembersInjector.injectCustomerProperties(
              instance, DaggerAppComponent.this.customerProperties());

          DesignFragment_MembersInjector.injectSpellingResHelper(
              instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());

          DesignFragment_MembersInjector.injectFranchisePrefs(
              instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());

          DesignFragment_MembersInjector.injectAccountPrefs(
              instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());

          // The payment presenter is set before the club prefs and the payment manager, so it is
          // already present when those two later fields are set.
          DesignMvpFragment_MembersInjector.injectPresenter(
              instance, DaggerAppComponent.this.providePaymentFormPresenterProvider.get());

          // ClubPrefs is injected through PaymentFormFragment's own members injector, not the
          // shared design injector, because only this fragment declares that field.
          PaymentFormFragment_MembersInjector.injectClubPrefs(
              instance, DaggerAppComponent.this.provideClubPrefsProvider.get());

          // The payment manager comes from a method of the outer component, called once per
          // injection, rather than from a provider field.
          PaymentFormFragment_MembersInjector.injectPaymentManager(
              instance, DaggerAppComponent.this.paymentManager());
          return instance;
        }
    }

    /**
     * Factory for the payment form subcomponent; like every factory here it takes no state and
     * produces a new Impl per call.
     */
    public final class PaymentFormFragmentSubcomponentFactory
            implements FragmentV4Module_PaymentFormFragment.PaymentFormFragmentSubcomponent.Factory {
      private PaymentFormFragmentSubcomponentFactory() {}

      @Override
      public FragmentV4Module_PaymentFormFragment.PaymentFormFragmentSubcomponent create(
          PaymentFormFragment arg0) {
        // Null fragments are rejected here rather than later in inject, where the first step would
        // dereference them.
        Preconditions.checkNotNull(arg0);
        return new PaymentFormFragmentSubcomponentImpl(arg0);
      }
    }
}
