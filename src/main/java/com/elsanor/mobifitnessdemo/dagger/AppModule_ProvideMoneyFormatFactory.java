/*
 * Builds a MoneyFormat from two inputs, FranchisePrefs and a MoneyFormatFactory, via
 * AppModule.provideMoneyFormat. Both inputs arrive through providers, so this factory sits on top
 * of others: AppModule_ProvideFranchisePrefsFactory and AppModule_ProvideMoneyFormatFactoryFactory
 * produce exactly these types, each starting from a Context. get() resolves both on every call,
 * and the static helper rejects a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat;
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMoneyFormatFactory implements Factory<MoneyFormat> {

    private final AppModule module;
    private final Provider<FranchisePrefs> franchisePrefsProvider;
    private final Provider<MoneyFormatFactory> moneyFormatFactoryProvider;

    public AppModule_ProvideMoneyFormatFactory(AppModule module,
                                               Provider<FranchisePrefs> franchisePrefsProvider,
                                               Provider<MoneyFormatFactory> moneyFormatFactoryProvider) {
        this.module = module;
        this.franchisePrefsProvider = franchisePrefsProvider;
        this.moneyFormatFactoryProvider = moneyFormatFactoryProvider;
    }

    @Override
    public MoneyFormat get() {
        // Arguments are evaluated left to right, so FranchisePrefs is fetched before the
        // MoneyFormatFactory. A provider that throws stops the call before the module runs.
        return provideMoneyFormat(module, franchisePrefsProvider.get(), moneyFormatFactoryProvider.get());
    }

    public static AppModule_ProvideMoneyFormatFactory create(AppModule module,
                                                        Provider<FranchisePrefs> franchisePrefsProvider,
                                                        Provider<MoneyFormatFactory> moneyFormatFactoryProvider) {
        return new AppModule_ProvideMoneyFormatFactory(module, franchisePrefsProvider,
            moneyFormatFactoryProvider);
    }

    public static MoneyFormat provideMoneyFormat(AppModule instance, FranchisePrefs franchisePrefs,
                                                 MoneyFormatFactory moneyFormatFactory) {
        // Throws NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideMoneyFormat(franchisePrefs, moneyFormatFactory));
    }
}
