/*
 * Sets the fields of a DesignMvpDialogFragment from four stored providers, one value per provider
 * on each injectMembers call. The writes follow the class chain upward to downward: the Android
 * injector through dagger.android's DaggerDialogFragment helper, then the franchise prefs and
 * spelling helper through DesignDialogFragment's helpers, then the presenter, which this class
 * assigns itself. Unlike the bottom-sheet injector, the first field is reached through the
 * library's own DaggerDialogFragment helper.
 */
package com.elsanor.mobifitnessdemo.ui.dialog;

import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.MvpView;
import com.elsanor.mobifitnessdemo.mvp.Presenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class DesignMvpDialogFragment_MembersInjector<V extends MvpView, P extends Presenter<V>> implements MembersInjector<DesignMvpDialogFragment<V, P>> {

    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<FranchisePrefs> franchisePrefsProvider;
    private final Provider<SpellingResHelper> spellingHelperProvider;
    private final Provider<P> presenterProvider;

    /**
     * The parameter order must match create and the order in which the providers are used. Two
     * adjacent arguments of different types cannot be swapped without a compile error.
     */
    public DesignMvpDialogFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                   Provider<FranchisePrefs> franchisePrefsProvider,
                                                   Provider<SpellingResHelper> spellingHelperProvider, Provider<P> presenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.franchisePrefsProvider = franchisePrefsProvider;
        this.spellingHelperProvider = spellingHelperProvider;
        this.presenterProvider = presenterProvider;
    }

    public static <V extends MvpView, P extends Presenter<V>> MembersInjector<DesignMvpDialogFragment<V, P>> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                                                                                    Provider<FranchisePrefs> franchisePrefsProvider,
                                                                                                                    Provider<SpellingResHelper> spellingHelperProvider,
                                                                                                                    Provider<P> presenterProvider) {
        return new DesignMvpDialogFragment_MembersInjector<>(androidInjectorProvider, franchisePrefsProvider, spellingHelperProvider, presenterProvider);
    }

    @Override
    public void injectMembers(DesignMvpDialogFragment<V, P> instance) {
        // The fragment receives the dispatching injector first. This is the parent-most field, so
        // it is set before the subclass members that follow.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        DesignDialogFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
        DesignDialogFragment_MembersInjector.injectSpellingHelper(instance, spellingHelperProvider.get());
        // The presenter comes from presenterProvider typed as P, so the presenter type chosen by
        // the caller flows straight into the fragment's field.
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the field directly, so presenter must be accessible from this package. Public and
     * static, it can be called without an injector instance.
     */
    public static <V extends MvpView, P extends Presenter<V>> void injectPresenter(DesignMvpDialogFragment<V, P> instance, P presenter) {
        instance.presenter = presenter;
    }
}
