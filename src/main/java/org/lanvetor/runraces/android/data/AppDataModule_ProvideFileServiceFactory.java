/*
 * Supplies the FileService binding by passing a FileServiceImpl from its provider through
 * AppDataModule.provideFileService. The factory only stores the module and the provider, and each
 * get() call repeats the full lookup and module call.
 */
package org.lanvetor.runraces.android.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.entities.file.FileService;
import org.lanvetor.runraces.android.data.entities.file.FileServiceImpl;

public final class AppDataModule_ProvideFileServiceFactory implements Factory<FileService> {
    private final AppDataModule module;
    private final Provider<FileServiceImpl> fileServiceImplProvider;

    public AppDataModule_ProvideFileServiceFactory(AppDataModule module, Provider<FileServiceImpl> fileServiceImplProvider) {
        this.module = module;
        this.fileServiceImplProvider = fileServiceImplProvider;
    }

    /**
     * Checks the module's result and throws a NullPointerException with the message shown if it is
     * null.
     */
    @Override
    public FileService get() {
        return Preconditions.checkNotNull(module.provideFileService(fileServiceImplProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppDataModule_ProvideFileServiceFactory create(AppDataModule module, Provider<FileServiceImpl> fileServiceImplProvider) {
        return new AppDataModule_ProvideFileServiceFactory(module, fileServiceImplProvider);
    }

    /**
     * Proxies {@link AppDataModule#provideFileService(FileServiceImpl)}.
     */
    public static FileService proxyProvideFileService(AppDataModule instance, FileServiceImpl fileServiceImpl) {
        // For callers that already hold a FileServiceImpl, applies the module method directly with
        // the same null check.
        return Preconditions.checkNotNull(instance.provideFileService(fileServiceImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
