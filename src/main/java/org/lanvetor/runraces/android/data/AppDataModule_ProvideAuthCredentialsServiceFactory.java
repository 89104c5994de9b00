/*
 * Binds AuthCredentialsServiceImpl to the AuthCredentialsService type through
 * AppDataModule.provideAuthCredentialsService. The constructor only stores the module and the
 * provider. No work happens until get() asks the provider for an implementation and passes it to
 * the module. create and the proxy are static entry points: create builds this factory, and the
 * proxy makes the same module call with an instance the caller supplies.
 */
package org.lanvetor.runraces.android.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.entities.auth.AuthCredentialsService;
import org.lanvetor.runraces.android.data.entities.auth.AuthCredentialsServiceImpl;

public final class AppDataModule_ProvideAuthCredentialsServiceFactory implements Factory<AuthCredentialsService> {
    private final AppDataModule module;
    private final Provider<AuthCredentialsServiceImpl> authCredentialsServiceProvider;

    public AppDataModule_ProvideAuthCredentialsServiceFactory(AppDataModule module, Provider<AuthCredentialsServiceImpl> authCredentialsServiceProvider) {
        this.module = module;
        this.authCredentialsServiceProvider = authCredentialsServiceProvider;
    }

    @Override
    public AuthCredentialsService get() {
        // Throws a NullPointerException if the module method returns null, because the message
        // marks this binding as non-nullable.
        return Preconditions.checkNotNull(module.provideAuthCredentialsService(authCredentialsServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppDataModule_ProvideAuthCredentialsServiceFactory create(AppDataModule module, Provider<AuthCredentialsServiceImpl> authCredentialsServiceProvider) {
        return new AppDataModule_ProvideAuthCredentialsServiceFactory(module, authCredentialsServiceProvider);
    }

    /**
     * Proxies {@link AppDataModule#provideAuthCredentialsService(AuthCredentialsServiceImpl)}.
     */
    public static AuthCredentialsService proxyProvideAuthCredentialsService(AppDataModule instance, AuthCredentialsServiceImpl authCredentialsServiceImpl) {
        return Preconditions.checkNotNull(instance.provideAuthCredentialsService(authCredentialsServiceImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
