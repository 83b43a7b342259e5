/*
 * Fills six dependency fields of a ClubsMapFragment from providers captured when the injector is
 * built. Each injectMembers call sets the dispatching Android injector through DaggerFragment's
 * helper, then four values through DesignFragment's helpers, and finally the map manager declared
 * in ClubsMapFragment. Compared with ClubDetailsFragment's injector, there is no presenter step
 * and no location manager, so the chain goes straight from DesignFragment to this class's own
 * field.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import com.elsanor.mobifitnessdemo.android.integration.MapManager;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ClubsMapFragment_MembersInjector implements MembersInjector<ClubsMapFragment> {

    /**
     * Providers are kept instead of resolved values, so each injection pulls current values from
     * them.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<CustomerProperties> customerPropertiesProvider;
    private final Provider<SpellingResHelper> spellingResHelperProvider;
    private final Provider<FranchisePrefs> franchisePrefsProvider;
    private final Provider<AccountPrefs> accountPrefsProvider;
    private final Provider<MapManager> mapManagerProvider;

    /**
     * The parameter order matches create and the sequence used in injectMembers; reordering one
     * without the others would not compile only if the swapped types differ.
     */
    public ClubsMapFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                            Provider<CustomerProperties> customerPropertiesProvider,
                                            Provider<SpellingResHelper> spellingResHelperProvider,
                                            Provider<FranchisePrefs> franchisePrefsProvider,
                                            Provider<AccountPrefs> accountPrefsProvider,
                                            Provider<MapManager> mapManagerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.customerPropertiesProvider = customerPropertiesProvider;
        this.spellingResHelperProvider = spellingResHelperProvider;
        this.franchisePrefsProvider = franchisePrefsProvider;
        this.accountPrefsProvider = accountPrefsProvider;
        this.mapManagerProvider = mapManagerProvider;
    }

    /**
     * Equivalent to calling the constructor; returned as the MembersInjector interface.
     */
    public static MembersInjector<ClubsMapFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                           Provider<CustomerProperties> customerPropertiesProvider,
                                                           Provider<SpellingResHelper> spellingResHelperProvider,
                                                           Provider<FranchisePrefs> franchisePrefsProvider,
                                                           Provider<AccountPrefs> accountPrefsProvider,
                                                           Provider<MapManager> mapManagerProvider) {
        return new ClubsMapFragment_MembersInjector(androidInjectorProvider, customerPropertiesProvider, spellingResHelperProvider, franchisePrefsProvider, accountPrefsProvider, mapManagerProvider);
    }

    @Override
    public void injectMembers(ClubsMapFragment instance) {
        // Inherited fields are written before mapManager. Each get() is called once per injection.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        DesignFragment_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
        DesignFragment_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
        DesignFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
        DesignFragment_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
        injectMapManager(instance, mapManagerProvider.get());
    }

    /**
     * A public static single-field setter, usable without an injector; it performs a plain
     * assignment.
     */
    public static void injectMapManager(ClubsMapFragment instance, MapManager mapManager) {
        instance.mapManager = mapManager;
    }
}
