/*
 * Builds and holds the application's object graph. A Builder-made instance first wires app-wide
 * services in initialize: storage, credentials, HTTP and API clients, navigation, analytics,
 * location and permissions. The inner screen components returned by the plus methods then reuse
 * those shared providers to assemble presenters, adapters and helpers for each screen. Providers
 * wrapped in DoubleCheck.provider create their object on the first get() and return that same
 * object afterwards. As a result, every screen built from one component shares one database, one
 * Router, one EventFilters and so on. Callers must use builder(), then appModule(...), then
 * build() before calling any inject or plus method.
 */
package org.lanvetor.runraces.android.di;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.lanvetor.runraces.android.components.AppContext;
import org.lanvetor.runraces.android.components.AppContext_MembersInjector;
import org.lanvetor.runraces.android.components.TrainingLocationService;
import org.lanvetor.runraces.android.components.TrainingLocationService_MembersInjector;
import org.lanvetor.runraces.android.data.AppDataModule;
import org.lanvetor.runraces.android.data.AppDataModule_ProvideAddressComponentResourceFactory;
import org.lanvetor.runraces.android.data.AppDataModule_ProvideAddressServiceFactory;
import org.lanvetor.runraces.android.data.AppDataModule_ProvideAuthCredentialsServiceFactory;
import org.lanvetor.runraces.android.data.AppDataModule_ProvideAuthServiceFactory;
import org.lanvetor.runraces.android.data.AppDataModule_ProvideCredentialsStorageFactory;
import org.lanvetor.runraces.android.data.AppDataModule_ProvideEventFiltersFactory;
import org.lanvetor.runraces.android.data.AppDataModule_ProvideEventProposalServiceFactory;
import org.lanvetor.runraces.android.data.AppDataModule_ProvideEventResourceFactory;
import org.lanvetor.runraces.android.data.AppDataModule_ProvideEventServiceFactory;
import org.lanvetor.runraces.android.data.AppDataModule_ProvideEventSortSettingsFactory;
import org.lanvetor.runraces.android.data.AppDataModule_ProvideFeedbackResourceFactory;
import org.lanvetor.runraces.android.data.AppDataModule_ProvideFeedbackServiceFactory;
import org.lanvetor.runraces.android.data.AppDataModule_ProvideFileServiceFactory;
import org.lanvetor.runraces.android.data.AppDataModule_ProvideGeoLocationServiceFactory;
import org.lanvetor.runraces.android.data.AppDataModule_ProvideTrainingLocalStoreFactory;
import org.lanvetor.runraces.android.data.AppDataModule_ProvideTrainingServiceFactory;
import org.lanvetor.runraces.android.data.AppDataModule_ProvideUserServiceFactory;
import org.lanvetor.runraces.android.data.analytics.AnalyticsModule;
import org.lanvetor.runraces.android.data.analytics.AnalyticsModule_FirebaseAnalyticsFactory;
import org.lanvetor.runraces.android.data.analytics.AnalyticsModule_FirebaseAnalyticsServiceFactory;
import org.lanvetor.runraces.android.data.analytics.AnalyticsService;
import org.lanvetor.runraces.android.data.analytics.FirebaseAnalyticsService_Factory;
import org.lanvetor.runraces.android.data.entities.address.AddressService;
import org.lanvetor.runraces.android.data.entities.address.AddressServiceImpl_Factory;
import org.lanvetor.runraces.android.data.entities.auth.AuthCredentialsService;
import org.lanvetor.runraces.android.data.entities.auth.AuthCredentialsServiceImpl_Factory;
import org.lanvetor.runraces.android.data.entities.auth.AuthService;
import org.lanvetor.runraces.android.data.entities.auth.AuthServiceImpl_Factory;
import org.lanvetor.runraces.android.data.entities.auth.BinaryPrefsCredentialsStorageImpl_Factory;
import org.lanvetor.runraces.android.data.entities.auth.CredentialsStorage;
import org.lanvetor.runraces.android.data.entities.event.AddressComponentResource;
import org.lanvetor.runraces.android.data.entities.event.EventFilters;
import org.lanvetor.runraces.android.data.entities.event.EventResource;
import org.lanvetor.runraces.android.data.entities.event.EventService;
import org.lanvetor.runraces.android.data.entities.event.EventServiceImpl_Factory;
import org.lanvetor.runraces.android.data.entities.event.EventSortSettings;
import org.lanvetor.runraces.android.data.entities.event.EventSortSettingsImpl_Factory;
import org.lanvetor.runraces.android.data.entities.event.model.Event;
import org.lanvetor.runraces.android.data.entities.eventproposal.EventProposalService;
import org.lanvetor.runraces.android.data.entities.eventproposal.EventProposalServiceImpl_Factory;
import org.lanvetor.runraces.android.data.entities.feedback.FeedbackResource;
import org.lanvetor.runraces.android.data.entities.feedback.FeedbackService;
import org.lanvetor.runraces.android.data.entities.feedback.FeedbackServiceImpl_Factory;
import org.lanvetor.runraces.android.data.entities.file.FileService;
import org.lanvetor.runraces.android.data.entities.file.FileServiceImpl_Factory;
import org.lanvetor.runraces.android.data.entities.geolocation.GeoLocationService;
import org.lanvetor.runraces.android.data.entities.geolocation.GeoLocationServiceImpl_Factory;
import org.lanvetor.runraces.android.data.entities.other.LocaleInfo;
import org.lanvetor.runraces.android.data.entities.training.TrainingService;
import org.lanvetor.runraces.android.data.entities.training.TrainingServiceImpl_Factory;
import org.lanvetor.runraces.android.data.entities.training.localstore.TrainingLocalStore;
import org.lanvetor.runraces.android.data.entities.training.localstore.TrainingLocalStoreImpl_Factory;
import org.lanvetor.runraces.android.data.entities.training.synchronizer.SynchronizeTrainingsTask;
import org.lanvetor.runraces.android.data.entities.training.synchronizer.TrainingsSynchronizerImpl;
import org.lanvetor.runraces.android.data.entities.user.UserService;
import org.lanvetor.runraces.android.data.entities.user.UserServiceImpl_Factory;
import org.lanvetor.runraces.android.data.localstore.AppRoomDatabase;
import org.lanvetor.runraces.android.data.localstore.LocalStorageModule;
import org.lanvetor.runraces.android.data.localstore.LocalStorageModule_ProvideAppDatabaseFactory;
import org.lanvetor.runraces.android.data.location.LocationDataSource;
import org.lanvetor.runraces.android.data.location.LocationModule;
import org.lanvetor.runraces.android.data.location.LocationModule_LocationDataSourceFactory;
import org.lanvetor.runraces.android.data.network.AuthInterceptor_Factory;
import org.lanvetor.runraces.android.data.network.NetworkModule;
import org.lanvetor.runraces.android.data.network.NetworkModule_ProvideApiClientFactory;
import org.lanvetor.runraces.android.data.network.NetworkModule_ProvideAuthOkHttpClientFactory;
import org.lanvetor.runraces.android.data.network.NetworkModule_ProvideCallAdapterFactoryFactory;
import org.lanvetor.runraces.android.data.network.NetworkModule_ProvideConverterFactoryFactory;
import org.lanvetor.runraces.android.data.network.NetworkModule_ProvideNonAuthApiClientFactory;
import org.lanvetor.runraces.android.data.network.NetworkModule_ProvideObjectMapperFactory;
import org.lanvetor.runraces.android.data.network.NetworkModule_ProvideOkHttpClientFactory;
import org.lanvetor.runraces.android.data.network.NetworkModule_ProvideRetrofitFactory;
import org.lanvetor.runraces.android.data.network.api.ApiClient;
import org.lanvetor.runraces.android.data.permission.PermissionDataSource;
import org.lanvetor.runraces.android.data.permission.PermissionModule;
import org.lanvetor.runraces.android.data.permission.PermissionModule_PermissionDataSourceFactory;
import org.lanvetor.runraces.android.domain.auth.LogoutUseCase_Factory;
import org.lanvetor.runraces.android.ui.activity.auth.AuthScreenActivity;
import org.lanvetor.runraces.android.ui.activity.auth.AuthScreenActivity_MembersInjector;
import org.lanvetor.runraces.android.ui.activity.auth.AuthScreenComponent;
import org.lanvetor.runraces.android.ui.activity.auth.AuthScreenModule;
import org.lanvetor.runraces.android.ui.activity.auth.AuthScreenModule_AuthStartScreenFactory;
import org.lanvetor.runraces.android.ui.activity.auth.AuthScreenModule_PresenterFactory;
import org.lanvetor.runraces.android.ui.activity.auth.AuthScreenModule_StartScreenDataFactory;
import org.lanvetor.runraces.android.ui.activity.auth.AuthScreenPresenter_Factory;
import org.lanvetor.runraces.android.ui.activity.authoptions.AuthOptionsScreenActivity;
import org.lanvetor.runraces.android.ui.activity.authoptions.AuthOptionsScreenActivity_MembersInjector;
import org.lanvetor.runraces.android.ui.activity.authoptions.AuthOptionsScreenComponent;
import org.lanvetor.runraces.android.ui.activity.authoptions.AuthOptionsScreenModule;
import org.lanvetor.runraces.android.ui.activity.authoptions.AuthOptionsScreenModule_DisplayModeFactory;
import org.lanvetor.runraces.android.ui.activity.authoptions.AuthOptionsScreenModule_PresenterFactory;
import org.lanvetor.runraces.android.ui.activity.authoptions.AuthOptionsScreenPresenter_Factory;
import org.lanvetor.runraces.android.ui.activity.base.BaseScreenComponent;
import org.lanvetor.runraces.android.ui.activity.base.BaseScreenContract;
import org.lanvetor.runraces.android.ui.activity.base.BaseScreenModule;
import org.lanvetor.runraces.android.ui.activity.base.BaseScreenModule_PresenterFactory;
import org.lanvetor.runraces.android.ui.activity.base.BaseScreenModule_ShouldMonitorAuthStatusFactory;
import org.lanvetor.runraces.android.ui.activity.base.BaseScreenPresenter_Factory;
import org.lanvetor.runraces.android.ui.activity.container.ContainerScreenActivity;
import org.lanvetor.runraces.android.ui.activity.container.ContainerScreenActivity_MembersInjector;
import org.lanvetor.runraces.android.ui.activity.container.ContainerScreenComponent;
import org.lanvetor.runraces.android.ui.activity.container.ContainerScreenModule;
import org.lanvetor.runraces.android.ui.activity.container.ContainerScreenModule_PresenterFactory;
import org.lanvetor.runraces.android.ui.activity.container.ContainerScreenModule_StartScreenDataFactory;
import org.lanvetor.runraces.android.ui.activity.container.ContainerScreenModule_StartScreenFactory;
import org.lanvetor.runraces.android.ui.activity.container.ContainerScreenPresenter_Factory;
import org.lanvetor.runraces.android.ui.activity.eventdetails.EventDetailsActivity;
import org.lanvetor.runraces.android.ui.activity.eventdetails.EventDetailsActivity_MembersInjector;
import org.lanvetor.runraces.android.ui.activity.eventdetails.EventDetailsComponent;
import org.lanvetor.runraces.android.ui.activity.eventdetails.EventDetailsModule;
import org.lanvetor.runraces.android.ui.activity.eventdetails.EventDetailsModule_PresenterFactory;
import org.lanvetor.runraces.android.ui.activity.eventdetails.EventDetailsModule_ProvideEventDetailsScreenViewFactory;
import org.lanvetor.runraces.android.ui.activity.eventdetails.EventDetailsModule_ProvideEventFactory;
import org.lanvetor.runraces.android.ui.activity.eventdetails.EventDetailsPresenter;
import org.lanvetor.runraces.android.ui.activity.eventdetails.EventDetailsPresenter_Factory;
import org.lanvetor.runraces.android.ui.activity.eventdetails.EventDetailsScreenContract;
import org.lanvetor.runraces.android.ui.activity.eventfilters.EventFiltersActivity;
import org.lanvetor.runraces.android.ui.activity.eventfilters.EventFiltersActivity_MembersInjector;
import org.lanvetor.runraces.android.ui.activity.eventfilters.EventFiltersComponent;
import org.lanvetor.runraces.android.ui.activity.eventfilters.EventFiltersModule;
import org.lanvetor.runraces.android.ui.activity.eventfilters.EventFiltersModule_DistanceNamesFactory;
import org.lanvetor.runraces.android.ui.activity.eventfilters.EventFiltersModule_PresenterFactory;
import org.lanvetor.runraces.android.ui.activity.eventfilters.EventFiltersModule_ProvideEventFiltersScreenViewFactory;
import org.lanvetor.runraces.android.ui.activity.eventfilters.EventFiltersModule_ShouldCreatePendingFilterSetFactory;
import org.lanvetor.runraces.android.ui.activity.eventfilters.EventFiltersModule_SortVariantNamesFactory;
import org.lanvetor.runraces.android.ui.activity.eventfilters.EventFiltersModule_TagNamesFactory;
import org.lanvetor.runraces.android.ui.activity.eventfilters.EventFiltersPresenter;
import org.lanvetor.runraces.android.ui.activity.eventfilters.EventFiltersPresenter_Factory;
import org.lanvetor.runraces.android.ui.activity.eventfilters.EventFiltersScreenContract;
import org.lanvetor.runraces.android.ui.activity.eventfilters.dateFilter.DateFilterActivity;
import org.lanvetor.runraces.android.ui.activity.eventfilters.dateFilter.DateFilterActivity_MembersInjector;
import org.lanvetor.runraces.android.ui.activity.eventfilters.dateFilter.DateFilterComponent;
import org.lanvetor.runraces.android.ui.activity.eventfilters.dateFilter.DateFilterModule;
import org.lanvetor.runraces.android.ui.activity.eventfilters.dateFilter.DateFilterModule_PresenterFactory;
import org.lanvetor.runraces.android.ui.activity.eventfilters.dateFilter.DateFilterModule_ProvideDateFilterScreenViewFactory;
import org.lanvetor.runraces.android.ui.activity.eventfilters.dateFilter.DateFilterPresenter;
import org.lanvetor.runraces.android.ui.activity.eventfilters.dateFilter.DateFilterPresenter_Factory;
import org.lanvetor.runraces.android.ui.activity.eventfilters.dateFilter.DateFilterScreenContract;
import org.lanvetor.runraces.android.ui.activity.eventlist.EventListScreenActivity;
import org.lanvetor.runraces.android.ui.activity.eventlist.EventListScreenActivity_MembersInjector;
import org.lanvetor.runraces.android.ui.activity.eventlist.EventListScreenComponent;
import org.lanvetor.runraces.android.ui.activity.eventlist.EventListScreenContract;
import org.lanvetor.runraces.android.ui.activity.eventlist.EventListScreenModule;
import org.lanvetor.runraces.android.ui.activity.eventlist.EventListScreenModule_PresenterFactory;
import org.lanvetor.runraces.android.ui.activity.favorite.FavoriteEventsScreenActivity;
import org.lanvetor.runraces.android.ui.activity.favorite.FavoriteEventsScreenComponent;
import org.lanvetor.runraces.android.ui.activity.favorite.FavoriteEventsScreenModule;
import org.lanvetor.runraces.android.ui.activity.favorite.FavoriteEventsScreenModule_PresenterFactory;
import org.lanvetor.runraces.android.ui.activity.favorite.FavoriteEventsScreenModule_ProvideScreenViewFactory;
import org.lanvetor.runraces.android.ui.activity.favorite.FavoriteEventsScreenPresenter;
import org.lanvetor.runraces.android.ui.activity.feedback.FeedbackMessageActivity;
import org.lanvetor.runraces.android.ui.activity.feedback.FeedbackMessageActivity_MembersInjector;
import org.lanvetor.runraces.android.ui.activity.feedback.FeedbackMessageComponent;
import org.lanvetor.runraces.android.ui.activity.feedback.FeedbackMessageModule;
import org.lanvetor.runraces.android.ui.activity.feedback.FeedbackMessageModule_PresenterFactory;
import org.lanvetor.runraces.android.ui.activity.feedback.FeedbackMessageModule_ProvideScreenViewFactory;
import org.lanvetor.runraces.android.ui.activity.feedback.FeedbackMessagePresenter;
import org.lanvetor.runraces.android.ui.activity.feedback.FeedbackMessagePresenter_Factory;
import org.lanvetor.runraces.android.ui.activity.feedback.FeedbackMessageScreenContract;
import org.lanvetor.runraces.android.ui.activity.main.MainActivity;
import org.lanvetor.runraces.android.ui.activity.main.MainActivity_MembersInjector;
import org.lanvetor.runraces.android.ui.activity.main.MainScreenComponent;
import org.lanvetor.runraces.android.ui.activity.main.MainScreenModule;
import org.lanvetor.runraces.android.ui.activity.main.MainScreenModule_PresenterFactory;
import org.lanvetor.runraces.android.ui.activity.main.MainScreenPresenter_Factory;
import org.lanvetor.runraces.android.ui.activity.map.EventBucketMapComponent;
import org.lanvetor.runraces.android.ui.activity.map.EventBucketMapModule;
import org.lanvetor.runraces.android.ui.activity.map.EventBucketMapModule_ProvideEventBucketMapScreenViewFactory;
import org.lanvetor.runraces.android.ui.activity.map.EventBucketMapModule_TaskPresenterFactory;
import org.lanvetor.runraces.android.ui.activity.map.EventBucketMapScreenContract;
import org.lanvetor.runraces.android.ui.activity.map.EventBucketMapScreenPresenter_Factory;
import org.lanvetor.runraces.android.ui.activity.splash.SplashScreenActivity;
import org.lanvetor.runraces.android.ui.activity.splash.SplashScreenActivity_MembersInjector;
import org.lanvetor.runraces.android.ui.activity.splash.SplashScreenComponent;
import org.lanvetor.runraces.android.ui.activity.splash.SplashScreenModule;
import org.lanvetor.runraces.android.ui.activity.splash.SplashScreenModule_PresenterFactory;
import org.lanvetor.runraces.android.ui.activity.splash.SplashScreenPresenter_Factory;
import org.lanvetor.runraces.android.ui.adapter.delegates.SeparatorLineViewModelDelegate;
import org.lanvetor.runraces.android.ui.fragment.authoptions.AuthOptionsComponent;
import org.lanvetor.runraces.android.ui.fragment.authoptions.AuthOptionsFragment;
import org.lanvetor.runraces.android.ui.fragment.authoptions.AuthOptionsFragment_MembersInjector;
import org.lanvetor.runraces.android.ui.fragment.authoptions.AuthOptionsModule;
import org.lanvetor.runraces.android.ui.fragment.authoptions.AuthOptionsModule_DisplayModeFactory;
import org.lanvetor.runraces.android.ui.fragment.authoptions.AuthOptionsModule_PresenterFactory;
import org.lanvetor.runraces.android.ui.fragment.authoptions.AuthOptionsPresenter_Factory;
import org.lanvetor.runraces.android.ui.fragment.avataractions.AvatarActionsComponent;
import org.lanvetor.runraces.android.ui.fragment.avataractions.AvatarActionsFragment;
import org.lanvetor.runraces.android.ui.fragment.avataractions.AvatarActionsFragment_MembersInjector;
import org.lanvetor.runraces.android.ui.fragment.avataractions.AvatarActionsModule;
import org.lanvetor.runraces.android.ui.fragment.avataractions.AvatarActionsModule_PresenterFactory;
import org.lanvetor.runraces.android.ui.fragment.avataractions.AvatarActionsPresenter_Factory;
import org.lanvetor.runraces.android.ui.fragment.avatarselector.AvatarSelectorComponent;
import org.lanvetor.runraces.android.ui.fragment.avatarselector.AvatarSelectorFragment;
import org.lanvetor.runraces.android.ui.fragment.avatarselector.AvatarSelectorFragment_MembersInjector;
import org.lanvetor.runraces.android.ui.fragment.avatarselector.AvatarSelectorModule;
import org.lanvetor.runraces.android.ui.fragment.avatarselector.AvatarSelectorModule_PresenterFactory;
import org.lanvetor.runraces.android.ui.fragment.avatarselector.AvatarSelectorPresenter_Factory;
import org.lanvetor.runraces.android.ui.fragment.countryfilterlist.CountryFilterListComponent;
import org.lanvetor.runraces.android.ui.fragment.countryfilterlist.CountryFilterListFragment;
import org.lanvetor.runraces.android.ui.fragment.countryfilterlist.CountryFilterListFragment_MembersInjector;
import org.lanvetor.runraces.android.ui.fragment.countryfilterlist.CountryFilterListModule;
import org.lanvetor.runraces.android.ui.fragment.countryfilterlist.CountryFilterListModule_ActivityContextFactory;
import org.lanvetor.runraces.android.ui.fragment.countryfilterlist.CountryFilterListModule_PresenterFactory;
import org.lanvetor.runraces.android.ui.fragment.countryfilterlist.CountryFilterListModule_ProvideCountriesFactory;
import org.lanvetor.runraces.android.ui.fragment.countryfilterlist.CountryFilterListModule_ProvideListItemClickListenerFactory;
import org.lanvetor.runraces.android.ui.fragment.countryfilterlist.CountryFilterListPresenter_Factory;
import org.lanvetor.runraces.android.ui.fragment.countryfilterlist.adapter.CountryFilterListAdapter;
import org.lanvetor.runraces.android.ui.fragment.countrylist.CountryListComponent;
import org.lanvetor.runraces.android.ui.fragment.countrylist.CountryListFragment;
import org.lanvetor.runraces.android.ui.fragment.countrylist.CountryListFragment_MembersInjector;
import org.lanvetor.runraces.android.ui.fragment.countrylist.CountryListModule;
import org.lanvetor.runraces.android.ui.fragment.countrylist.CountryListModule_ActivityContextFactory;
import org.lanvetor.runraces.android.ui.fragment.countrylist.CountryListModule_PresenterFactory;
import org.lanvetor.runraces.android.ui.fragment.countrylist.CountryListModule_ProvideCountryNameFactory;
import org.lanvetor.runraces.android.ui.fragment.countrylist.CountryListModule_ProvideListItemClickListenerFactory;
import org.lanvetor.runraces.android.ui.fragment.countrylist.CountryListPresenter_Factory;
import org.lanvetor.runraces.android.ui.fragment.countrylist.adapter.AlphabetViewModelDelegate;
import org.lanvetor.runraces.android.ui.fragment.countrylist.adapter.CountryListAdapter;
import org.lanvetor.runraces.android.ui.fragment.countrylist.adapter.CountryViewModelDelegate;
import org.lanvetor.runraces.android.ui.fragment.countrymonthsevents.CountryMonthsEventsComponent;
import org.lanvetor.runraces.android.ui.fragment.countrymonthsevents.CountryMonthsEventsFragment;
import org.lanvetor.runraces.android.ui.fragment.countrymonthsevents.CountryMonthsEventsFragment_MembersInjector;
import org.lanvetor.runraces.android.ui.fragment.countrymonthsevents.CountryMonthsEventsModule;
import org.lanvetor.runraces.android.ui.fragment.countrymonthsevents.CountryMonthsEventsModule_PresenterFactory;
import org.lanvetor.runraces.android.ui.fragment.countrymonthsevents.CountryMonthsEventsModule_ProvideActivityContextFactory;
import org.lanvetor.runraces.android.ui.fragment.countrymonthsevents.CountryMonthsEventsModule_ProvideCountryEventsFactory;
import org.lanvetor.runraces.android.ui.fragment.countrymonthsevents.CountryMonthsEventsModule_ProvideListItemClickListenerFactory;
import org.lanvetor.runraces.android.ui.fragment.countrymonthsevents.CountryMonthsEventsModule_RouterFactory;
import org.lanvetor.runraces.android.ui.fragment.countrymonthsevents.CountryMonthsEventsPresenter_Factory;
import org.lanvetor.runraces.android.ui.fragment.countrymonthsevents.adapter.MonthEventsAdapter;
import org.lanvetor.runraces.android.ui.fragment.countrymonthsevents.adapter.MonthEventsViewModelDelegate;
import org.lanvetor.runraces.android.ui.fragment.eventproposal.EventProposalComponent;
import org.lanvetor.runraces.android.ui.fragment.eventproposal.EventProposalFragment;
import org.lanvetor.runraces.android.ui.fragment.eventproposal.EventProposalFragment_MembersInjector;
import org.lanvetor.runraces.android.ui.fragment.eventproposal.EventProposalModule;
import org.lanvetor.runraces.android.ui.fragment.eventproposal.EventProposalModule_PresenterFactory;
import org.lanvetor.runraces.android.ui.fragment.eventproposal.EventProposalPresenter_Factory;
import org.lanvetor.runraces.android.ui.fragment.eventsbycountry.EventsByCountryComponent;
import org.lanvetor.runraces.android.ui.fragment.eventsbycountry.EventsByCountryFragment;
import org.lanvetor.runraces.android.ui.fragment.eventsbycountry.EventsByCountryFragment_MembersInjector;
import org.lanvetor.runraces.android.ui.fragment.eventsbycountry.EventsByCountryModule;
import org.lanvetor.runraces.android.ui.fragment.eventsbycountry.EventsByCountryModule_PresenterFactory;
import org.lanvetor.runraces.android.ui.fragment.eventsbycountry.EventsByCountryModule_ProvideActivityContextFactory;
import org.lanvetor.runraces.android.ui.fragment.eventsbycountry.EventsByCountryModule_ProvideListItemClickListenerFactory;
import org.lanvetor.runraces.android.ui.fragment.eventsbycountry.EventsByCountryModule_RouterFactory;
import org.lanvetor.runraces.android.ui.fragment.eventsbycountry.EventsByCountryPresenter_Factory;
import org.lanvetor.runraces.android.ui.fragment.eventsbycountry.adapter.CountryEventsViewModelDelegate;
import org.lanvetor.runraces.android.ui.fragment.eventsbycountry.adapter.EventsByCountryAdapter;
import org.lanvetor.runraces.android.ui.fragment.eventsmap.EventsMapComponent;
import org.lanvetor.runraces.android.ui.fragment.eventsmap.EventsMapFragment;
import org.lanvetor.runraces.android.ui.fragment.eventsmap.EventsMapFragment_MembersInjector;
import org.lanvetor.runraces.android.ui.fragment.eventsmap.EventsMapModule;
import org.lanvetor.runraces.android.ui.fragment.eventsmap.EventsMapModule_PresenterFactory;
import org.lanvetor.runraces.android.ui.fragment.eventsmap.EventsMapPresenter_Factory;
import org.lanvetor.runraces.android.ui.fragment.genderselector.GenderSelectorComponent;
import org.lanvetor.runraces.android.ui.fragment.genderselector.GenderSelectorFragment;
import org.lanvetor.runraces.android.ui.fragment.genderselector.GenderSelectorFragment_MembersInjector;
import org.lanvetor.runraces.android.ui.fragment.genderselector.GenderSelectorModule;
import org.lanvetor.runraces.android.ui.fragment.genderselector.GenderSelectorModule_PresenterFactory;
import org.lanvetor.runraces.android.ui.fragment.genderselector.GenderSelectorPresenter_Factory;
import org.lanvetor.runraces.android.ui.fragment.login.LoginComponent;
import org.lanvetor.runraces.android.ui.fragment.login.LoginFragment;
import org.lanvetor.runraces.android.ui.fragment.login.LoginFragment_MembersInjector;
import org.lanvetor.runraces.android.ui.fragment.login.LoginModule;
import org.lanvetor.runraces.android.ui.fragment.login.LoginModule_PresenterFactory;
import org.lanvetor.runraces.android.ui.fragment.login.LoginPresenter_Factory;
import org.lanvetor.runraces.android.ui.fragment.maineventlist.MainEventListComponent;
import org.lanvetor.runraces.android.ui.fragment.maineventlist.MainEventListFragment;
import org.lanvetor.runraces.android.ui.fragment.maineventlist.MainEventListFragment_MembersInjector;
import org.lanvetor.runraces.android.ui.fragment.maineventlist.MainEventListModule;
import org.lanvetor.runraces.android.ui.fragment.maineventlist.MainEventListModule_PresenterFactory;
import org.lanvetor.runraces.android.ui.fragment.maineventlist.MainEventListPresenter_Factory;
import org.lanvetor.runraces.android.ui.fragment.mapview.MapViewComponent;
import org.lanvetor.runraces.android.ui.fragment.mapview.MapViewFragment;
import org.lanvetor.runraces.android.ui.fragment.mapview.MapViewFragment_MembersInjector;
import org.lanvetor.runraces.android.ui.fragment.mapview.MapViewModule;
import org.lanvetor.runraces.android.ui.fragment.mapview.MapViewModule_PresenterFactory;
import org.lanvetor.runraces.android.ui.fragment.mapview.MapViewPresenter_Factory;
import org.lanvetor.runraces.android.ui.fragment.menu.MenuComponent;
import org.lanvetor.runraces.android.ui.fragment.menu.MenuFragment;
import org.lanvetor.runraces.android.ui.fragment.menu.MenuFragment_MembersInjector;
import org.lanvetor.runraces.android.ui.fragment.menu.MenuModule;
import org.lanvetor.runraces.android.ui.fragment.menu.MenuModule_PresenterFactory;
import org.lanvetor.runraces.android.ui.fragment.menu.MenuModule_ProvideActivityContextFactory;
import org.lanvetor.runraces.android.ui.fragment.menu.MenuModule_ProvideListItemClickListenerFactory;
import org.lanvetor.runraces.android.ui.fragment.menu.MenuModule_ProvideResourcesFactory;
import org.lanvetor.runraces.android.ui.fragment.menu.MenuPresenter_Factory;
import org.lanvetor.runraces.android.ui.fragment.menu.adapter.MenuAdapter;
import org.lanvetor.runraces.android.ui.fragment.menu.adapter.MenuItemViewModelDelegate;
import org.lanvetor.runraces.android.ui.fragment.newpassword.NewPasswordComponent;
import org.lanvetor.runraces.android.ui.fragment.newpassword.NewPasswordFragment;
import org.lanvetor.runraces.android.ui.fragment.newpassword.NewPasswordFragment_MembersInjector;
import org.lanvetor.runraces.android.ui.fragment.newpassword.NewPasswordModule;
import org.lanvetor.runraces.android.ui.fragment.newpassword.NewPasswordModule_PresenterFactory;
import org.lanvetor.runraces.android.ui.fragment.newpassword.NewPasswordModule_RestorePasswordKeyFactory;
import org.lanvetor.runraces.android.ui.fragment.newpassword.NewPasswordPresenter_Factory;
import org.lanvetor.runraces.android.ui.fragment.preloader.PreloaderComponent;
import org.lanvetor.runraces.android.ui.fragment.preloader.PreloaderFragment;
import org.lanvetor.runraces.android.ui.fragment.preloader.PreloaderFragment_MembersInjector;
import org.lanvetor.runraces.android.ui.fragment.preloader.PreloaderModule;
import org.lanvetor.runraces.android.ui.fragment.preloader.PreloaderModule_PresenterFactory;
import org.lanvetor.runraces.android.ui.fragment.preloader.PreloaderPresenter_Factory;
import org.lanvetor.runraces.android.ui.fragment.profilepasswordchange.ProfilePasswordChangeComponent;
import org.lanvetor.runraces.android.ui.fragment.profilepasswordchange.ProfilePasswordChangeFragment;
import org.lanvetor.runraces.android.ui.fragment.profilepasswordchange.ProfilePasswordChangeFragment_MembersInjector;
import org.lanvetor.runraces.android.ui.fragment.profilepasswordchange.ProfilePasswordChangeModule;
import org.lanvetor.runraces.android.ui.fragment.profilepasswordchange.ProfilePasswordChangeModule_PresenterFactory;
import org.lanvetor.runraces.android.ui.fragment.profilepasswordchange.ProfilePasswordChangePresenter_Factory;
import org.lanvetor.runraces.android.ui.fragment.registration.RegistrationComponent;
import org.lanvetor.runraces.android.ui.fragment.registration.RegistrationFragment;
import org.lanvetor.runraces.android.ui.fragment.registration.RegistrationFragment_MembersInjector;
import org.lanvetor.runraces.android.ui.fragment.registration.RegistrationModule;
import org.lanvetor.runraces.android.ui.fragment.registration.RegistrationModule_PresenterFactory;
import org.lanvetor.runraces.android.ui.fragment.registration.RegistrationPresenter_Factory;
import org.lanvetor.runraces.android.ui.fragment.restorepassword.RestorePasswordComponent;
import org.lanvetor.runraces.android.ui.fragment.restorepassword.RestorePasswordFragment;
import org.lanvetor.runraces.android.ui.fragment.restorepassword.RestorePasswordFragment_MembersInjector;
import org.lanvetor.runraces.android.ui.fragment.restorepassword.RestorePasswordModule;
import org.lanvetor.runraces.android.ui.fragment.restorepassword.RestorePasswordModule_PresenterFactory;
import org.lanvetor.runraces.android.ui.fragment.restorepassword.RestorePasswordPresenter_Factory;
import org.lanvetor.runraces.android.ui.fragment.specifictrainingstatistics.SpecificTrainingStatisticsComponent;
import org.lanvetor.runraces.android.ui.fragment.specifictrainingstatistics.SpecificTrainingStatisticsFragment;
import org.lanvetor.runraces.android.ui.fragment.specifictrainingstatistics.SpecificTrainingStatisticsFragment_MembersInjector;
import org.lanvetor.runraces.android.ui.fragment.specifictrainingstatistics.SpecificTrainingStatisticsModule;
import org.lanvetor.runraces.android.ui.fragment.specifictrainingstatistics.SpecificTrainingStatisticsModule_PresenterFactory;
import org.lanvetor.runraces.android.ui.fragment.specifictrainingstatistics.SpecificTrainingStatisticsModule_ProvideIdFactory;
import org.lanvetor.runraces.android.ui.fragment.specifictrainingstatistics.SpecificTrainingStatisticsPresenter_Factory;
import org.lanvetor.runraces.android.ui.fragment.statistics.StatisticsComponent;
import org.lanvetor.runraces.android.ui.fragment.statistics.StatisticsFragment;
import org.lanvetor.runraces.android.ui.fragment.statistics.StatisticsFragment_MembersInjector;
import org.lanvetor.runraces.android.ui.fragment.statistics.StatisticsModule;
import org.lanvetor.runraces.android.ui.fragment.statistics.StatisticsModule_ActivityContextFactory;
import org.lanvetor.runraces.android.ui.fragment.statistics.StatisticsModule_PresenterFactory;
import org.lanvetor.runraces.android.ui.fragment.statistics.StatisticsModule_ProvideListItemClickListenerFactory;
import org.lanvetor.runraces.android.ui.fragment.statistics.StatisticsModule_ShouldNavigateToTrainingFactory;
import org.lanvetor.runraces.android.ui.fragment.statistics.StatisticsPresenter_Factory;
import org.lanvetor.runraces.android.ui.fragment.statistics.adapter.StatisticsAdapter;
import org.lanvetor.runraces.android.ui.fragment.statistics.adapter.StatisticsViewModelDelegate;
import org.lanvetor.runraces.android.ui.fragment.statisticsactions.StatisticsActionsComponent;
import org.lanvetor.runraces.android.ui.fragment.statisticsactions.StatisticsActionsFragment;
import org.lanvetor.runraces.android.ui.fragment.statisticsactions.StatisticsActionsFragment_MembersInjector;
import org.lanvetor.runraces.android.ui.fragment.statisticsactions.StatisticsActionsModule;
import org.lanvetor.runraces.android.ui.fragment.statisticsactions.StatisticsActionsModule_PresenterFactory;
import org.lanvetor.runraces.android.ui.fragment.statisticsactions.StatisticsActionsPresenter_Factory;
import org.lanvetor.runraces.android.ui.fragment.statisticsmap.StatisticsMapComponent;
import org.lanvetor.runraces.android.ui.fragment.statisticsmap.StatisticsMapFragment;
import org.lanvetor.runraces.android.ui.fragment.statisticsmap.StatisticsMapFragment_MembersInjector;
import org.lanvetor.runraces.android.ui.fragment.statisticsmap.StatisticsMapModule;
import org.lanvetor.runraces.android.ui.fragment.statisticsmap.StatisticsMapModule_PresenterFactory;
import org.lanvetor.runraces.android.ui.fragment.statisticsmap.StatisticsMapPresenter_Factory;
import org.lanvetor.runraces.android.ui.fragment.tabcontainer.TabContainerFragment;
import org.lanvetor.runraces.android.ui.fragment.tabcontainer.TabContainerFragment_MembersInjector;
import org.lanvetor.runraces.android.ui.fragment.training.TrainingComponent;
import org.lanvetor.runraces.android.ui.fragment.training.TrainingFragment;
import org.lanvetor.runraces.android.ui.fragment.training.TrainingFragment_MembersInjector;
import org.lanvetor.runraces.android.ui.fragment.training.TrainingModule;
import org.lanvetor.runraces.android.ui.fragment.training.TrainingModule_PresenterFactory;
import org.lanvetor.runraces.android.ui.fragment.training.TrainingPresenter_Factory;
import org.lanvetor.runraces.android.ui.fragment.traininglevelselector.TrainingLevelSelectorComponent;
import org.lanvetor.runraces.android.ui.fragment.traininglevelselector.TrainingLevelSelectorFragment;
import org.lanvetor.runraces.android.ui.fragment.traininglevelselector.TrainingLevelSelectorFragment_MembersInjector;
import org.lanvetor.runraces.android.ui.fragment.traininglevelselector.TrainingLevelSelectorModule;
import org.lanvetor.runraces.android.ui.fragment.traininglevelselector.TrainingLevelSelectorModule_ActivityContextFactory;
import org.lanvetor.runraces.android.ui.fragment.traininglevelselector.TrainingLevelSelectorModule_PresenterFactory;
import org.lanvetor.runraces.android.ui.fragment.traininglevelselector.TrainingLevelSelectorModule_ProvideListItemClickListenerFactory;
import org.lanvetor.runraces.android.ui.fragment.traininglevelselector.TrainingLevelSelectorModule_ProvideTrainingLevelFactory;
import org.lanvetor.runraces.android.ui.fragment.traininglevelselector.TrainingLevelSelectorPresenter_Factory;
import org.lanvetor.runraces.android.ui.fragment.traininglevelselector.adapter.TrainingLevelAdapter;
import org.lanvetor.runraces.android.ui.fragment.traininglevelselector.adapter.TrainingLevelViewModelDelegate;
import org.lanvetor.runraces.android.ui.fragment.trainingmap.TrainingMapComponent;
import org.lanvetor.runraces.android.ui.fragment.trainingmap.TrainingMapFragment;
import org.lanvetor.runraces.android.ui.fragment.trainingmap.TrainingMapFragment_MembersInjector;
import org.lanvetor.runraces.android.ui.fragment.trainingmap.TrainingMapModule;
import org.lanvetor.runraces.android.ui.fragment.trainingmap.TrainingMapModule_IconGeneratorFactory;
import org.lanvetor.runraces.android.ui.fragment.trainingmap.TrainingMapModule_PresenterFactory;
import org.lanvetor.runraces.android.ui.fragment.trainingmap.TrainingMapPresenter_Factory;
import org.lanvetor.runraces.android.ui.fragment.trainingmap.icongenerators.UserIconGenerator;
import org.lanvetor.runraces.android.ui.fragment.userprofile.UserProfileComponent;
import org.lanvetor.runraces.android.ui.fragment.userprofile.UserProfileFragment;
import org.lanvetor.runraces.android.ui.fragment.userprofile.UserProfileFragment_MembersInjector;
import org.lanvetor.runraces.android.ui.fragment.userprofile.UserProfileModule;
import org.lanvetor.runraces.android.ui.fragment.userprofile.UserProfileModule_PresenterFactory;
import org.lanvetor.runraces.android.ui.fragment.userprofile.UserProfilePresenter_Factory;
import org.lanvetor.runraces.android.ui.fragment.userprofileedit.UserProfileEditComponent;
import org.lanvetor.runraces.android.ui.fragment.userprofileedit.UserProfileEditFragment;
import org.lanvetor.runraces.android.ui.fragment.userprofileedit.UserProfileEditFragment_MembersInjector;
import org.lanvetor.runraces.android.ui.fragment.userprofileedit.UserProfileEditModule;
import org.lanvetor.runraces.android.ui.fragment.userprofileedit.UserProfileEditModule_PresenterFactory;
import org.lanvetor.runraces.android.ui.fragment.userprofileedit.UserProfileEditPresenter_Factory;
import org.lanvetor.runraces.android.ui.navigation.LocalCiceroneHolder;
import org.lanvetor.runraces.android.ui.tools.resources.ResourceProvider;
import org.lanvetor.runraces.android.ui.tools.resources.ResourceProviderImpl_Factory;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Memoised Context taken from AppModule. It is the root input for the database, credentials
   * storage, the HTTP client, analytics, geo-location, resources, permissions and location
   * providers. It is therefore the first field assigned in initialize.
   */
  private Provider<Context> provideContextProvider;

  /**
   * One AppRoomDatabase per component instance. It is shared by the training local store and by
   * the LogoutUseCase factories built inside the user-profile and profile-edit screen components.
   */
  private Provider<AppRoomDatabase> provideAppDatabaseProvider;

  /**
   * Unscoped: every get() on this factory builds a new store implementation. Its only reader here
   * is the memoised provider on the next field, so in practice a single implementation object is
   * created per component.
   */
  private TrainingLocalStoreImpl_Factory trainingLocalStoreImplProvider;

  /**
   * Interface-typed, memoised store handed to the training service factory. Readers depend on
   * TrainingLocalStore, so the backing implementation can change in AppDataModule without touching
   * this wiring.
   */
  private Provider<TrainingLocalStore> provideTrainingLocalStoreProvider;

  /**
   * Unscoped factory for the preferences-backed credentials storage, built from the application
   * Context. It is read only through the memoised provider on the next field.
   */
  private BinaryPrefsCredentialsStorageImpl_Factory binaryPrefsCredentialsStorageImplProvider;

  /**
   * One CredentialsStorage per component. AuthCredentialsService and AuthService both receive this
   * same instance, so what one writes the other reads.
   */
  private Provider<CredentialsStorage> provideCredentialsStorageProvider;

  /**
   * Unscoped factory for the credentials service implementation, fed by the shared
   * CredentialsStorage.
   */
  private AuthCredentialsServiceImpl_Factory authCredentialsServiceImplProvider;

  /**
   * Memoised AuthCredentialsService. It is the only input of the auth interceptor factory and is
   * also passed to AuthService.
   */
  private Provider<AuthCredentialsService> provideAuthCredentialsServiceProvider;

  /**
   * Unscoped factory for the auth interceptor. Its one consumer is provideOkHttpClientProvider,
   * which is memoised, so the interceptor is built at most as many times as that client is built:
   * once per component.
   */
  private AuthInterceptor_Factory authInterceptorProvider;

  /**
   * Memoised LocaleInfo from AppModule. It is an input of the client on the next field.
   */
  private Provider<LocaleInfo> provideLocaleInfoProvider;

  /**
   * HTTP client built from Context and LocaleInfo only; the auth interceptor is not among its
   * inputs. It backs the non-auth ApiClient and is also passed as a base into the interceptor-fed
   * client on the next field.
   */
  private Provider<OkHttpClient> provideAuthOkHttpClientProvider;

  /**
   * HTTP client whose inputs are the auth interceptor and the client above. It backs ApiClient and
   * Retrofit, and through Retrofit the event, feedback and address resources.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * One ObjectMapper shared by both API clients, so both parse and write JSON with the same
   * configuration.
   */
  private Provider<ObjectMapper> provideObjectMapperProvider;

  /**
   * ApiClient over the interceptor-fed client. The training, user, file and event-proposal service
   * factories read it.
   */
  private Provider<ApiClient> provideApiClientProvider;

  /**
   * Unscoped factory combining the training local store with ApiClient. It is read only through
   * the memoised provider on the next field.
   */
  private TrainingServiceImpl_Factory trainingServiceImplProvider;

  /**
   * Memoised TrainingService. AppContext, TrainingLocationService, the synchronizer task and the
   * training, statistics and specific-statistics presenters all get this one instance.
   */
  private Provider<TrainingService> provideTrainingServiceProvider;

  /**
   * ApiClient over the client that lacks the interceptor input. AuthService is its only consumer
   * here.
   */
  private Provider<ApiClient> provideNonAuthApiClientProvider;

  /**
   * Unscoped factory for AuthService, taking the non-auth ApiClient, CredentialsStorage and
   * AuthCredentialsService.
   */
  private AuthServiceImpl_Factory authServiceImplProvider;

  /**
   * Memoised AuthService, read by the synchronizer task and by many screens (splash, login,
   * registration, auth, menu, statistics, password screens and the base screen). All of them
   * therefore observe one authentication state object.
   */
  private Provider<AuthService> provideAuthServiceProvider;

  /**
   * Unscoped factory for the geo-location service, built from Context.
   */
  private GeoLocationServiceImpl_Factory geoLocationServiceImplProvider;

  /**
   * Memoised GeoLocationService, shared by TrainingLocationService and the training-map presenter.
   */
  private Provider<GeoLocationService> provideGeoLocationServiceProvider;

  /**
   * Memoised LocalCiceroneHolder. TabContainerFragment is its only reader here, so every tab
   * container injected by this component gets the same holder.
   */
  private Provider<LocalCiceroneHolder> provideLocalNavigationHolder$app_prodReleaseProvider;

  /**
   * One Cicerone per component. Both provideRouterProvider and provideNavigatorHolderProvider are
   * derived from it.
   */
  private Provider<Cicerone<Router>> provideCiceroneProvider;

  /**
   * App-wide Router taken from the shared Cicerone. Nearly every presenter factory in the screen
   * components receives this provider.
   */
  private Provider<Router> provideRouterProvider;

  /**
   * Memoised FirebaseAnalytics created with the application Context.
   */
  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * Unscoped factory for the analytics service over FirebaseAnalytics. It is read only through the
   * memoised provider on the next field; screens never read it directly.
   */
  private FirebaseAnalyticsService_Factory firebaseAnalyticsServiceProvider;

  /**
   * The AnalyticsService that presenters actually receive. It is memoised, so all screens log
   * through one service instance.
   */
  private Provider<AnalyticsService> firebaseAnalyticsServiceProvider2;

  /**
   * NavigatorHolder taken from the same Cicerone as the Router. The activities that receive it are
   * therefore paired with the Router their presenters use.
   */
  private Provider<NavigatorHolder> provideNavigatorHolderProvider;

  /**
   * Memoised Retrofit converter factory; one of the three inputs of provideRetrofitProvider.
   */
  private Provider<Converter.Factory> provideConverterFactoryProvider;

  /**
   * Memoised Retrofit call adapter factory; another input of provideRetrofitProvider.
   */
  private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

  /**
   * One Retrofit over the converter, the call adapter and the interceptor-fed client. The event,
   * feedback and address-component resources are all created from this instance.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Memoised EventResource obtained from Retrofit; it is the network input of the event service.
   */
  private Provider<EventResource> provideEventResourceProvider;

  /**
   * EventFilters built by AppDataModule with no other inputs. One instance goes to the event
   * service and to the filters, date-filter, main-event-list and events-map presenters, so they
   * all share the same filter object.
   */
  private Provider<EventFilters> provideEventFiltersProvider;

  /**
   * EventSortSettings shared the same way by the event service, the filters presenter and the
   * main-event-list presenter.
   */
  private Provider<EventSortSettings> provideEventSortSettingsProvider;

  /**
   * Unscoped factory for the event service, built from the event resource, filters, sort settings
   * and Context.
   */
  private EventServiceImpl_Factory eventServiceImplProvider;

  /**
   * Memoised EventService, read by the event details, favourites, event list, main event list,
   * events map and events-by-country screens.
   */
  private Provider<EventService> provideEventServiceProvider;

  /**
   * Unscoped factory for the resource provider over Context, read only through the memoised
   * provider on the next field.
   */
  private ResourceProviderImpl_Factory resourceProviderImplProvider;

  /**
   * One ResourceProvider shared by every presenter that needs resources.
   */
  private Provider<ResourceProvider> provideResourceProvider;

  /**
   * Memoised FeedbackResource created from Retrofit.
   */
  private Provider<FeedbackResource> provideFeedbackResourceProvider;

  /**
   * Unscoped factory wrapping the feedback resource in a service.
   */
  private FeedbackServiceImpl_Factory feedbackServiceImplProvider;

  /**
   * Memoised FeedbackService; the feedback message presenter is its only consumer.
   */
  private Provider<FeedbackService> provideFeedbackServiceProvider;

  /**
   * Unscoped factory for the user service over ApiClient.
   */
  private UserServiceImpl_Factory userServiceImplProvider;

  /**
   * Memoised UserService, shared by the splash, profile, profile-edit, password-change,
   * training-map and event-proposal screens.
   */
  private Provider<UserService> provideUserServiceProvider;

  /**
   * Unscoped factory for the file service over ApiClient.
   */
  private FileServiceImpl_Factory fileServiceImplProvider;

  /**
   * Memoised FileService; only the profile-edit presenter reads it.
   */
  private Provider<FileService> provideFileServiceProvider;

  /**
   * Memoised address-component resource created from Retrofit.
   */
  private Provider<AddressComponentResource> provideAddressComponentResourceProvider;

  /**
   * Unscoped factory wrapping that resource in the address service.
   */
  private AddressServiceImpl_Factory addressServiceImplProvider;

  /**
   * Memoised AddressService, shared by the country list and country filter list presenters.
   */
  private Provider<AddressService> provideAddressServiceProvider;

  /**
   * Unscoped factory for the event-proposal service over ApiClient.
   */
  private EventProposalServiceImpl_Factory eventProposalServiceImplProvider;

  /**
   * Memoised EventProposalService; the event-proposal presenter is its consumer.
   */
  private Provider<EventProposalService> provideEventProposalServiceProvider;

  /**
   * Memoised PermissionDataSource built from Context. It is shared by the location data source,
   * the main-event-list and events-map presenters, and EventsMapFragment.
   */
  private Provider<PermissionDataSource> permissionDataSourceProvider;

  /**
   * Memoised LocationDataSource built from Context and the shared PermissionDataSource.
   */
  private Provider<LocationDataSource> locationDataSourceProvider;

  /**
   * The constructor is private and only Builder.build() calls it. Every provider field is
   * therefore assigned before any caller can reach inject or plus.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Starting point for creating the component; the returned Builder needs appModule set before
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new task on every call. Its TrainingService and AuthService come from memoised
   * providers, so every task shares those two instances.
   */
  private SynchronizeTrainingsTask getSynchronizeTrainingsTask() {
    return new SynchronizeTrainingsTask(provideTrainingServiceProvider.get(),provideAuthServiceProvider.get());
  }

  /**
   * Builds a new synchronizer around a new task each time. It is called once per
   * inject(AppContext), so injecting a second AppContext gives it a separate synchronizer.
   */
  private TrainingsSynchronizerImpl getTrainingsSynchronizerImpl() {
    return new TrainingsSynchronizerImpl(getSynchronizeTrainingsTask());
  }

  /**
   * Each create call receives the field's current value, so a provider must be assigned on an
   * earlier line than any line that passes it. Moving a line above the one that assigns its input
   * would hand that factory a null provider, which fails only later on get(). Wrapping in
   * DoubleCheck.provider makes the first get() build the object and every later get() return it.
   * Unwrapped factories build anew each time.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assigned first because the database, credentials storage, network client, geo-location,
    // analytics, resources, permission and location providers below all take it as input.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    // The database is opened lazily: nothing is created until the first get() on this provider,
    // for example when the training store is first needed.
    this.provideAppDatabaseProvider = DoubleCheck.provider(LocalStorageModule_ProvideAppDatabaseFactory.create(builder.localStorageModule, provideContextProvider));
    // Two-step pattern used throughout: an unscoped implementation factory, then a module method
    // that exposes it under its interface and is memoised.
    this.trainingLocalStoreImplProvider = TrainingLocalStoreImpl_Factory.create(provideAppDatabaseProvider);
    this.provideTrainingLocalStoreProvider = DoubleCheck.provider(AppDataModule_ProvideTrainingLocalStoreFactory.create(builder.appDataModule, trainingLocalStoreImplProvider));
    this.binaryPrefsCredentialsStorageImplProvider = BinaryPrefsCredentialsStorageImpl_Factory.create(provideContextProvider);
    // The memoised wrapper makes AuthCredentialsService and AuthService, built below, share one
    // storage object.
    this.provideCredentialsStorageProvider = DoubleCheck.provider(AppDataModule_ProvideCredentialsStorageFactory.create(builder.appDataModule, binaryPrefsCredentialsStorageImplProvider));
    this.authCredentialsServiceImplProvider = AuthCredentialsServiceImpl_Factory.create(provideCredentialsStorageProvider);
    this.provideAuthCredentialsServiceProvider = DoubleCheck.provider(AppDataModule_ProvideAuthCredentialsServiceFactory.create(builder.appDataModule, authCredentialsServiceImplProvider));
    // The interceptor factory takes AuthCredentialsService, not AuthService. The HTTP client chain
    // therefore never depends on the service that itself uses the non-auth client.
    this.authInterceptorProvider = AuthInterceptor_Factory.create(provideAuthCredentialsServiceProvider);
    this.provideLocaleInfoProvider = DoubleCheck.provider(AppModule_ProvideLocaleInfoFactory.create(builder.appModule));
    this.provideAuthOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideAuthOkHttpClientFactory.create(builder.networkModule, provideContextProvider, provideLocaleInfoProvider));
    // Trace of a first get() here: the memoised wrapper calls the module factory, which resolves
    // the interceptor (AuthCredentialsService, then CredentialsStorage, then Context) and the base
    // client (Context and LocaleInfo). Later get() calls return that first client.
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(builder.networkModule, authInterceptorProvider, provideAuthOkHttpClientProvider));
    this.provideObjectMapperProvider = DoubleCheck.provider(NetworkModule_ProvideObjectMapperFactory.create(builder.networkModule));
    this.provideApiClientProvider = DoubleCheck.provider(NetworkModule_ProvideApiClientFactory.create(builder.networkModule, provideOkHttpClientProvider, provideObjectMapperProvider));
    // The training service depends on both the local store and ApiClient, so its first get() opens
    // the database and builds the interceptor-fed client.
    this.trainingServiceImplProvider = TrainingServiceImpl_Factory.create(provideTrainingLocalStoreProvider, provideApiClientProvider);
    this.provideTrainingServiceProvider = DoubleCheck.provider(AppDataModule_ProvideTrainingServiceFactory.create(builder.appDataModule, trainingServiceImplProvider));
    this.provideNonAuthApiClientProvider = DoubleCheck.provider(NetworkModule_ProvideNonAuthApiClientFactory.create(builder.networkModule, provideAuthOkHttpClientProvider, provideObjectMapperProvider));
    // AuthService receives the storage and the credentials service assigned earlier; both are the
    // same memoised instances the interceptor chain uses.
    this.authServiceImplProvider = AuthServiceImpl_Factory.create(provideNonAuthApiClientProvider, provideCredentialsStorageProvider, provideAuthCredentialsServiceProvider);
    this.provideAuthServiceProvider = DoubleCheck.provider(AppDataModule_ProvideAuthServiceFactory.create(builder.appDataModule, authServiceImplProvider));
    this.geoLocationServiceImplProvider = GeoLocationServiceImpl_Factory.create(provideContextProvider);
    this.provideGeoLocationServiceProvider = DoubleCheck.provider(AppDataModule_ProvideGeoLocationServiceFactory.create(builder.appDataModule, geoLocationServiceImplProvider));
    // Provider for local navigation holders, used only by TabContainerFragment injection.
    this.provideLocalNavigationHolder$app_prodReleaseProvider = DoubleCheck.provider(LocalNavigationModule_ProvideLocalNavigationHolder$app_prodReleaseFactory.create(builder.localNavigationModule));
    this.provideCiceroneProvider = DoubleCheck.provider(NavigationModule_ProvideCiceroneFactory.create(builder.navigationModule));
    this.provideRouterProvider = DoubleCheck.provider(NavigationModule_ProvideRouterFactory.create(builder.navigationModule, provideCiceroneProvider));
    this.firebaseAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_FirebaseAnalyticsFactory.create(builder.analyticsModule, provideContextProvider));
    this.firebaseAnalyticsServiceProvider = FirebaseAnalyticsService_Factory.create(firebaseAnalyticsProvider);
    this.firebaseAnalyticsServiceProvider2 = DoubleCheck.provider(AnalyticsModule_FirebaseAnalyticsServiceFactory.create(builder.analyticsModule, firebaseAnalyticsServiceProvider));
    this.provideNavigatorHolderProvider = DoubleCheck.provider(NavigationModule_ProvideNavigatorHolderFactory.create(builder.navigationModule, provideCiceroneProvider));
    this.provideConverterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideConverterFactoryFactory.create(builder.networkModule));
    this.provideCallAdapterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideCallAdapterFactoryFactory.create(builder.networkModule));
    this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(builder.networkModule, provideConverterFactoryProvider, provideCallAdapterFactoryProvider, provideOkHttpClientProvider));
    this.provideEventResourceProvider = DoubleCheck.provider(AppDataModule_ProvideEventResourceFactory.create(builder.appDataModule, provideRetrofitProvider));
    // Filters have no inputs besides the module, so the first reader creates the shared instance
    // regardless of which screen asks first.
    this.provideEventFiltersProvider = DoubleCheck.provider(AppDataModule_ProvideEventFiltersFactory.create(builder.appDataModule));
    // The sort-settings implementation factory is created inline because nothing else reads it.
    this.provideEventSortSettingsProvider = DoubleCheck.provider(AppDataModule_ProvideEventSortSettingsFactory.create(builder.appDataModule, EventSortSettingsImpl_Factory.create()));
    // The event service reads filters and sort settings through the same memoised providers that
    // the screen presenters use, so the service and the screens work on one shared pair.
    this.eventServiceImplProvider = EventServiceImpl_Factory.create(provideEventResourceProvider, provideEventFiltersProvider, provideEventSortSettingsProvider, provideContextProvider);
    this.provideEventServiceProvider = DoubleCheck.provider(AppDataModule_ProvideEventServiceFactory.create(builder.appDataModule, eventServiceImplProvider));
    this.resourceProviderImplProvider = ResourceProviderImpl_Factory.create(provideContextProvider);
    // The resource provider is exposed through AppModule rather than AppDataModule, but it follows
    // the same memoised pattern.
    this.provideResourceProvider = DoubleCheck.provider(AppModule_ProvideResourceProviderFactory.create(builder.appModule, resourceProviderImplProvider));
    this.provideFeedbackResourceProvider = DoubleCheck.provider(AppDataModule_ProvideFeedbackResourceFactory.create(builder.appDataModule, provideRetrofitProvider));
    this.feedbackServiceImplProvider = FeedbackServiceImpl_Factory.create(provideFeedbackResourceProvider);
    this.provideFeedbackServiceProvider = DoubleCheck.provider(AppDataModule_ProvideFeedbackServiceFactory.create(builder.appDataModule, feedbackServiceImplProvider));
    // User and file services both wrap the interceptor-fed ApiClient.
    this.userServiceImplProvider = UserServiceImpl_Factory.create(provideApiClientProvider);
    this.provideUserServiceProvider = DoubleCheck.provider(AppDataModule_ProvideUserServiceFactory.create(builder.appDataModule, userServiceImplProvider));
    this.fileServiceImplProvider = FileServiceImpl_Factory.create(provideApiClientProvider);
    this.provideFileServiceProvider = DoubleCheck.provider(AppDataModule_ProvideFileServiceFactory.create(builder.appDataModule, fileServiceImplProvider));
    // The address resource comes from Retrofit, like the event and feedback resources.
    this.provideAddressComponentResourceProvider = DoubleCheck.provider(AppDataModule_ProvideAddressComponentResourceFactory.create(builder.appDataModule, provideRetrofitProvider));
    this.addressServiceImplProvider = AddressServiceImpl_Factory.create(provideAddressComponentResourceProvider);
    this.provideAddressServiceProvider = DoubleCheck.provider(AppDataModule_ProvideAddressServiceFactory.create(builder.appDataModule, addressServiceImplProvider));
    this.eventProposalServiceImplProvider = EventProposalServiceImpl_Factory.create(provideApiClientProvider);
    this.provideEventProposalServiceProvider = DoubleCheck.provider(AppDataModule_ProvideEventProposalServiceFactory.create(builder.appDataModule, eventProposalServiceImplProvider));
    this.permissionDataSourceProvider = DoubleCheck.provider(PermissionModule_PermissionDataSourceFactory.create(builder.permissionModule, provideContextProvider));
    this.locationDataSourceProvider = DoubleCheck.provider(LocationModule_LocationDataSourceFactory.create(builder.locationModule, provideContextProvider, permissionDataSourceProvider));
  }

  /**
   * Fills AppContext's fields from this component; must be called after build().
   */
  @Override
  public void inject(AppContext context) {
    injectAppContext(context);
  }

  /**
   * Gives the location service the shared geo-location and training services.
   */
  @Override
  public void inject(TrainingLocationService service) {
    injectTrainingLocationService(service);
  }

  /**
   * Fills the fragment's holder with the component-wide LocalCiceroneHolder.
   */
  @Override
  public void inject(TabContainerFragment fragment) {
    injectTabContainerFragment(fragment);
  }

  /**
   * Each call creates a new screen component. Objects memoised inside it live as long as the
   * returned object, while the app-wide services remain shared.
   */
  @Override
  public MainScreenComponent plus(MainScreenModule module) {
    return new MainScreenComponentImpl(module);
  }

  /**
   * Returns a component whose view and presenter providers are memoised per call.
   */
  @Override
  public EventBucketMapComponent plus(EventBucketMapModule module) {
    return new EventBucketMapComponentImpl(module);
  }

  @Override
  public EventDetailsComponent plus(EventDetailsModule module) {
    return new EventDetailsComponentImpl(module);
  }

  @Override
  public EventFiltersComponent plus(EventFiltersModule module) {
    return new EventFiltersComponentImpl(module);
  }

  @Override
  public DateFilterComponent plus(DateFilterModule module) {
    return new DateFilterComponentImpl(module);
  }

  /**
   * The returned component caches nothing: it builds a new presenter on every inject.
   */
  @Override
  public FavoriteEventsScreenComponent plus(FavoriteEventsScreenModule module) {
    return new FavoriteEventsScreenComponentImpl(module);
  }

  @Override
  public FeedbackMessageComponent plus(FeedbackMessageModule module) {
    return new FeedbackMessageComponentImpl(module);
  }

  /**
   * The presenter is built by the module directly from app-wide services and memoised per returned
   * component.
   */
  @Override
  public EventListScreenComponent plus(EventListScreenModule module) {
    return new EventListScreenComponentImpl(module);
  }

  @Override
  public SplashScreenComponent plus(SplashScreenModule module) {
    return new SplashScreenComponentImpl(module);
  }

  @Override
  public AuthOptionsScreenComponent plus(AuthOptionsScreenModule module) {
    return new AuthOptionsScreenComponentImpl(module);
  }

  @Override
  public AuthOptionsComponent plus(AuthOptionsModule module) {
    return new AuthOptionsComponentImpl(module);
  }

  @Override
  public PreloaderComponent plus(PreloaderModule module) {
    return new PreloaderComponentImpl(module);
  }

  @Override
  public LoginComponent plus(LoginModule module) {
    return new LoginComponentImpl(module);
  }

  @Override
  public AuthScreenComponent plus(AuthScreenModule module) {
    return new AuthScreenComponentImpl(module);
  }

  @Override
  public RegistrationComponent plus(RegistrationModule module) {
    return new RegistrationComponentImpl(module);
  }

  @Override
  public UserProfileComponent plus(UserProfileModule module) {
    return new UserProfileComponentImpl(module);
  }

  @Override
  public ContainerScreenComponent plus(ContainerScreenModule module) {
    return new ContainerScreenComponentImpl(module);
  }

  @Override
  public TrainingComponent plus(TrainingModule module) {
    return new TrainingComponentImpl(module);
  }

  @Override
  public MapViewComponent plus(MapViewModule module) {
    return new MapViewComponentImpl(module);
  }

  @Override
  public TrainingMapComponent plus(TrainingMapModule module) {
    return new TrainingMapComponentImpl(module);
  }

  @Override
  public StatisticsComponent plus(StatisticsModule module) {
    return new StatisticsComponentImpl(module);
  }

  @Override
  public StatisticsActionsComponent plus(StatisticsActionsModule module) {
    return new StatisticsActionsComponentImpl(module);
  }

  @Override
  public SpecificTrainingStatisticsComponent plus(SpecificTrainingStatisticsModule module) {
    return new SpecificTrainingStatisticsComponentImpl(module);
  }

  @Override
  public StatisticsMapComponent plus(StatisticsMapModule module) {
    return new StatisticsMapComponentImpl(module);
  }

  @Override
  public ProfilePasswordChangeComponent plus(ProfilePasswordChangeModule module) {
    return new ProfilePasswordChangeComponentImpl(module);
  }

  @Override
  public UserProfileEditComponent plus(UserProfileEditModule module) {
    return new UserProfileEditComponentImpl(module);
  }

  @Override
  public AvatarSelectorComponent plus(AvatarSelectorModule module) {
    return new AvatarSelectorComponentImpl(module);
  }

  @Override
  public GenderSelectorComponent plus(GenderSelectorModule module) {
    return new GenderSelectorComponentImpl(module);
  }

  @Override
  public AvatarActionsComponent plus(AvatarActionsModule module) {
    return new AvatarActionsComponentImpl(module);
  }

  @Override
  public TrainingLevelSelectorComponent plus(TrainingLevelSelectorModule module) {
    return new TrainingLevelSelectorComponentImpl(module);
  }

  @Override
  public CountryListComponent plus(CountryListModule module) {
    return new CountryListComponentImpl(module);
  }

  @Override
  public NewPasswordComponent plus(NewPasswordModule module) {
    return new NewPasswordComponentImpl(module);
  }

  @Override
  public RestorePasswordComponent plus(RestorePasswordModule module) {
    return new RestorePasswordComponentImpl(module);
  }

  /**
   * Unlike the other plus methods, the returned component exposes a presenter provider instead of
   * an inject method.
   */
  @Override
  public BaseScreenComponent plus(BaseScreenModule module) {
    return new BaseScreenComponentImpl(module);
  }

  @Override
  public CountryFilterListComponent plus(CountryFilterListModule module) {
    return new CountryFilterListComponentImpl(module);
  }

  @Override
  public EventProposalComponent plus(EventProposalModule module) {
    return new EventProposalComponentImpl(module);
  }

  @Override
  public MainEventListComponent plus(MainEventListModule module) {
    return new MainEventListComponentImpl(module);
  }

  @Override
  public EventsMapComponent plus(EventsMapModule module) {
    return new EventsMapComponentImpl(module);
  }

  @Override
  public MenuComponent plus(MenuModule module) {
    return new MenuComponentImpl(module);
  }

  /**
   * The returned component wraps the app Router through its own module before handing it to the
   * presenter.
   */
  @Override
  public EventsByCountryComponent plus(EventsByCountryModule module) {
    return new EventsByCountryComponentImpl(module);
  }

  @Override
  public CountryMonthsEventsComponent plus(CountryMonthsEventsModule module) {
    return new CountryMonthsEventsComponentImpl(module);
  }

  /**
   * The synchronizer and the TrainingService injected next both reach the same memoised
   * TrainingService, so the context and its synchronizer work on one service instance.
   */
  private AppContext injectAppContext(AppContext instance) {
    AppContext_MembersInjector.injectTrainingsSynchronizer(instance, getTrainingsSynchronizerImpl());
    AppContext_MembersInjector.injectTrainingService(instance, provideTrainingServiceProvider.get());
    return instance;
  }

  /**
   * Both injected services are app-wide singletons, so the location service shares them with the
   * training screens.
   */
  private TrainingLocationService injectTrainingLocationService(TrainingLocationService instance) {
    TrainingLocationService_MembersInjector.injectGeoLocationService(instance, provideGeoLocationServiceProvider.get());
    TrainingLocationService_MembersInjector.injectTrainingService(instance, provideTrainingServiceProvider.get());
    return instance;
  }

  /**
   * Each fragment receives the same holder instance, because that provider is memoised.
   */
  private TabContainerFragment injectTabContainerFragment(TabContainerFragment instance) {
    TabContainerFragment_MembersInjector.injectCiceroneHolder(instance, provideLocalNavigationHolder$app_prodReleaseProvider.get());
    return instance;
  }

  /**
   * Collects modules for the component. Only appModule can be set from outside, so every other
   * module is always created here with its no-argument constructor.
   */
  public static final class Builder {
    /**
     * Required: build() throws IllegalStateException while this is null, because the Context and
     * LocaleInfo providers come from it.
     */
    private AppModule appModule;

    /**
     * The module fields below are never set by a public method, so build() always replaces their
     * null with a default instance.
     */
    private LocalStorageModule localStorageModule;

    private AppDataModule appDataModule;

    private NetworkModule networkModule;

    private LocalNavigationModule localNavigationModule;

    private NavigationModule navigationModule;

    private AnalyticsModule analyticsModule;

    private PermissionModule permissionModule;

    private LocationModule locationModule;

    /**
     * Private so that builder() is the only way to obtain a Builder.
     */
    private Builder() {
    }

    /**
     * Checks the required module, fills defaults for the rest, then constructs the component.
     * Calling build() twice on one Builder yields two independent components with separate
     * singletons.
     */
    public AppComponent build() {
      if (appModule == null) {
        // Fails at build time rather than later inside a provider, with a message naming the
        // missing module.
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // Default modules are created only when the field is still null, so each build() on a fresh
      // Builder gets fresh module objects.
      if (localStorageModule == null) {
        this.localStorageModule = new LocalStorageModule();
      }
      if (appDataModule == null) {
        this.appDataModule = new AppDataModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (localNavigationModule == null) {
        this.localNavigationModule = new LocalNavigationModule();
      }
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      if (locationModule == null) {
        this.locationModule = new LocationModule();
      }
      // The constructor runs initialize, so the returned component is fully wired.
      return new DaggerAppComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for a null module, so a null cannot
     * slip through to the later IllegalStateException check.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }

  /**
   * Main-screen wiring: an unscoped presenter chain, plus the shared navigator holder and router.
   */
  private final class MainScreenComponentImpl implements MainScreenComponent {
    private MainScreenModule mainScreenModule;

    /**
     * Unscoped factory for the main presenter, taking Router and analytics.
     */
    private MainScreenPresenter_Factory mainScreenPresenterProvider;

    /**
     * Unscoped: each get() asks the module for a presenter built from a new presenter factory
     * call.
     */
    private MainScreenModule_PresenterFactory presenterProvider;

    private MainScreenComponentImpl(MainScreenModule mainScreenModuleParam) {
      initialize(mainScreenModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainScreenModule mainScreenModuleParam) {
      // Preconditions.checkNotNull makes a null module fail here, when plus is called.
      this.mainScreenModule = Preconditions.checkNotNull(mainScreenModuleParam);
      this.mainScreenPresenterProvider = MainScreenPresenter_Factory.create(DaggerAppComponent.this.provideRouterProvider, DaggerAppComponent.this.firebaseAnalyticsServiceProvider2);
      this.presenterProvider = MainScreenModule_PresenterFactory.create(mainScreenModule, mainScreenPresenterProvider);
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // The activity receives the provider itself, not a presenter, so it controls when, and how
      // many times, a presenter is created.
      MainActivity_MembersInjector.injectPresenterProvider(instance, presenterProvider);
      // Holder and router come from the same memoised Cicerone, so the navigator the activity sets
      // receives the commands its router sends.
      MainActivity_MembersInjector.injectNavigatorHolder(instance, DaggerAppComponent.this.provideNavigatorHolderProvider.get());
      MainActivity_MembersInjector.injectAppRouter(instance, DaggerAppComponent.this.provideRouterProvider.get());
      return instance;
    }
  }

  /**
   * Event bucket map wiring: a memoised view from the module and a memoised presenter built over
   * that view.
   */
  private final class EventBucketMapComponentImpl implements EventBucketMapComponent {
    private EventBucketMapModule eventBucketMapModule;

    private Provider<EventBucketMapScreenContract.View> provideEventBucketMapScreenViewProvider;

    private EventBucketMapScreenPresenter_Factory eventBucketMapScreenPresenterProvider;

    private Provider<EventBucketMapScreenContract.Presenter> taskPresenterProvider;

    private EventBucketMapComponentImpl(EventBucketMapModule eventBucketMapModuleParam) {
      initialize(eventBucketMapModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EventBucketMapModule eventBucketMapModuleParam) {
      this.eventBucketMapModule = Preconditions.checkNotNull(eventBucketMapModuleParam);
      this.provideEventBucketMapScreenViewProvider = DoubleCheck.provider(EventBucketMapModule_ProvideEventBucketMapScreenViewFactory.create(eventBucketMapModule));
      this.eventBucketMapScreenPresenterProvider = EventBucketMapScreenPresenter_Factory.create(provideEventBucketMapScreenViewProvider);
      // Presenter memoised per component; the module receives the presenter factory and returns it
      // under the contract type.
      this.taskPresenterProvider = DoubleCheck.provider(EventBucketMapModule_TaskPresenterFactory.create(eventBucketMapModule, eventBucketMapScreenPresenterProvider));
    }
  }

  /**
   * Event-details wiring: the view and the event come from the module, the services are app-wide,
   * and the presenter is memoised per component.
   */
  private final class EventDetailsComponentImpl implements EventDetailsComponent {
    private EventDetailsModule eventDetailsModule;

    private Provider<EventDetailsScreenContract.View> provideEventDetailsScreenViewProvider;

    private Provider<Event> provideEventProvider;

    private Provider<EventDetailsPresenter> eventDetailsPresenterProvider;

    private Provider<EventDetailsScreenContract.Presenter> presenterProvider;

    private EventDetailsComponentImpl(EventDetailsModule eventDetailsModuleParam) {
      initialize(eventDetailsModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EventDetailsModule eventDetailsModuleParam) {
      this.eventDetailsModule = Preconditions.checkNotNull(eventDetailsModuleParam);
      this.provideEventDetailsScreenViewProvider = DoubleCheck.provider(EventDetailsModule_ProvideEventDetailsScreenViewFactory.create(eventDetailsModule));
      // The event shown is taken from the module given to plus, so each details screen component
      // carries its own event.
      this.provideEventProvider = DoubleCheck.provider(EventDetailsModule_ProvideEventFactory.create(eventDetailsModule));
      // Presenter gets the module's view and event plus the shared EventService and analytics.
      this.eventDetailsPresenterProvider = DoubleCheck.provider(EventDetailsPresenter_Factory.create(provideEventDetailsScreenViewProvider, provideEventProvider, DaggerAppComponent.this.provideEventServiceProvider, DaggerAppComponent.this.firebaseAnalyticsServiceProvider2));
      // Exposes the memoised concrete presenter under the contract interface.
      this.presenterProvider = DoubleCheck.provider(EventDetailsModule_PresenterFactory.create(eventDetailsModule, eventDetailsPresenterProvider));
    }

    @Override
    public void inject(EventDetailsActivity activity) {
      injectEventDetailsActivity(activity);
    }

    private EventDetailsActivity injectEventDetailsActivity(EventDetailsActivity instance) {
      // Injects the presenter instance itself; repeated injections from this component get the
      // same presenter.
      EventDetailsActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }
  }

  /**
   * Event-filters wiring: the labels are resolved from the app Context, and the shared filters and
   * sort settings reach the presenter.
   */
  private final class EventFiltersComponentImpl implements EventFiltersComponent {
    private EventFiltersModule eventFiltersModule;

    private Provider<EventFiltersScreenContract.View> provideEventFiltersScreenViewProvider;

    private Provider<List<String>> distanceNamesProvider;

    private Provider<List<String>> tagNamesProvider;

    private Provider<List<String>> sortVariantNamesProvider;

    private Provider<Boolean> shouldCreatePendingFilterSetProvider;

    private Provider<EventFiltersPresenter> eventFiltersPresenterProvider;

    private Provider<EventFiltersScreenContract.Presenter> presenterProvider;

    private EventFiltersComponentImpl(EventFiltersModule eventFiltersModuleParam) {
      initialize(eventFiltersModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EventFiltersModule eventFiltersModuleParam) {
      this.eventFiltersModule = Preconditions.checkNotNull(eventFiltersModuleParam);
      // View supplied by the module, memoised so the presenter sees one view.
      this.provideEventFiltersScreenViewProvider = DoubleCheck.provider(EventFiltersModule_ProvideEventFiltersScreenViewFactory.create(eventFiltersModule));
      // The distance, tag and sort-variant name lists (this line and the next two) are built from
      // the application Context and memoised per component.
      this.distanceNamesProvider = DoubleCheck.provider(EventFiltersModule_DistanceNamesFactory.create(eventFiltersModule, DaggerAppComponent.this.provideContextProvider));
      this.tagNamesProvider = DoubleCheck.provider(EventFiltersModule_TagNamesFactory.create(eventFiltersModule, DaggerAppComponent.this.provideContextProvider));
      this.sortVariantNamesProvider = DoubleCheck.provider(EventFiltersModule_SortVariantNamesFactory.create(eventFiltersModule, DaggerAppComponent.this.provideContextProvider));
      // Memoised flag from the module; passed to the presenter along with the lists.
      this.shouldCreatePendingFilterSetProvider = DoubleCheck.provider(EventFiltersModule_ShouldCreatePendingFilterSetFactory.create(eventFiltersModule));
      // The presenter edits the same EventFilters and EventSortSettings instances that the event
      // service, the date filter and the list and map presenters read.
      this.eventFiltersPresenterProvider = DoubleCheck.provider(EventFiltersPresenter_Factory.create(provideEventFiltersScreenViewProvider, DaggerAppComponent.this.provideEventFiltersProvider, DaggerAppComponent.this.provideEventSortSettingsProvider, DaggerAppComponent.this.provideRouterProvider, distanceNamesProvider, tagNamesProvider, sortVariantNamesProvider, shouldCreatePendingFilterSetProvider));
      this.presenterProvider = DoubleCheck.provider(EventFiltersModule_PresenterFactory.create(eventFiltersModule, eventFiltersPresenterProvider));
    }

    @Override
    public void inject(EventFiltersActivity activity) {
      injectEventFiltersActivity(activity);
    }

    private EventFiltersActivity injectEventFiltersActivity(EventFiltersActivity instance) {
      // Presenter injected first, then the navigator holder paired with the app router.
      EventFiltersActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      EventFiltersActivity_MembersInjector.injectNavigatorHolder(instance, DaggerAppComponent.this.provideNavigatorHolderProvider.get());
      return instance;
    }
  }

  /**
   * Date-filter wiring over the shared EventFilters.
   */
  private final class DateFilterComponentImpl implements DateFilterComponent {
    private DateFilterModule dateFilterModule;

    private Provider<DateFilterScreenContract.View> provideDateFilterScreenViewProvider;

    private Provider<DateFilterPresenter> dateFilterPresenterProvider;

    private Provider<DateFilterScreenContract.Presenter> presenterProvider;

    private DateFilterComponentImpl(DateFilterModule dateFilterModuleParam) {
      initialize(dateFilterModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DateFilterModule dateFilterModuleParam) {
      this.dateFilterModule = Preconditions.checkNotNull(dateFilterModuleParam);
      this.provideDateFilterScreenViewProvider = DoubleCheck.provider(DateFilterModule_ProvideDateFilterScreenViewFactory.create(dateFilterModule));
      // The date-filter presenter gets the same EventFilters instance as the event-filters
      // presenter and the event service.
      this.dateFilterPresenterProvider = DoubleCheck.provider(DateFilterPresenter_Factory.create(provideDateFilterScreenViewProvider, DaggerAppComponent.this.provideEventFiltersProvider));
      this.presenterProvider = DoubleCheck.provider(DateFilterModule_PresenterFactory.create(dateFilterModule, dateFilterPresenterProvider));
    }

    @Override
    public void inject(DateFilterActivity activity) {
      injectDateFilterActivity(activity);
    }

    private DateFilterActivity injectDateFilterActivity(DateFilterActivity instance) {
      // Injects the memoised presenter, so repeated injections reuse it.
      DateFilterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }
  }

  /**
   * Favourite-events wiring with no stored providers: each inject builds a new presenter.
   */
  private final class FavoriteEventsScreenComponentImpl implements FavoriteEventsScreenComponent {
    private FavoriteEventsScreenModule favoriteEventsScreenModule;

    private FavoriteEventsScreenComponentImpl(FavoriteEventsScreenModule favoriteEventsScreenModuleParam) {
      initialize(favoriteEventsScreenModuleParam);
    }

    /**
     * The view is requested from the module on every call, and the app-wide services are fetched
     * through their memoised providers.
     */
    private FavoriteEventsScreenPresenter getFavoriteEventsScreenPresenter() {
      return new FavoriteEventsScreenPresenter(FavoriteEventsScreenModule_ProvideScreenViewFactory.proxyProvideScreenView(favoriteEventsScreenModule),DaggerAppComponent.this.provideEventServiceProvider.get(),DaggerAppComponent.this.firebaseAnalyticsServiceProvider2.get(),DaggerAppComponent.this.provideResourceProvider.get());
    }

    /**
     * The module returns the favourites presenter typed as the event-list presenter contract.
     */
    private EventListScreenContract.Presenter getPresenter() {
      return FavoriteEventsScreenModule_PresenterFactory.proxyPresenter(favoriteEventsScreenModule,getFavoriteEventsScreenPresenter());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FavoriteEventsScreenModule favoriteEventsScreenModuleParam) {
      this.favoriteEventsScreenModule = Preconditions.checkNotNull(favoriteEventsScreenModuleParam);
    }

    @Override
    public void inject(FavoriteEventsScreenActivity activity) {
      injectFavoriteEventsScreenActivity(activity);
    }

    private FavoriteEventsScreenActivity injectFavoriteEventsScreenActivity(
        FavoriteEventsScreenActivity instance) {
      // Uses the event-list injector to set the presenter field, with a new presenter on every
      // call.
      EventListScreenActivity_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }
  }

  /**
   * Feedback-message wiring: module view, shared feedback service and analytics, memoised
   * presenter.
   */
  private final class FeedbackMessageComponentImpl implements FeedbackMessageComponent {
    private FeedbackMessageModule feedbackMessageModule;

    private Provider<FeedbackMessageScreenContract.View> provideScreenViewProvider;

    private Provider<FeedbackMessagePresenter> feedbackMessagePresenterProvider;

    private Provider<FeedbackMessageScreenContract.Presenter> presenterProvider;

    private FeedbackMessageComponentImpl(FeedbackMessageModule feedbackMessageModuleParam) {
      initialize(feedbackMessageModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FeedbackMessageModule feedbackMessageModuleParam) {
      this.feedbackMessageModule = Preconditions.checkNotNull(feedbackMessageModuleParam);
      this.provideScreenViewProvider = DoubleCheck.provider(FeedbackMessageModule_ProvideScreenViewFactory.create(feedbackMessageModule));
      // The presenter takes the shared FeedbackService and analytics through their memoised
      // providers.
      this.feedbackMessagePresenterProvider = DoubleCheck.provider(FeedbackMessagePresenter_Factory.create(provideScreenViewProvider, DaggerAppComponent.this.provideFeedbackServiceProvider, DaggerAppComponent.this.firebaseAnalyticsServiceProvider2));
      this.presenterProvider = DoubleCheck.provider(FeedbackMessageModule_PresenterFactory.create(feedbackMessageModule, feedbackMessagePresenterProvider));
    }

    @Override
    public void inject(FeedbackMessageActivity activity) {
      injectFeedbackMessageActivity(activity);
    }

    private FeedbackMessageActivity injectFeedbackMessageActivity(FeedbackMessageActivity instance) {
      // Repeated injections from one component receive the same presenter.
      FeedbackMessageActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }
  }

  /**
   * Event-list wiring where the module builds the presenter straight from app-wide services, with
   * no separate presenter factory.
   */
  private final class EventListScreenComponentImpl implements EventListScreenComponent {
    private EventListScreenModule eventListScreenModule;

    private Provider<EventListScreenContract.Presenter> presenterProvider;

    private EventListScreenComponentImpl(EventListScreenModule eventListScreenModuleParam) {
      initialize(eventListScreenModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EventListScreenModule eventListScreenModuleParam) {
      this.eventListScreenModule = Preconditions.checkNotNull(eventListScreenModuleParam);
      // Memoised, so every injection through this component shares one presenter.
      this.presenterProvider = DoubleCheck.provider(EventListScreenModule_PresenterFactory.create(eventListScreenModule, DaggerAppComponent.this.provideEventServiceProvider, DaggerAppComponent.this.firebaseAnalyticsServiceProvider2, DaggerAppComponent.this.provideResourceProvider));
    }

    @Override
    public void inject(EventListScreenActivity activity) {
      injectEventListScreenActivity(activity);
    }

    private EventListScreenActivity injectEventListScreenActivity(EventListScreenActivity instance) {
      EventListScreenActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }
  }

  /**
   * Splash wiring: an unscoped presenter chain using Router, AuthService and UserService.
   */
  private final class SplashScreenComponentImpl implements SplashScreenComponent {
    private SplashScreenModule splashScreenModule;

    private SplashScreenPresenter_Factory splashScreenPresenterProvider;

    private SplashScreenModule_PresenterFactory presenterProvider;

    private SplashScreenComponentImpl(SplashScreenModule splashScreenModuleParam) {
      initialize(splashScreenModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SplashScreenModule splashScreenModuleParam) {
      this.splashScreenModule = Preconditions.checkNotNull(splashScreenModuleParam);
      // The splash presenter takes Router, AuthService and UserService, all app-wide singletons.
      this.splashScreenPresenterProvider = SplashScreenPresenter_Factory.create(DaggerAppComponent.this.provideRouterProvider, DaggerAppComponent.this.provideAuthServiceProvider, DaggerAppComponent.this.provideUserServiceProvider);
      this.presenterProvider = SplashScreenModule_PresenterFactory.create(splashScreenModule, splashScreenPresenterProvider);
    }

    @Override
    public void inject(SplashScreenActivity activity) {
      injectSplashScreenActivity(activity);
    }

    private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
      // The provider, not an instance, is injected, followed by the navigator holder.
      SplashScreenActivity_MembersInjector.injectPresenterProvider(instance, presenterProvider);
      SplashScreenActivity_MembersInjector.injectNavigatorHolder(instance, DaggerAppComponent.this.provideNavigatorHolderProvider.get());
      return instance;
    }
  }

  /**
   * Auth-options screen wiring: the display mode comes from the module.
   */
  private final class AuthOptionsScreenComponentImpl implements AuthOptionsScreenComponent {
    private AuthOptionsScreenModule authOptionsScreenModule;

    private AuthOptionsScreenModule_DisplayModeFactory displayModeProvider;

    private AuthOptionsScreenPresenter_Factory authOptionsScreenPresenterProvider;

    private AuthOptionsScreenModule_PresenterFactory presenterProvider;

    private AuthOptionsScreenComponentImpl(AuthOptionsScreenModule authOptionsScreenModuleParam) {
      initialize(authOptionsScreenModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthOptionsScreenModule authOptionsScreenModuleParam) {
      this.authOptionsScreenModule = Preconditions.checkNotNull(authOptionsScreenModuleParam);
      // Unscoped, so the display mode is re-read from the module for each presenter created.
      this.displayModeProvider = AuthOptionsScreenModule_DisplayModeFactory.create(authOptionsScreenModule);
      this.authOptionsScreenPresenterProvider = AuthOptionsScreenPresenter_Factory.create(DaggerAppComponent.this.provideRouterProvider, displayModeProvider);
      this.presenterProvider = AuthOptionsScreenModule_PresenterFactory.create(authOptionsScreenModule, authOptionsScreenPresenterProvider);
    }

    @Override
    public void inject(AuthOptionsScreenActivity activity) {
      injectAuthOptionsScreenActivity(activity);
    }

    private AuthOptionsScreenActivity injectAuthOptionsScreenActivity(
        AuthOptionsScreenActivity instance) {
      // Provider injected so the activity decides when the presenter is created.
      AuthOptionsScreenActivity_MembersInjector.injectPresenterProvider(instance, presenterProvider);
      AuthOptionsScreenActivity_MembersInjector.injectNavigatorHolder(instance, DaggerAppComponent.this.provideNavigatorHolderProvider.get());
      return instance;
    }
  }

  /**
   * Auth-options fragment wiring: the display mode comes from the module, the services are
   * app-wide.
   */
  private final class AuthOptionsComponentImpl implements AuthOptionsComponent {
    private AuthOptionsModule authOptionsModule;

    private AuthOptionsModule_DisplayModeFactory displayModeProvider;

    private AuthOptionsPresenter_Factory authOptionsPresenterProvider;

    private AuthOptionsModule_PresenterFactory presenterProvider;

    private AuthOptionsComponentImpl(AuthOptionsModule authOptionsModuleParam) {
      initialize(authOptionsModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthOptionsModule authOptionsModuleParam) {
      this.authOptionsModule = Preconditions.checkNotNull(authOptionsModuleParam);
      this.displayModeProvider = AuthOptionsModule_DisplayModeFactory.create(authOptionsModule);
      // The fragment presenter adds AuthService and analytics to the router and display mode.
      this.authOptionsPresenterProvider = AuthOptionsPresenter_Factory.create(DaggerAppComponent.this.provideRouterProvider, displayModeProvider, DaggerAppComponent.this.provideAuthServiceProvider, DaggerAppComponent.this.firebaseAnalyticsServiceProvider2);
      this.presenterProvider = AuthOptionsModule_PresenterFactory.create(authOptionsModule, authOptionsPresenterProvider);
    }

    @Override
    public void inject(AuthOptionsFragment fragment) {
      injectAuthOptionsFragment(fragment);
    }

    private AuthOptionsFragment injectAuthOptionsFragment(AuthOptionsFragment instance) {
      // The fragment gets a provider; each get() yields a new presenter through the module.
      AuthOptionsFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
      return instance;
    }
  }

  /**
   * Preloader wiring: the presenter needs only the Router.
   */
  private final class PreloaderComponentImpl implements PreloaderComponent {
    private PreloaderModule preloaderModule;

    private PreloaderPresenter_Factory preloaderPresenterProvider;

    private PreloaderModule_PresenterFactory presenterProvider;

    private PreloaderComponentImpl(PreloaderModule preloaderModuleParam) {
      initialize(preloaderModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PreloaderModule preloaderModuleParam) {
      this.preloaderModule = Preconditions.checkNotNull(preloaderModuleParam);
      this.preloaderPresenterProvider = PreloaderPresenter_Factory.create(DaggerAppComponent.this.provideRouterProvider);
      this.presenterProvider = PreloaderModule_PresenterFactory.create(preloaderModule, preloaderPresenterProvider);
    }

    @Override
    public void inject(PreloaderFragment fragment) {
      injectPreloaderFragment(fragment);
    }

    private PreloaderFragment injectPreloaderFragment(PreloaderFragment instance) {
      PreloaderFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
      return instance;
    }
  }

  /**
   * Login wiring: Router, AuthService and analytics feed the presenter.
   */
  private final class LoginComponentImpl implements LoginComponent {
    private LoginModule loginModule;

    private LoginPresenter_Factory loginPresenterProvider;

    private LoginModule_PresenterFactory presenterProvider;

    private LoginComponentImpl(LoginModule loginModuleParam) {
      initialize(loginModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginModule loginModuleParam) {
      this.loginModule = Preconditions.checkNotNull(loginModuleParam);
      this.loginPresenterProvider = LoginPresenter_Factory.create(DaggerAppComponent.this.provideRouterProvider, DaggerAppComponent.this.provideAuthServiceProvider, DaggerAppComponent.this.firebaseAnalyticsServiceProvider2);
      this.presenterProvider = LoginModule_PresenterFactory.create(loginModule, loginPresenterProvider);
    }

    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }

    private LoginFragment injectLoginFragment(LoginFragment instance) {
      // Provider injected rather than an instance, as with the other fragment screens.
      LoginFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
      return instance;
    }
  }

  /**
   * Auth-screen wiring: the start screen and its data come from the module.
   */
  private final class AuthScreenComponentImpl implements AuthScreenComponent {
    private AuthScreenModule authScreenModule;

    private AuthScreenModule_AuthStartScreenFactory authStartScreenProvider;

    private AuthScreenModule_StartScreenDataFactory startScreenDataProvider;

    private AuthScreenPresenter_Factory authScreenPresenterProvider;

    private AuthScreenModule_PresenterFactory presenterProvider;

    private AuthScreenComponentImpl(AuthScreenModule authScreenModuleParam) {
      initialize(authScreenModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthScreenModule authScreenModuleParam) {
      this.authScreenModule = Preconditions.checkNotNull(authScreenModuleParam);
      // The start screen and its data (next line) are unscoped, read from the module for each
      // presenter.
      this.authStartScreenProvider = AuthScreenModule_AuthStartScreenFactory.create(authScreenModule);
      this.startScreenDataProvider = AuthScreenModule_StartScreenDataFactory.create(authScreenModule);
      this.authScreenPresenterProvider = AuthScreenPresenter_Factory.create(DaggerAppComponent.this.provideRouterProvider, authStartScreenProvider, startScreenDataProvider, DaggerAppComponent.this.provideAuthServiceProvider);
      this.presenterProvider = AuthScreenModule_PresenterFactory.create(authScreenModule, authScreenPresenterProvider);
    }

    @Override
    public void inject(AuthScreenActivity activity) {
      injectAuthScreenActivity(activity);
    }

    private AuthScreenActivity injectAuthScreenActivity(AuthScreenActivity instance) {
      // Provider and navigator holder injected; the holder is paired with the router the presenter
      // uses.
      AuthScreenActivity_MembersInjector.injectPresenterProvider(instance, presenterProvider);
      AuthScreenActivity_MembersInjector.injectNavigatorHolder(instance, DaggerAppComponent.this.provideNavigatorHolderProvider.get());
      return instance;
    }
  }

  /**
   * Registration wiring: Router, AuthService, analytics and ResourceProvider.
   */
  private final class RegistrationComponentImpl implements RegistrationComponent {
    private RegistrationModule registrationModule;

    private RegistrationPresenter_Factory registrationPresenterProvider;

    private RegistrationModule_PresenterFactory presenterProvider;

    private RegistrationComponentImpl(RegistrationModule registrationModuleParam) {
      initialize(registrationModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RegistrationModule registrationModuleParam) {
      this.registrationModule = Preconditions.checkNotNull(registrationModuleParam);
      this.registrationPresenterProvider = RegistrationPresenter_Factory.create(DaggerAppComponent.this.provideRouterProvider, DaggerAppComponent.this.provideAuthServiceProvider, DaggerAppComponent.this.firebaseAnalyticsServiceProvider2, DaggerAppComponent.this.provideResourceProvider);
      this.presenterProvider = RegistrationModule_PresenterFactory.create(registrationModule, registrationPresenterProvider);
    }

    @Override
    public void inject(RegistrationFragment fragment) {
      injectRegistrationFragment(fragment);
    }

    private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
      RegistrationFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
      return instance;
    }
  }

  /**
   * User-profile wiring with its own logout use-case factory.
   */
  private final class UserProfileComponentImpl implements UserProfileComponent {
    private UserProfileModule userProfileModule;

    private LogoutUseCase_Factory logoutUseCaseProvider;

    private UserProfilePresenter_Factory userProfilePresenterProvider;

    private UserProfileModule_PresenterFactory presenterProvider;

    private UserProfileComponentImpl(UserProfileModule userProfileModuleParam) {
      initialize(userProfileModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserProfileModule userProfileModuleParam) {
      this.userProfileModule = Preconditions.checkNotNull(userProfileModuleParam);
      // Unscoped: each presenter gets a new LogoutUseCase over the shared AuthService and
      // database.
      this.logoutUseCaseProvider = LogoutUseCase_Factory.create(DaggerAppComponent.this.provideAuthServiceProvider, DaggerAppComponent.this.provideAppDatabaseProvider);
      // The presenter combines Router, UserService, analytics, the logout use case and resources.
      this.userProfilePresenterProvider = UserProfilePresenter_Factory.create(DaggerAppComponent.this.provideRouterProvider, DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.firebaseAnalyticsServiceProvider2, logoutUseCaseProvider, DaggerAppComponent.this.provideResourceProvider);
      this.presenterProvider = UserProfileModule_PresenterFactory.create(userProfileModule, userProfilePresenterProvider);
    }

    @Override
    public void inject(UserProfileFragment fragment) {
      injectUserProfileFragment(fragment);
    }

    private UserProfileFragment injectUserProfileFragment(UserProfileFragment instance) {
      UserProfileFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
      return instance;
    }
  }

  /**
   * Container screen wiring: the start screen and its data come from the module.
   */
  private final class ContainerScreenComponentImpl implements ContainerScreenComponent {
    private ContainerScreenModule containerScreenModule;

    private ContainerScreenModule_StartScreenFactory startScreenProvider;

    private ContainerScreenModule_StartScreenDataFactory startScreenDataProvider;

    private ContainerScreenPresenter_Factory containerScreenPresenterProvider;

    private ContainerScreenModule_PresenterFactory presenterProvider;

    private ContainerScreenComponentImpl(ContainerScreenModule containerScreenModuleParam) {
      initialize(containerScreenModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ContainerScreenModule containerScreenModuleParam) {
      this.containerScreenModule = Preconditions.checkNotNull(containerScreenModuleParam);
      this.startScreenProvider = ContainerScreenModule_StartScreenFactory.create(containerScreenModule);
      this.startScreenDataProvider = ContainerScreenModule_StartScreenDataFactory.create(containerScreenModule);
      // Presenter built from Router and the module's start screen and data.
      this.containerScreenPresenterProvider = ContainerScreenPresenter_Factory.create(DaggerAppComponent.this.provideRouterProvider, startScreenProvider, startScreenDataProvider);
      this.presenterProvider = ContainerScreenModule_PresenterFactory.create(containerScreenModule, containerScreenPresenterProvider);
    }

    @Override
    public void inject(ContainerScreenActivity activity) {
      injectContainerScreenActivity(activity);
    }

    private ContainerScreenActivity injectContainerScreenActivity(ContainerScreenActivity instance) {
      ContainerScreenActivity_MembersInjector.injectPresenterProvider(instance, presenterProvider);
      // Holder injected alongside the presenter provider, paired with the app router.
      ContainerScreenActivity_MembersInjector.injectNavigatorHolder(instance, DaggerAppComponent.this.provideNavigatorHolderProvider.get());
      return instance;
    }
  }

  /**
   * Training-fragment wiring: Router, resources and the shared TrainingService.
   */
  private final class TrainingComponentImpl implements TrainingComponent {
    private TrainingModule trainingModule;

    private TrainingPresenter_Factory trainingPresenterProvider;

    private TrainingModule_PresenterFactory presenterProvider;

    private TrainingComponentImpl(TrainingModule trainingModuleParam) {
      initialize(trainingModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TrainingModule trainingModuleParam) {
      this.trainingModule = Preconditions.checkNotNull(trainingModuleParam);
      // The presenter gets the same TrainingService as AppContext and TrainingLocationService.
      this.trainingPresenterProvider = TrainingPresenter_Factory.create(DaggerAppComponent.this.provideRouterProvider, DaggerAppComponent.this.provideResourceProvider, DaggerAppComponent.this.provideTrainingServiceProvider);
      this.presenterProvider = TrainingModule_PresenterFactory.create(trainingModule, trainingPresenterProvider);
    }

    @Override
    public void inject(TrainingFragment fragment) {
      injectTrainingFragment(fragment);
    }

    private TrainingFragment injectTrainingFragment(TrainingFragment instance) {
      TrainingFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
      return instance;
    }
  }

  /**
   * Map-view wiring: the presenter needs only the Router.
   */
  private final class MapViewComponentImpl implements MapViewComponent {
    private MapViewModule mapViewModule;

    private MapViewPresenter_Factory mapViewPresenterProvider;

    private MapViewModule_PresenterFactory presenterProvider;

    private MapViewComponentImpl(MapViewModule mapViewModuleParam) {
      initialize(mapViewModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MapViewModule mapViewModuleParam) {
      this.mapViewModule = Preconditions.checkNotNull(mapViewModuleParam);
      this.mapViewPresenterProvider = MapViewPresenter_Factory.create(DaggerAppComponent.this.provideRouterProvider);
      this.presenterProvider = MapViewModule_PresenterFactory.create(mapViewModule, mapViewPresenterProvider);
    }

    @Override
    public void inject(MapViewFragment fragment) {
      injectMapViewFragment(fragment);
    }

    private MapViewFragment injectMapViewFragment(MapViewFragment instance) {
      MapViewFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
      return instance;
    }
  }

  /**
   * Training-map wiring: a per-injection icon generator and an unscoped presenter chain.
   */
  private final class TrainingMapComponentImpl implements TrainingMapComponent {
    private TrainingMapModule trainingMapModule;

    private TrainingMapPresenter_Factory trainingMapPresenterProvider;

    private TrainingMapModule_PresenterFactory presenterProvider;

    private TrainingMapComponentImpl(TrainingMapModule trainingMapModuleParam) {
      initialize(trainingMapModuleParam);
    }

    /**
     * New generator on every call, made by the module with the application Context rather than an
     * activity context.
     */
    private UserIconGenerator getUserIconGenerator() {
      return TrainingMapModule_IconGeneratorFactory.proxyIconGenerator(trainingMapModule,DaggerAppComponent.this.provideContextProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TrainingMapModule trainingMapModuleParam) {
      this.trainingMapModule = Preconditions.checkNotNull(trainingMapModuleParam);
      // The presenter receives the shared UserService and GeoLocationService.
      this.trainingMapPresenterProvider = TrainingMapPresenter_Factory.create(DaggerAppComponent.this.provideRouterProvider, DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.provideGeoLocationServiceProvider);
      this.presenterProvider = TrainingMapModule_PresenterFactory.create(trainingMapModule, trainingMapPresenterProvider);
    }

    @Override
    public void inject(TrainingMapFragment fragment) {
      injectTrainingMapFragment(fragment);
    }

    private TrainingMapFragment injectTrainingMapFragment(TrainingMapFragment instance) {
      // Icon generator injected before the presenter provider; each injection gets its own
      // generator.
      TrainingMapFragment_MembersInjector.injectUserIconGenerator(instance, getUserIconGenerator());
      TrainingMapFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
      return instance;
    }
  }

  /**
   * Statistics wiring: the presenter and a list adapter built from module-supplied context and
   * click listener.
   */
  private final class StatisticsComponentImpl implements StatisticsComponent {
    private StatisticsModule statisticsModule;

    private StatisticsModule_ShouldNavigateToTrainingFactory shouldNavigateToTrainingProvider;

    private StatisticsPresenter_Factory statisticsPresenterProvider;

    private StatisticsModule_PresenterFactory presenterProvider;

    private StatisticsComponentImpl(StatisticsModule statisticsModuleParam) {
      initialize(statisticsModuleParam);
    }

    /**
     * Builds a new delegate each call from the module's activity context and click listener.
     */
    private StatisticsViewModelDelegate getStatisticsViewModelDelegate() {
      return new StatisticsViewModelDelegate(StatisticsModule_ActivityContextFactory.proxyActivityContext(statisticsModule),StatisticsModule_ProvideListItemClickListenerFactory.proxyProvideListItemClickListener(statisticsModule));
    }

    /**
     * New adapter per call, wrapping a new delegate.
     */
    private StatisticsAdapter getStatisticsAdapter() {
      return new StatisticsAdapter(getStatisticsViewModelDelegate());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StatisticsModule statisticsModuleParam) {
      this.statisticsModule = Preconditions.checkNotNull(statisticsModuleParam);
      // Unscoped flag, read from the module for each presenter.
      this.shouldNavigateToTrainingProvider = StatisticsModule_ShouldNavigateToTrainingFactory.create(statisticsModule);
      // The presenter takes the shared TrainingService and AuthService plus the module flag.
      this.statisticsPresenterProvider = StatisticsPresenter_Factory.create(DaggerAppComponent.this.provideRouterProvider, DaggerAppComponent.this.provideTrainingServiceProvider, DaggerAppComponent.this.provideAuthServiceProvider, shouldNavigateToTrainingProvider);
      this.presenterProvider = StatisticsModule_PresenterFactory.create(statisticsModule, statisticsPresenterProvider);
    }

    @Override
    public void inject(StatisticsFragment fragment) {
      injectStatisticsFragment(fragment);
    }

    private StatisticsFragment injectStatisticsFragment(StatisticsFragment instance) {
      StatisticsFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
      // The adapter is injected after the presenter provider and is new for each injection.
      StatisticsFragment_MembersInjector.injectAdapter(instance, getStatisticsAdapter());
      return instance;
    }
  }

  /**
   * Statistics-actions wiring: the presenter needs only the Router.
   */
  private final class StatisticsActionsComponentImpl implements StatisticsActionsComponent {
    private StatisticsActionsModule statisticsActionsModule;

    private StatisticsActionsPresenter_Factory statisticsActionsPresenterProvider;

    private StatisticsActionsModule_PresenterFactory presenterProvider;

    private StatisticsActionsComponentImpl(StatisticsActionsModule statisticsActionsModuleParam) {
      initialize(statisticsActionsModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StatisticsActionsModule statisticsActionsModuleParam) {
      this.statisticsActionsModule = Preconditions.checkNotNull(statisticsActionsModuleParam);
      this.statisticsActionsPresenterProvider = StatisticsActionsPresenter_Factory.create(DaggerAppComponent.this.provideRouterProvider);
      this.presenterProvider = StatisticsActionsModule_PresenterFactory.create(statisticsActionsModule, statisticsActionsPresenterProvider);
    }

    @Override
    public void inject(StatisticsActionsFragment fragment) {
      injectStatisticsActionsFragment(fragment);
    }

    private StatisticsActionsFragment injectStatisticsActionsFragment(
        StatisticsActionsFragment instance) {
      StatisticsActionsFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
      return instance;
    }
  }

  /**
   * Specific-training statistics wiring: the training id comes from the module.
   */
  private final class SpecificTrainingStatisticsComponentImpl implements SpecificTrainingStatisticsComponent {
    private SpecificTrainingStatisticsModule specificTrainingStatisticsModule;

    private SpecificTrainingStatisticsModule_ProvideIdFactory provideIdProvider;

    private SpecificTrainingStatisticsPresenter_Factory specificTrainingStatisticsPresenterProvider;

    private SpecificTrainingStatisticsModule_PresenterFactory presenterProvider;

    private SpecificTrainingStatisticsComponentImpl(SpecificTrainingStatisticsModule specificTrainingStatisticsModuleParam) {
      initialize(specificTrainingStatisticsModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SpecificTrainingStatisticsModule specificTrainingStatisticsModuleParam) {
      this.specificTrainingStatisticsModule = Preconditions.checkNotNull(specificTrainingStatisticsModuleParam);
      // The id is read from the module by an unscoped factory, so each presenter reads it anew.
      this.provideIdProvider = SpecificTrainingStatisticsModule_ProvideIdFactory.create(specificTrainingStatisticsModule);
      // The presenter combines Router, that id and the shared TrainingService.
      this.specificTrainingStatisticsPresenterProvider = SpecificTrainingStatisticsPresenter_Factory.create(DaggerAppComponent.this.provideRouterProvider, provideIdProvider, DaggerAppComponent.this.provideTrainingServiceProvider);
      this.presenterProvider = SpecificTrainingStatisticsModule_PresenterFactory.create(specificTrainingStatisticsModule, specificTrainingStatisticsPresenterProvider);
    }

    @Override
    public void inject(SpecificTrainingStatisticsFragment fragment) {
      injectSpecificTrainingStatisticsFragment(fragment);
    }

    private SpecificTrainingStatisticsFragment injectSpecificTrainingStatisticsFragment(
        SpecificTrainingStatisticsFragment instance) {
      SpecificTrainingStatisticsFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
      return instance;
    }
  }

  /**
   * Statistics-map wiring: the presenter needs only the Router.
   */
  private final class StatisticsMapComponentImpl implements StatisticsMapComponent {
    private StatisticsMapModule statisticsMapModule;

    private StatisticsMapPresenter_Factory statisticsMapPresenterProvider;

    private StatisticsMapModule_PresenterFactory presenterProvider;

    private StatisticsMapComponentImpl(StatisticsMapModule statisticsMapModuleParam) {
      initialize(statisticsMapModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StatisticsMapModule statisticsMapModuleParam) {
      this.statisticsMapModule = Preconditions.checkNotNull(statisticsMapModuleParam);
      this.statisticsMapPresenterProvider = StatisticsMapPresenter_Factory.create(DaggerAppComponent.this.provideRouterProvider);
      this.presenterProvider = StatisticsMapModule_PresenterFactory.create(statisticsMapModule, statisticsMapPresenterProvider);
    }

    @Override
    public void inject(StatisticsMapFragment fragment) {
      injectStatisticsMapFragment(fragment);
    }

    private StatisticsMapFragment injectStatisticsMapFragment(StatisticsMapFragment instance) {
      StatisticsMapFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
      return instance;
    }
  }

  /**
   * Password-change wiring: Router, UserService and resources.
   */
  private final class ProfilePasswordChangeComponentImpl implements ProfilePasswordChangeComponent {
    private ProfilePasswordChangeModule profilePasswordChangeModule;

    private ProfilePasswordChangePresenter_Factory profilePasswordChangePresenterProvider;

    private ProfilePasswordChangeModule_PresenterFactory presenterProvider;

    private ProfilePasswordChangeComponentImpl(ProfilePasswordChangeModule profilePasswordChangeModuleParam) {
      initialize(profilePasswordChangeModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProfilePasswordChangeModule profilePasswordChangeModuleParam) {
      this.profilePasswordChangeModule = Preconditions.checkNotNull(profilePasswordChangeModuleParam);
      this.profilePasswordChangePresenterProvider = ProfilePasswordChangePresenter_Factory.create(DaggerAppComponent.this.provideRouterProvider, DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.provideResourceProvider);
      this.presenterProvider = ProfilePasswordChangeModule_PresenterFactory.create(profilePasswordChangeModule, profilePasswordChangePresenterProvider);
    }

    @Override
    public void inject(ProfilePasswordChangeFragment fragment) {
      injectProfilePasswordChangeFragment(fragment);
    }

    private ProfilePasswordChangeFragment injectProfilePasswordChangeFragment(
        ProfilePasswordChangeFragment instance) {
      ProfilePasswordChangeFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
      return instance;
    }
  }

  /**
   * Profile-edit wiring with its own logout use-case factory, as in the profile component.
   */
  private final class UserProfileEditComponentImpl implements UserProfileEditComponent {
    private UserProfileEditModule userProfileEditModule;

    private LogoutUseCase_Factory logoutUseCaseProvider;

    private UserProfileEditPresenter_Factory userProfileEditPresenterProvider;

    private UserProfileEditModule_PresenterFactory presenterProvider;

    private UserProfileEditComponentImpl(UserProfileEditModule userProfileEditModuleParam) {
      initialize(userProfileEditModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserProfileEditModule userProfileEditModuleParam) {
      this.userProfileEditModule = Preconditions.checkNotNull(userProfileEditModuleParam);
      // Each presenter gets a new LogoutUseCase over the shared AuthService and database.
      this.logoutUseCaseProvider = LogoutUseCase_Factory.create(DaggerAppComponent.this.provideAuthServiceProvider, DaggerAppComponent.this.provideAppDatabaseProvider);
      // FileService is an input here, on top of the profile dependencies.
      this.userProfileEditPresenterProvider = UserProfileEditPresenter_Factory.create(DaggerAppComponent.this.provideRouterProvider, DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.provideFileServiceProvider, logoutUseCaseProvider, DaggerAppComponent.this.provideResourceProvider);
      this.presenterProvider = UserProfileEditModule_PresenterFactory.create(userProfileEditModule, userProfileEditPresenterProvider);
    }

    @Override
    public void inject(UserProfileEditFragment fragment) {
      injectUserProfileEditFragment(fragment);
    }

    private UserProfileEditFragment injectUserProfileEditFragment(UserProfileEditFragment instance) {
      UserProfileEditFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
      return instance;
    }
  }

  /**
   * Avatar-selector wiring: the presenter needs only the Router.
   */
  private final class AvatarSelectorComponentImpl implements AvatarSelectorComponent {
    private AvatarSelectorModule avatarSelectorModule;

    private AvatarSelectorPresenter_Factory avatarSelectorPresenterProvider;

    private AvatarSelectorModule_PresenterFactory presenterProvider;

    private AvatarSelectorComponentImpl(AvatarSelectorModule avatarSelectorModuleParam) {
      initialize(avatarSelectorModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AvatarSelectorModule avatarSelectorModuleParam) {
      this.avatarSelectorModule = Preconditions.checkNotNull(avatarSelectorModuleParam);
      this.avatarSelectorPresenterProvider = AvatarSelectorPresenter_Factory.create(DaggerAppComponent.this.provideRouterProvider);
      this.presenterProvider = AvatarSelectorModule_PresenterFactory.create(avatarSelectorModule, avatarSelectorPresenterProvider);
    }

    @Override
    public void inject(AvatarSelectorFragment fragment) {
      injectAvatarSelectorFragment(fragment);
    }

    private AvatarSelectorFragment injectAvatarSelectorFragment(AvatarSelectorFragment instance) {
      AvatarSelectorFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
      return instance;
    }
  }

  /**
   * Gender-selector wiring: the presenter needs only the Router.
   */
  private final class GenderSelectorComponentImpl implements GenderSelectorComponent {
    private GenderSelectorModule genderSelectorModule;

    private GenderSelectorPresenter_Factory genderSelectorPresenterProvider;

    private GenderSelectorModule_PresenterFactory presenterProvider;

    private GenderSelectorComponentImpl(GenderSelectorModule genderSelectorModuleParam) {
      initialize(genderSelectorModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GenderSelectorModule genderSelectorModuleParam) {
      this.genderSelectorModule = Preconditions.checkNotNull(genderSelectorModuleParam);
      this.genderSelectorPresenterProvider = GenderSelectorPresenter_Factory.create(DaggerAppComponent.this.provideRouterProvider);
      this.presenterProvider = GenderSelectorModule_PresenterFactory.create(genderSelectorModule, genderSelectorPresenterProvider);
    }

    @Override
    public void inject(GenderSelectorFragment fragment) {
      injectGenderSelectorFragment(fragment);
    }

    private GenderSelectorFragment injectGenderSelectorFragment(GenderSelectorFragment instance) {
      GenderSelectorFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
      return instance;
    }
  }

  /**
   * Avatar-actions wiring: the presenter needs only the Router.
   */
  private final class AvatarActionsComponentImpl implements AvatarActionsComponent {
    private AvatarActionsModule avatarActionsModule;

    private AvatarActionsPresenter_Factory avatarActionsPresenterProvider;

    private AvatarActionsModule_PresenterFactory presenterProvider;

    private AvatarActionsComponentImpl(AvatarActionsModule avatarActionsModuleParam) {
      initialize(avatarActionsModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AvatarActionsModule avatarActionsModuleParam) {
      this.avatarActionsModule = Preconditions.checkNotNull(avatarActionsModuleParam);
      this.avatarActionsPresenterProvider = AvatarActionsPresenter_Factory.create(DaggerAppComponent.this.provideRouterProvider);
      this.presenterProvider = AvatarActionsModule_PresenterFactory.create(avatarActionsModule, avatarActionsPresenterProvider);
    }

    @Override
    public void inject(AvatarActionsFragment fragment) {
      injectAvatarActionsFragment(fragment);
    }

    private AvatarActionsFragment injectAvatarActionsFragment(AvatarActionsFragment instance) {
      AvatarActionsFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
      return instance;
    }
  }

  /**
   * Training-level selector wiring: the presenter and a list adapter use module-supplied level,
   * context and listener.
   */
  private final class TrainingLevelSelectorComponentImpl implements TrainingLevelSelectorComponent {
    private TrainingLevelSelectorModule trainingLevelSelectorModule;

    private TrainingLevelSelectorModule_ProvideTrainingLevelFactory provideTrainingLevelProvider;

    private TrainingLevelSelectorPresenter_Factory trainingLevelSelectorPresenterProvider;

    private TrainingLevelSelectorModule_PresenterFactory presenterProvider;

    private TrainingLevelSelectorComponentImpl(TrainingLevelSelectorModule trainingLevelSelectorModuleParam) {
      initialize(trainingLevelSelectorModuleParam);
    }

    /**
     * New delegate per call from the module's activity context and click listener.
     */
    private TrainingLevelViewModelDelegate getTrainingLevelViewModelDelegate() {
      return new TrainingLevelViewModelDelegate(TrainingLevelSelectorModule_ActivityContextFactory.proxyActivityContext(trainingLevelSelectorModule),TrainingLevelSelectorModule_ProvideListItemClickListenerFactory.proxyProvideListItemClickListener(trainingLevelSelectorModule));
    }

    private TrainingLevelAdapter getTrainingLevelAdapter() {
      return new TrainingLevelAdapter(getTrainingLevelViewModelDelegate());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TrainingLevelSelectorModule trainingLevelSelectorModuleParam) {
      this.trainingLevelSelectorModule = Preconditions.checkNotNull(trainingLevelSelectorModuleParam);
      // The current training level is read from the module for each presenter.
      this.provideTrainingLevelProvider = TrainingLevelSelectorModule_ProvideTrainingLevelFactory.create(trainingLevelSelectorModule);
      this.trainingLevelSelectorPresenterProvider = TrainingLevelSelectorPresenter_Factory.create(DaggerAppComponent.this.provideRouterProvider, DaggerAppComponent.this.provideResourceProvider, provideTrainingLevelProvider);
      this.presenterProvider = TrainingLevelSelectorModule_PresenterFactory.create(trainingLevelSelectorModule, trainingLevelSelectorPresenterProvider);
    }

    @Override
    public void inject(TrainingLevelSelectorFragment fragment) {
      injectTrainingLevelSelectorFragment(fragment);
    }

    private TrainingLevelSelectorFragment injectTrainingLevelSelectorFragment(
        TrainingLevelSelectorFragment instance) {
      TrainingLevelSelectorFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
      // A new adapter is injected after the presenter provider.
      TrainingLevelSelectorFragment_MembersInjector.injectAdapter(instance, getTrainingLevelAdapter());
      return instance;
    }
  }

  /**
   * Country-list wiring: an adapter with country and alphabet delegates, and a presenter over
   * AddressService.
   */
  private final class CountryListComponentImpl implements CountryListComponent {
    private CountryListModule countryListModule;

    private CountryListModule_ProvideCountryNameFactory provideCountryNameProvider;

    private CountryListPresenter_Factory countryListPresenterProvider;

    private CountryListModule_PresenterFactory presenterProvider;

    private CountryListComponentImpl(CountryListModule countryListModuleParam) {
      initialize(countryListModuleParam);
    }

    /**
     * New country delegate per call, from the module's context and click listener.
     */
    private CountryViewModelDelegate getCountryViewModelDelegate() {
      return new CountryViewModelDelegate(CountryListModule_ActivityContextFactory.proxyActivityContext(countryListModule),CountryListModule_ProvideListItemClickListenerFactory.proxyProvideListItemClickListener(countryListModule));
    }

    /**
     * The alphabet delegate needs only the module's activity context, which is requested again
     * here.
     */
    private AlphabetViewModelDelegate getAlphabetViewModelDelegate() {
      return new AlphabetViewModelDelegate(CountryListModule_ActivityContextFactory.proxyActivityContext(countryListModule));
    }

    /**
     * Each adapter gets its own pair of new delegates.
     */
    private CountryListAdapter getCountryListAdapter() {
      return new CountryListAdapter(getCountryViewModelDelegate(),getAlphabetViewModelDelegate());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CountryListModule countryListModuleParam) {
      this.countryListModule = Preconditions.checkNotNull(countryListModuleParam);
      // The country name comes from the module, re-read for each presenter.
      this.provideCountryNameProvider = CountryListModule_ProvideCountryNameFactory.create(countryListModule);
      // The presenter combines Router, the shared AddressService, resources and that country name.
      this.countryListPresenterProvider = CountryListPresenter_Factory.create(DaggerAppComponent.this.provideRouterProvider, DaggerAppComponent.this.provideAddressServiceProvider, DaggerAppComponent.this.provideResourceProvider, provideCountryNameProvider);
      this.presenterProvider = CountryListModule_PresenterFactory.create(countryListModule, countryListPresenterProvider);
    }

    @Override
    public void inject(CountryListFragment fragment) {
      injectCountryListFragment(fragment);
    }

    private CountryListFragment injectCountryListFragment(CountryListFragment instance) {
      CountryListFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
      CountryListFragment_MembersInjector.injectAdapter(instance, getCountryListAdapter());
      return instance;
    }
  }

  /**
   * New-password wiring: the restore key comes from the module.
   */
  private final class NewPasswordComponentImpl implements NewPasswordComponent {
    private NewPasswordModule newPasswordModule;

    private NewPasswordModule_RestorePasswordKeyFactory restorePasswordKeyProvider;

    private NewPasswordPresenter_Factory newPasswordPresenterProvider;

    private NewPasswordModule_PresenterFactory presenterProvider;

    private NewPasswordComponentImpl(NewPasswordModule newPasswordModuleParam) {
      initialize(newPasswordModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NewPasswordModule newPasswordModuleParam) {
      this.newPasswordModule = Preconditions.checkNotNull(newPasswordModuleParam);
      // The restore key is read from the module by an unscoped factory.
      this.restorePasswordKeyProvider = NewPasswordModule_RestorePasswordKeyFactory.create(newPasswordModule);
      // The presenter uses Router, resources, the key and the shared AuthService.
      this.newPasswordPresenterProvider = NewPasswordPresenter_Factory.create(DaggerAppComponent.this.provideRouterProvider, DaggerAppComponent.this.provideResourceProvider, restorePasswordKeyProvider, DaggerAppComponent.this.provideAuthServiceProvider);
      this.presenterProvider = NewPasswordModule_PresenterFactory.create(newPasswordModule, newPasswordPresenterProvider);
    }

    @Override
    public void inject(NewPasswordFragment fragment) {
      injectNewPasswordFragment(fragment);
    }

    private NewPasswordFragment injectNewPasswordFragment(NewPasswordFragment instance) {
      NewPasswordFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
      return instance;
    }
  }

  /**
   * Restore-password wiring: Router, resources and AuthService.
   */
  private final class RestorePasswordComponentImpl implements RestorePasswordComponent {
    private RestorePasswordModule restorePasswordModule;

    private RestorePasswordPresenter_Factory restorePasswordPresenterProvider;

    private RestorePasswordModule_PresenterFactory presenterProvider;

    private RestorePasswordComponentImpl(RestorePasswordModule restorePasswordModuleParam) {
      initialize(restorePasswordModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RestorePasswordModule restorePasswordModuleParam) {
      this.restorePasswordModule = Preconditions.checkNotNull(restorePasswordModuleParam);
      this.restorePasswordPresenterProvider = RestorePasswordPresenter_Factory.create(DaggerAppComponent.this.provideRouterProvider, DaggerAppComponent.this.provideResourceProvider, DaggerAppComponent.this.provideAuthServiceProvider);
      this.presenterProvider = RestorePasswordModule_PresenterFactory.create(restorePasswordModule, restorePasswordPresenterProvider);
    }

    @Override
    public void inject(RestorePasswordFragment fragment) {
      injectRestorePasswordFragment(fragment);
    }

    private RestorePasswordFragment injectRestorePasswordFragment(RestorePasswordFragment instance) {
      RestorePasswordFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
      return instance;
    }
  }

  /**
   * Base-screen wiring that hands out a presenter provider instead of injecting into a target.
   */
  private final class BaseScreenComponentImpl implements BaseScreenComponent {
    private BaseScreenModule baseScreenModule;

    private BaseScreenModule_ShouldMonitorAuthStatusFactory shouldMonitorAuthStatusProvider;

    private BaseScreenPresenter_Factory baseScreenPresenterProvider;

    private BaseScreenModule_PresenterFactory presenterProvider;

    private BaseScreenComponentImpl(BaseScreenModule baseScreenModuleParam) {
      initialize(baseScreenModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BaseScreenModule baseScreenModuleParam) {
      this.baseScreenModule = Preconditions.checkNotNull(baseScreenModuleParam);
      // The auth-monitoring flag is read from the module for each presenter.
      this.shouldMonitorAuthStatusProvider = BaseScreenModule_ShouldMonitorAuthStatusFactory.create(baseScreenModule);
      this.baseScreenPresenterProvider = BaseScreenPresenter_Factory.create(DaggerAppComponent.this.provideRouterProvider, DaggerAppComponent.this.provideAuthServiceProvider, shouldMonitorAuthStatusProvider);
      this.presenterProvider = BaseScreenModule_PresenterFactory.create(baseScreenModule, baseScreenPresenterProvider);
    }

    /**
     * Returns the unscoped provider, so each get() by the caller yields a presenter through the
     * module.
     */
    @Override
    public Provider<BaseScreenContract.Presenter> provideBaseScreenPresenter() {
      return presenterProvider;
    }
  }

  /**
   * Country filter list wiring: same delegates as the country list, with the module's country list
   * fed to the presenter.
   */
  private final class CountryFilterListComponentImpl implements CountryFilterListComponent {
    private CountryFilterListModule countryFilterListModule;

    private CountryFilterListModule_ProvideCountriesFactory provideCountriesProvider;

    private CountryFilterListPresenter_Factory countryFilterListPresenterProvider;

    private CountryFilterListModule_PresenterFactory presenterProvider;

    private CountryFilterListComponentImpl(CountryFilterListModule countryFilterListModuleParam) {
      initialize(countryFilterListModuleParam);
    }

    /**
     * New delegate per call, from this module's context and listener.
     */
    private CountryViewModelDelegate getCountryViewModelDelegate() {
      return new CountryViewModelDelegate(CountryFilterListModule_ActivityContextFactory.proxyActivityContext(countryFilterListModule),CountryFilterListModule_ProvideListItemClickListenerFactory.proxyProvideListItemClickListener(countryFilterListModule));
    }

    private AlphabetViewModelDelegate getAlphabetViewModelDelegate() {
      return new AlphabetViewModelDelegate(CountryFilterListModule_ActivityContextFactory.proxyActivityContext(countryFilterListModule));
    }

    /**
     * Each call pairs two new delegates in a new adapter.
     */
    private CountryFilterListAdapter getCountryFilterListAdapter() {
      return new CountryFilterListAdapter(getCountryViewModelDelegate(),getAlphabetViewModelDelegate());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CountryFilterListModule countryFilterListModuleParam) {
      this.countryFilterListModule = Preconditions.checkNotNull(countryFilterListModuleParam);
      // Countries are read from the module for each presenter.
      this.provideCountriesProvider = CountryFilterListModule_ProvideCountriesFactory.create(countryFilterListModule);
      // The presenter uses Router, the shared AddressService, resources and those countries.
      this.countryFilterListPresenterProvider = CountryFilterListPresenter_Factory.create(DaggerAppComponent.this.provideRouterProvider, DaggerAppComponent.this.provideAddressServiceProvider, DaggerAppComponent.this.provideResourceProvider, provideCountriesProvider);
      this.presenterProvider = CountryFilterListModule_PresenterFactory.create(countryFilterListModule, countryFilterListPresenterProvider);
    }

    @Override
    public void inject(CountryFilterListFragment fragment) {
      injectCountryFilterListFragment(fragment);
    }

    private CountryFilterListFragment injectCountryFilterListFragment(
        CountryFilterListFragment instance) {
      CountryFilterListFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
      CountryFilterListFragment_MembersInjector.injectAdapter(instance, getCountryFilterListAdapter());
      return instance;
    }
  }

  /**
   * Event-proposal wiring: Router, resources, user and proposal services, and analytics.
   */
  private final class EventProposalComponentImpl implements EventProposalComponent {
    private EventProposalModule eventProposalModule;

    private EventProposalPresenter_Factory eventProposalPresenterProvider;

    private EventProposalModule_PresenterFactory presenterProvider;

    private EventProposalComponentImpl(EventProposalModule eventProposalModuleParam) {
      initialize(eventProposalModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EventProposalModule eventProposalModuleParam) {
      this.eventProposalModule = Preconditions.checkNotNull(eventProposalModuleParam);
      this.eventProposalPresenterProvider = EventProposalPresenter_Factory.create(DaggerAppComponent.this.provideRouterProvider, DaggerAppComponent.this.provideResourceProvider, DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.provideEventProposalServiceProvider, DaggerAppComponent.this.firebaseAnalyticsServiceProvider2);
      this.presenterProvider = EventProposalModule_PresenterFactory.create(eventProposalModule, eventProposalPresenterProvider);
    }

    @Override
    public void inject(EventProposalFragment fragment) {
      injectEventProposalFragment(fragment);
    }

    private EventProposalFragment injectEventProposalFragment(EventProposalFragment instance) {
      EventProposalFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
      return instance;
    }
  }

  /**
   * Main event-list wiring with location, permissions and the shared filters and sort settings.
   */
  private final class MainEventListComponentImpl implements MainEventListComponent {
    private MainEventListModule mainEventListModule;

    private MainEventListPresenter_Factory mainEventListPresenterProvider;

    private MainEventListModule_PresenterFactory presenterProvider;

    private MainEventListComponentImpl(MainEventListModule mainEventListModuleParam) {
      initialize(mainEventListModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainEventListModule mainEventListModuleParam) {
      this.mainEventListModule = Preconditions.checkNotNull(mainEventListModuleParam);
      // The presenter receives the same EventFilters and EventSortSettings that the filter screens
      // edit, plus the shared location and permission sources.
      this.mainEventListPresenterProvider = MainEventListPresenter_Factory.create(DaggerAppComponent.this.provideRouterProvider, DaggerAppComponent.this.provideEventServiceProvider, DaggerAppComponent.this.locationDataSourceProvider, DaggerAppComponent.this.permissionDataSourceProvider, DaggerAppComponent.this.firebaseAnalyticsServiceProvider2, DaggerAppComponent.this.provideEventFiltersProvider, DaggerAppComponent.this.provideEventSortSettingsProvider);
      this.presenterProvider = MainEventListModule_PresenterFactory.create(mainEventListModule, mainEventListPresenterProvider);
    }

    @Override
    public void inject(MainEventListFragment fragment) {
      injectMainEventListFragment(fragment);
    }

    private MainEventListFragment injectMainEventListFragment(MainEventListFragment instance) {
      MainEventListFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
      return instance;
    }
  }

  /**
   * Events-map wiring: the presenter and the fragment both reach the shared permission source.
   */
  private final class EventsMapComponentImpl implements EventsMapComponent {
    private EventsMapModule eventsMapModule;

    private EventsMapPresenter_Factory eventsMapPresenterProvider;

    private EventsMapModule_PresenterFactory presenterProvider;

    private EventsMapComponentImpl(EventsMapModule eventsMapModuleParam) {
      initialize(eventsMapModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EventsMapModule eventsMapModuleParam) {
      this.eventsMapModule = Preconditions.checkNotNull(eventsMapModuleParam);
      // The presenter takes the shared EventFilters, so map results follow the same filter object
      // as the list.
      this.eventsMapPresenterProvider = EventsMapPresenter_Factory.create(DaggerAppComponent.this.provideRouterProvider, DaggerAppComponent.this.provideEventServiceProvider, DaggerAppComponent.this.provideEventFiltersProvider, DaggerAppComponent.this.locationDataSourceProvider, DaggerAppComponent.this.permissionDataSourceProvider, DaggerAppComponent.this.firebaseAnalyticsServiceProvider2);
      this.presenterProvider = EventsMapModule_PresenterFactory.create(eventsMapModule, eventsMapPresenterProvider);
    }

    @Override
    public void inject(EventsMapFragment fragment) {
      injectEventsMapFragment(fragment);
    }

    private EventsMapFragment injectEventsMapFragment(EventsMapFragment instance) {
      EventsMapFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
      // The fragment gets the same PermissionDataSource instance its presenter uses.
      EventsMapFragment_MembersInjector.injectPermissionDataSource(instance, DaggerAppComponent.this.permissionDataSourceProvider.get());
      return instance;
    }
  }

  /**
   * Menu wiring: an adapter mixing menu items and separator lines, and a presenter over module
   * resources.
   */
  private final class MenuComponentImpl implements MenuComponent {
    private MenuModule menuModule;

    private MenuModule_ProvideResourcesFactory provideResourcesProvider;

    private MenuPresenter_Factory menuPresenterProvider;

    private MenuModule_PresenterFactory presenterProvider;

    private MenuComponentImpl(MenuModule menuModuleParam) {
      initialize(menuModuleParam);
    }

    /**
     * Item delegate uses the module's activity context and click listener, new on each call.
     */
    private MenuItemViewModelDelegate getMenuItemViewModelDelegate() {
      return new MenuItemViewModelDelegate(MenuModule_ProvideActivityContextFactory.proxyProvideActivityContext(menuModule),MenuModule_ProvideListItemClickListenerFactory.proxyProvideListItemClickListener(menuModule));
    }

    /**
     * The separator delegate takes the application Context rather than the module's activity
     * context.
     */
    private SeparatorLineViewModelDelegate getSeparatorLineViewModelDelegate() {
      return new SeparatorLineViewModelDelegate(DaggerAppComponent.this.provideContextProvider.get());
    }

    /**
     * New adapter per call with a new item delegate and separator delegate.
     */
    private MenuAdapter getMenuAdapter() {
      return new MenuAdapter(getMenuItemViewModelDelegate(),getSeparatorLineViewModelDelegate());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MenuModule menuModuleParam) {
      this.menuModule = Preconditions.checkNotNull(menuModuleParam);
      // Resources come from the module, given the application Context provider.
      this.provideResourcesProvider = MenuModule_ProvideResourcesFactory.create(menuModule, DaggerAppComponent.this.provideContextProvider);
      // The presenter combines Router, those resources, analytics and AuthService.
      this.menuPresenterProvider = MenuPresenter_Factory.create(DaggerAppComponent.this.provideRouterProvider, provideResourcesProvider, DaggerAppComponent.this.firebaseAnalyticsServiceProvider2, DaggerAppComponent.this.provideAuthServiceProvider);
      this.presenterProvider = MenuModule_PresenterFactory.create(menuModule, menuPresenterProvider);
    }

    @Override
    public void inject(MenuFragment fragment) {
      injectMenuFragment(fragment);
    }

    private MenuFragment injectMenuFragment(MenuFragment instance) {
      MenuFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
      MenuFragment_MembersInjector.injectAdapter(instance, getMenuAdapter());
      return instance;
    }
  }

  /**
   * Events-by-country wiring: the router is routed through the module, and the adapter uses module
   * context.
   */
  private final class EventsByCountryComponentImpl implements EventsByCountryComponent {
    private EventsByCountryModule eventsByCountryModule;

    private EventsByCountryModule_RouterFactory routerProvider;

    private EventsByCountryPresenter_Factory eventsByCountryPresenterProvider;

    private EventsByCountryModule_PresenterFactory presenterProvider;

    private EventsByCountryComponentImpl(EventsByCountryModule eventsByCountryModuleParam) {
      initialize(eventsByCountryModuleParam);
    }

    private CountryEventsViewModelDelegate getCountryEventsViewModelDelegate() {
      return new CountryEventsViewModelDelegate(EventsByCountryModule_ProvideActivityContextFactory.proxyProvideActivityContext(eventsByCountryModule),EventsByCountryModule_ProvideListItemClickListenerFactory.proxyProvideListItemClickListener(eventsByCountryModule));
    }

    private EventsByCountryAdapter getEventsByCountryAdapter() {
      return new EventsByCountryAdapter(getCountryEventsViewModelDelegate());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EventsByCountryModule eventsByCountryModuleParam) {
      this.eventsByCountryModule = Preconditions.checkNotNull(eventsByCountryModuleParam);
      // The module receives the app Router provider and supplies the router the presenter gets.
      this.routerProvider = EventsByCountryModule_RouterFactory.create(eventsByCountryModule, DaggerAppComponent.this.provideRouterProvider);
      // The presenter takes that module router, the shared EventService and analytics.
      this.eventsByCountryPresenterProvider = EventsByCountryPresenter_Factory.create(routerProvider, DaggerAppComponent.this.provideEventServiceProvider, DaggerAppComponent.this.firebaseAnalyticsServiceProvider2);
      this.presenterProvider = EventsByCountryModule_PresenterFactory.create(eventsByCountryModule, eventsByCountryPresenterProvider);
    }

    @Override
    public void inject(EventsByCountryFragment fragment) {
      injectEventsByCountryFragment(fragment);
    }

    private EventsByCountryFragment injectEventsByCountryFragment(EventsByCountryFragment instance) {
      EventsByCountryFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
      // A new adapter is injected after the presenter provider.
      EventsByCountryFragment_MembersInjector.injectAdapter(instance, getEventsByCountryAdapter());
      return instance;
    }
  }

  /**
   * Country-month events wiring: the events come from the module, and the router is routed through
   * the module.
   */
  private final class CountryMonthsEventsComponentImpl implements CountryMonthsEventsComponent {
    private CountryMonthsEventsModule countryMonthsEventsModule;

    private CountryMonthsEventsModule_RouterFactory routerProvider;

    private CountryMonthsEventsModule_ProvideCountryEventsFactory provideCountryEventsProvider;

    private CountryMonthsEventsPresenter_Factory countryMonthsEventsPresenterProvider;

    private CountryMonthsEventsModule_PresenterFactory presenterProvider;

    private CountryMonthsEventsComponentImpl(CountryMonthsEventsModule countryMonthsEventsModuleParam) {
      initialize(countryMonthsEventsModuleParam);
    }

    private MonthEventsViewModelDelegate getMonthEventsViewModelDelegate() {
      return new MonthEventsViewModelDelegate(CountryMonthsEventsModule_ProvideActivityContextFactory.proxyProvideActivityContext(countryMonthsEventsModule),CountryMonthsEventsModule_ProvideListItemClickListenerFactory.proxyProvideListItemClickListener(countryMonthsEventsModule));
    }

    private MonthEventsAdapter getMonthEventsAdapter() {
      return new MonthEventsAdapter(getMonthEventsViewModelDelegate());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CountryMonthsEventsModule countryMonthsEventsModuleParam) {
      this.countryMonthsEventsModule = Preconditions.checkNotNull(countryMonthsEventsModuleParam);
      // As in the events-by-country component, the presenter's router is supplied by the module
      // from the app Router provider.
      this.routerProvider = CountryMonthsEventsModule_RouterFactory.create(countryMonthsEventsModule, DaggerAppComponent.this.provideRouterProvider);
      // The country's events are read from the module for each presenter.
      this.provideCountryEventsProvider = CountryMonthsEventsModule_ProvideCountryEventsFactory.create(countryMonthsEventsModule);
      this.countryMonthsEventsPresenterProvider = CountryMonthsEventsPresenter_Factory.create(routerProvider, provideCountryEventsProvider, DaggerAppComponent.this.firebaseAnalyticsServiceProvider2);
      this.presenterProvider = CountryMonthsEventsModule_PresenterFactory.create(countryMonthsEventsModule, countryMonthsEventsPresenterProvider);
    }

    @Override
    public void inject(CountryMonthsEventsFragment fragment) {
      injectCountryMonthsEventsFragment(fragment);
    }

    private CountryMonthsEventsFragment injectCountryMonthsEventsFragment(
        CountryMonthsEventsFragment instance) {
      CountryMonthsEventsFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
      // Each injection gets a new adapter around a new month-events delegate.
      CountryMonthsEventsFragment_MembersInjector.injectAdapter(instance, getMonthEventsAdapter());
      return instance;
    }
  }
}
