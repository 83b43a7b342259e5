/*
 * Prepares a RateDialogFragment by writing four values pulled from stored providers into its
 * fields. injectMembers sets the dispatching Android injector via DaggerDialogFragment's helper
 * and the franchise prefs and spelling helper via DesignDialogFragment's helpers, then sets the
 * AppPrefs field that belongs to this class. No presenter is involved, so the class has no type
 * parameters.
 */
package com.elsanor.mobifitnessdemo.ui.dialog;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class RateDialogFragment_MembersInjector implements MembersInjector<RateDialogFragment> {

    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<FranchisePrefs> franchisePrefsProvider;
    private final Provider<SpellingResHelper> spellingHelperProvider;
    private final Provider<AppPrefs> appPrefsProvider;

    /**
     * Only stores the providers; calling get() is deferred to injectMembers.
     */
    public RateDialogFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                              Provider<FranchisePrefs> franchisePrefsProvider,
                                              Provider<SpellingResHelper> spellingHelperProvider,
                                              Provider<AppPrefs> appPrefsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.franchisePrefsProvider = franchisePrefsProvider;
        this.spellingHelperProvider = spellingHelperProvider;
        this.appPrefsProvider = appPrefsProvider;
    }

    public static MembersInjector<RateDialogFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                             Provider<FranchisePrefs> franchisePrefsProvider,
                                                             Provider<SpellingResHelper> spellingHelperProvider,
                                                             Provider<AppPrefs> appPrefsProvider) {
        return new RateDialogFragment_MembersInjector(androidInjectorProvider, franchisePrefsProvider, spellingHelperProvider, appPrefsProvider);
    }

    @Override
    public void injectMembers(RateDialogFragment instance) {
        // Inherited fields are filled before appPrefs, matching the order of the class chain.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        DesignDialogFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
        DesignDialogFragment_MembersInjector.injectSpellingHelper(instance, spellingHelperProvider.get());
        injectAppPrefs(instance, appPrefsProvider.get());
    }

    /**
     * Assigns appPrefs directly on the instance; the helper is public and static so it can be used
     * without a RateDialogFragment_MembersInjector.
     */
    public static void injectAppPrefs(RateDialogFragment instance, AppPrefs appPrefs) {
        instance.appPrefs = appPrefs;
    }
}
