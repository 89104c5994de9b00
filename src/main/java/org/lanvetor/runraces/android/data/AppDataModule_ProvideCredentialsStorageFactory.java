/*
 * Provides the CredentialsStorage binding, backed by BinaryPrefsCredentialsStorageImpl, through
 * AppDataModule.provideCredentialsStorage. The factory holds no state beyond the module and the
 * implementation provider. Any single-instance behaviour must therefore come from the provider or
 * the module. get() and the static proxy share one rule: a null from the module is refused.
 */
package org.lanvetor.runraces.android.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.entities.auth.BinaryPrefsCredentialsStorageImpl;
import org.lanvetor.runraces.android.data.entities.auth.CredentialsStorage;

public final class AppDataModule_ProvideCredentialsStorageFactory implements Factory<CredentialsStorage> {
    private final AppDataModule module;
    /**
     * Supplies the concrete storage object and is asked once each time get() runs.
     */
    private final Provider<BinaryPrefsCredentialsStorageImpl> credentialsStorageProvider;

    public AppDataModule_ProvideCredentialsStorageFactory(AppDataModule module, Provider<BinaryPrefsCredentialsStorageImpl> credentialsStorageProvider) {
        this.module = module;
        this.credentialsStorageProvider = credentialsStorageProvider;
    }

    @Override
    public CredentialsStorage get() {
        return Preconditions.checkNotNull(module.provideCredentialsStorage(credentialsStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppDataModule_ProvideCredentialsStorageFactory create(AppDataModule module, Provider<BinaryPrefsCredentialsStorageImpl> credentialsStorageProvider) {
        return new AppDataModule_ProvideCredentialsStorageFactory(module, credentialsStorageProvider);
    }

    /**
     * Proxies {@link AppDataModule#provideCredentialsStorage(BinaryPrefsCredentialsStorageImpl)}.
     */
    public static CredentialsStorage proxyProvideCredentialsStorage(AppDataModule instance, BinaryPrefsCredentialsStorageImpl binaryPrefsCredentialsStorageImpl) {
        // Makes the same module call as get(), but with the implementation passed in. A null
        // result raises a NullPointerException with the message shown.
        return Preconditions.checkNotNull(instance.provideCredentialsStorage(binaryPrefsCredentialsStorageImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
