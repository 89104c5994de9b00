/*
 * Dagger module that tells the graph how to build the data layer. Retrofit endpoint interfaces are
 * generated from an injected Retrofit instance, and each service or storage interface is bound to
 * a concrete implementation that Dagger builds and passes in. Every provider is @Singleton, so
 * each class asking for one of these interfaces within the same component gets the same shared
 * instance. Retrofit itself is not provided here, so the component must get it from elsewhere in
 * the graph or compilation fails.
 */
package org.lanvetor.runraces.android.data

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import org.lanvetor.runraces.android.data.entities.address.AddressService
import org.lanvetor.runraces.android.data.entities.address.AddressServiceImpl
import org.lanvetor.runraces.android.data.entities.auth.AuthCredentialsService
import org.lanvetor.runraces.android.data.entities.auth.AuthCredentialsServiceImpl
import org.lanvetor.runraces.android.data.entities.auth.AuthService
import org.lanvetor.runraces.android.data.entities.auth.AuthServiceImpl
import org.lanvetor.runraces.android.data.entities.auth.BinaryPrefsCredentialsStorageImpl
import org.lanvetor.runraces.android.data.entities.auth.CredentialsStorage
import org.lanvetor.runraces.android.data.entities.event.AddressComponentResource
import org.lanvetor.runraces.android.data.entities.event.EventFilters
import org.lanvetor.runraces.android.data.entities.event.EventResource
import org.lanvetor.runraces.android.data.entities.event.EventService
import org.lanvetor.runraces.android.data.entities.event.EventServiceImpl
import org.lanvetor.runraces.android.data.entities.event.EventSortSettings
import org.lanvetor.runraces.android.data.entities.event.EventSortSettingsImpl
import org.lanvetor.runraces.android.data.entities.eventproposal.EventProposalService
import org.lanvetor.runraces.android.data.entities.eventproposal.EventProposalServiceImpl
import org.lanvetor.runraces.android.data.entities.feedback.FeedbackResource
import org.lanvetor.runraces.android.data.entities.feedback.FeedbackService
import org.lanvetor.runraces.android.data.entities.feedback.FeedbackServiceImpl
import org.lanvetor.runraces.android.data.entities.file.FileService
import org.lanvetor.runraces.android.data.entities.file.FileServiceImpl
import org.lanvetor.runraces.android.data.entities.geolocation.GeoLocationService
import org.lanvetor.runraces.android.data.entities.geolocation.GeoLocationServiceImpl
import org.lanvetor.runraces.android.data.entities.training.TrainingService
import org.lanvetor.runraces.android.data.entities.training.TrainingServiceImpl
import org.lanvetor.runraces.android.data.entities.training.localstore.TrainingLocalStore
import org.lanvetor.runraces.android.data.entities.training.localstore.TrainingLocalStoreImpl
import org.lanvetor.runraces.android.data.entities.user.UserService
import org.lanvetor.runraces.android.data.entities.user.UserServiceImpl

import retrofit2.Retrofit

/**
 * Providers are instance methods, so Dagger needs a module instance; with the no-argument
 * constructor it can create one itself when the component is built.
 */
@Module
class AppDataModule {

    @Provides
    @Singleton
    fun provideEventResource(retrofit: Retrofit): EventResource {
        // Retrofit generates a proxy for the annotated endpoint interface at runtime; if the type
        // is not a plain interface, create throws here, not at compile time.
        return retrofit.create(EventResource::class.java)
    }

    @Provides
    @Singleton
    fun provideEventFilters(): EventFilters {
        // Because of @Singleton, instance is read at most once per component, and its
        // result is reused from then on.
        return EventFilters.instance
    }

    /**
     * Binding pattern used by the providers below: the interface is scoped here, so it resolves to
     * one instance, but a direct request for EventSortSettingsImpl gets its own instance unless
     * that class is scoped as well.
     */
    @Provides
    @Singleton
    fun provideEventSortSettings(eventSortSettingsImpl: EventSortSettingsImpl): EventSortSettings {
        return eventSortSettingsImpl
    }

    @Provides
    @Singleton
    fun provideEventService(eventService: EventServiceImpl): EventService {
        return eventService
    }

    @Provides
    @Singleton
    fun provideAddressComponentResource(retrofit: Retrofit): AddressComponentResource {
        // Same generated-proxy approach as the event endpoint; every resource built from this
        // Retrofit shares its base URL and converters.
        return retrofit.create(AddressComponentResource::class.java)
    }

    @Provides
    @Singleton
    fun provideFeedbackResource(retrofit: Retrofit): FeedbackResource {
        return retrofit.create(FeedbackResource::class.java)
    }

    @Provides
    @Singleton
    fun provideFeedbackService(feedbackService: FeedbackServiceImpl): FeedbackService {
        return feedbackService
    }

    @Provides
    @Singleton
    fun provideCredentialsStorage(credentialsStorage: BinaryPrefsCredentialsStorageImpl): CredentialsStorage {
        return credentialsStorage
    }

    @Provides
    @Singleton
    fun provideAuthService(authServiceImpl: AuthServiceImpl): AuthService {
        return authServiceImpl
    }

    @Provides
    @Singleton
    fun provideAuthCredentialsService(authCredentialsService: AuthCredentialsServiceImpl): AuthCredentialsService {
        return authCredentialsService
    }

    @Provides
    @Singleton
    fun provideUserService(userServiceImpl: UserServiceImpl): UserService {
        return userServiceImpl
    }

    /**
     * The order of providers in this class has no effect; Dagger resolves the graph by type, not
     * by declaration order.
     */
    @Provides
    @Singleton
    fun provideTrainingService(trainingServiceImpl: TrainingServiceImpl): TrainingService {
        return trainingServiceImpl
    }

    @Provides
    @Singleton
    fun provideTrainingLocalStore(trainingLocalStoreImpl: TrainingLocalStoreImpl): TrainingLocalStore {
        return trainingLocalStoreImpl
    }

    @Provides
    @Singleton
    fun provideGeoLocationService(geoLocationServiceImpl: GeoLocationServiceImpl): GeoLocationService {
        return geoLocationServiceImpl
    }

    @Provides
    @Singleton
    fun provideAddressService(addressServiceImpl: AddressServiceImpl): AddressService {
        return addressServiceImpl
    }

    @Provides
    @Singleton
    fun provideFileService(fileServiceImpl: FileServiceImpl): FileService {
        return fileServiceImpl
    }

    @Provides
    @Singleton
    fun provideEventProposalService(eventProposalServiceImpl: EventProposalServiceImpl): EventProposalService {
        // As with every binding here, a missing or duplicate binding for this interface is
        // reported by Dagger at compile time.
        return eventProposalServiceImpl
    }
}
