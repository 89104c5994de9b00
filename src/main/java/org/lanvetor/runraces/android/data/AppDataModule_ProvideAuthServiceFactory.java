/*
 * Turns an AuthServiceImpl into the AuthService binding via AppDataModule.provideAuthService,
 * pulling the implementation from its provider on every get() call.
 */
package org.lanvetor.runraces.android.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.entities.auth.AuthService;
import org.lanvetor.runraces.android.data.entities.auth.AuthServiceImpl;

public final class AppDataModule_ProvideAuthServiceFactory implements Factory<AuthService> {
    private final AppDataModule module;
    private final Provider<AuthServiceImpl> authServiceImplProvider;

    public AppDataModule_ProvideAuthServiceFactory(AppDataModule module, Provider<AuthServiceImpl> authServiceImplProvider) {
        this.module = module;
        this.authServiceImplProvider = authServiceImplProvider;
    }

    /**
     * The provider runs before the module. If the module then returns null, the call fails fast
     * with a NullPointerException and nothing is injected.
     */
    @Override
    public AuthService get() {
        return Preconditions.checkNotNull(module.provideAuthService(authServiceImplProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppDataModule_ProvideAuthServiceFactory create(AppDataModule module, Provider<AuthServiceImpl> authServiceImplProvider) {
        return new AppDataModule_ProvideAuthServiceFactory(module, authServiceImplProvider);
    }

    /**
     * Proxies {@link AppDataModule#provideAuthService(AuthServiceImpl)}.
     */
    public static AuthService proxyProvideAuthService(AppDataModule instance, AuthServiceImpl authServiceImpl) {
        // Applies the module method to an AuthServiceImpl the caller already holds, with the same
        // null check as get().
        return Preconditions.checkNotNull(instance.provideAuthService(authServiceImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
