/*
 * Fills the dependency fields of a DesignMvpBottomSheetDialogFragment from four providers captured
 * at construction. The constructor or create stores the providers, and each injectMembers call
 * takes one value from every provider and writes it into the fragment. The three fields declared
 * by DesignBottomSheetDialogFragment are set through that class's injector helpers first, and the
 * presenter is set last. V and P only carry the presenter type through to the field, so one
 * injector class serves every view and presenter pairing.
 */
package com.elsanor.mobifitnessdemo.ui.dialog;

import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.MvpView;
import com.elsanor.mobifitnessdemo.mvp.Presenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DesignMvpBottomSheetDialogFragment_MembersInjector<V extends MvpView, P extends Presenter<V>> implements MembersInjector<DesignMvpBottomSheetDialogFragment<V, P>> {

    /**
     * Holds providers rather than values, so nothing is fetched until injectMembers runs and one
     * injector can fill any number of fragments.
     */
    private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;
    private final Provider<FranchisePrefs> franchisePrefsProvider;
    private final Provider<SpellingResHelper> spellingHelperProvider;
    private final Provider<P> presenterProvider;

    public DesignMvpBottomSheetDialogFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
                                                              Provider<FranchisePrefs> franchisePrefsProvider,
                                                              Provider<SpellingResHelper> spellingHelperProvider,
                                                              Provider<P> presenterProvider) {
        // No null checks are made here; a null provider fails with a NullPointerException only
        // when injectMembers calls get() on it.
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.franchisePrefsProvider = franchisePrefsProvider;
        this.spellingHelperProvider = spellingHelperProvider;
        this.presenterProvider = presenterProvider;
    }

    public static <V extends MvpView, P extends Presenter<V>> MembersInjector<DesignMvpBottomSheetDialogFragment<V, P>> create(Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
                                                                                                                               Provider<FranchisePrefs> franchisePrefsProvider,
                                                                                                                               Provider<SpellingResHelper> spellingHelperProvider,
                                                                                                                               Provider<P> presenterProvider) {
        return new DesignMvpBottomSheetDialogFragment_MembersInjector<>(childFragmentInjectorProvider, franchisePrefsProvider, spellingHelperProvider, presenterProvider);
    }

    @Override
    public void injectMembers(DesignMvpBottomSheetDialogFragment<V, P> instance) {
        // Each get() runs once per injection. Whether two fragments receive the same object
        // depends on the binding behind the provider, not on this class.
        DesignBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        DesignBottomSheetDialogFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
        DesignBottomSheetDialogFragment_MembersInjector.injectSpellingHelper(instance, spellingHelperProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Public and static so other code can set only the presenter on an existing fragment, the same
     * way injectMembers reuses the parent class's helpers above.
     */
    public static <V extends MvpView, P extends Presenter<V>> void injectPresenter(DesignMvpBottomSheetDialogFragment<V, P> instance, P presenter) {
        instance.presenter = presenter;
    }
}
