/*
 * Fills all eight dependency fields of a ClubDetailsFragment from eight stored providers.
 * injectMembers walks the class chain in order. It first sets the dispatching Android injector
 * through dagger.android's DaggerFragment helper. Next come the customer properties, spelling
 * helper, franchise prefs and account prefs through DesignFragment's helpers, then the
 * ClubPresenter through DesignMvpFragment's helper. Last are this class's own map manager and
 * location manager. Each injection calls get() on every provider exactly once, and no field is
 * read back, so the fragment's state after injection is just these eight assignments.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import com.elsanor.mobifitnessdemo.android.integration.LocationManager;
import com.elsanor.mobifitnessdemo.android.integration.MapManager;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubPresenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ClubDetailsFragment_MembersInjector implements MembersInjector<ClubDetailsFragment> {

    /**
     * One provider per injected field. The order of these fields, the constructor parameters and
     * the create parameters is the same, which keeps calls readable when a dependency is added.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<CustomerProperties> customerPropertiesProvider;
    private final Provider<SpellingResHelper> spellingResHelperProvider;
    private final Provider<FranchisePrefs> franchisePrefsProvider;
    private final Provider<AccountPrefs> accountPrefsProvider;
    private final Provider<ClubPresenter> presenterProvider;
    private final Provider<MapManager> mapManagerProvider;
    private final Provider<LocationManager> locationManagerProvider;

    /**
     * All eight providers are kept as given; a null one goes unnoticed until injectMembers calls
     * get() on it and a NullPointerException is thrown.
     */
    public ClubDetailsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                               Provider<CustomerProperties> customerPropertiesProvider,
                                               Provider<SpellingResHelper> spellingResHelperProvider,
                                               Provider<FranchisePrefs> franchisePrefsProvider,
                                               Provider<AccountPrefs> accountPrefsProvider,
                                               Provider<ClubPresenter> presenterProvider,
                                               Provider<MapManager> mapManagerProvider,
                                               Provider<LocationManager> locationManagerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.customerPropertiesProvider = customerPropertiesProvider;
        this.spellingResHelperProvider = spellingResHelperProvider;
        this.franchisePrefsProvider = franchisePrefsProvider;
        this.accountPrefsProvider = accountPrefsProvider;
        this.presenterProvider = presenterProvider;
        this.mapManagerProvider = mapManagerProvider;
        this.locationManagerProvider = locationManagerProvider;
    }

    /**
     * Static factory returning the MembersInjector interface type, so callers do not depend on
     * this concrete class.
     */
    public static MembersInjector<ClubDetailsFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                             Provider<CustomerProperties> customerPropertiesProvider,
                                                             Provider<SpellingResHelper> spellingResHelperProvider,
                                                             Provider<FranchisePrefs> franchisePrefsProvider,
                                                             Provider<AccountPrefs> accountPrefsProvider,
                                                             Provider<ClubPresenter> presenterProvider,
                                                             Provider<MapManager> mapManagerProvider,
                                                             Provider<LocationManager> locationManagerProvider) {
        return new ClubDetailsFragment_MembersInjector(androidInjectorProvider, customerPropertiesProvider, spellingResHelperProvider, franchisePrefsProvider, accountPrefsProvider, presenterProvider, mapManagerProvider, locationManagerProvider);
    }

    @Override
    public void injectMembers(ClubDetailsFragment instance) {
        // The DaggerFragment level is set first, before any subclass field.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        // These four writes belong to DesignFragment and reuse its static helpers rather than
        // assigning the fields here.
        DesignFragment_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
        DesignFragment_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
        DesignFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
        DesignFragment_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
        // The presenter field lives in DesignMvpFragment; passing a ClubPresenter here fixes the
        // presenter type for this fragment.
        DesignMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        // Fields declared by ClubDetailsFragment itself come last, after everything inherited.
        injectMapManager(instance, mapManagerProvider.get());
        injectLocationManager(instance, locationManagerProvider.get());
    }

    /**
     * Public and static so the map manager can be set on its own, without an injector instance;
     * the field must be visible from this package.
     */
    public static void injectMapManager(ClubDetailsFragment instance, MapManager mapManager) {
        instance.mapManager = mapManager;
    }

    /**
     * Same pattern as injectMapManager: a direct assignment with no check for null.
     */
    public static void injectLocationManager(ClubDetailsFragment instance, LocationManager locationManager) {
        instance.locationManager = locationManager;
    }
}
