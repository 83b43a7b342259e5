/*
 * Creates the ServerApi that AppModule.provideServerApi builds from ServerPrefs. It is the middle
 * link of a chain shown alongside it. AppModule_ProvideServerPrefsFactory turns a Context into
 * ServerPrefs, and the data-source factories take a ServerApi provider, so their get() calls can
 * reach back through here.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideServerApiFactory implements Factory<ServerApi> {

    private final AppModule module;
    private final Provider<ServerPrefs> serverPrefsProvider;

    public AppModule_ProvideServerApiFactory(AppModule module,
                                             Provider<ServerPrefs> serverPrefsProvider) {
        this.module = module;
        this.serverPrefsProvider = serverPrefsProvider;
    }

    @Override
    public ServerApi get() {
        // ServerPrefs are fetched fresh on every call, so the module method sees the provider's
        // current value.
        return provideServerApi(module, serverPrefsProvider.get());
    }

    public static AppModule_ProvideServerApiFactory create(AppModule module,
                                                           Provider<ServerPrefs>
                                                               serverPrefsProvider) {
        return new AppModule_ProvideServerApiFactory(module, serverPrefsProvider);
    }

    public static ServerApi provideServerApi(AppModule instance, ServerPrefs serverPrefs) {
        // Null is rejected with NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideServerApi(serverPrefs));
    }
}
