/*
 * Declares the app-wide Dagger graph: the modules listed on it supply the shared bindings, three
 * members-injection methods fill the @Inject members of the application object, the location
 * service and the tab container fragment, and the plus methods open child components for single
 * screens and fragments. A child made through plus takes its module argument, can use every
 * binding of this graph and lives as long as whoever holds it. Because the graph is @Singleton,
 * each singleton binding is created at most once per AppComponent instance, so a second
 * AppComponent would hold its own separate copies of every shared object.
 */
package org.lanvetor.runraces.android.di

import dagger.Component

import javax.inject.Singleton

import org.lanvetor.runraces.android.components.AppContext
import org.lanvetor.runraces.android.components.TrainingLocationService
import org.lanvetor.runraces.android.data.AppDataModule
import org.lanvetor.runraces.android.data.analytics.AnalyticsModule
import org.lanvetor.runraces.android.data.localstore.LocalStorageModule
import org.lanvetor.runraces.android.data.location.LocationModule
import org.lanvetor.runraces.android.data.network.NetworkModule
import org.lanvetor.runraces.android.data.permission.PermissionModule
import org.lanvetor.runraces.android.ui.activity.auth.AuthScreenComponent
import org.lanvetor.runraces.android.ui.activity.auth.AuthScreenModule
import org.lanvetor.runraces.android.ui.activity.authoptions.AuthOptionsScreenComponent
import org.lanvetor.runraces.android.ui.activity.authoptions.AuthOptionsScreenModule
import org.lanvetor.runraces.android.ui.activity.base.BaseScreenComponent
import org.lanvetor.runraces.android.ui.activity.base.BaseScreenModule
import org.lanvetor.runraces.android.ui.activity.container.ContainerScreenComponent
import org.lanvetor.runraces.android.ui.activity.container.ContainerScreenModule
import org.lanvetor.runraces.android.ui.activity.eventdetails.EventDetailsComponent
import org.lanvetor.runraces.android.ui.activity.eventdetails.EventDetailsModule
import org.lanvetor.runraces.android.ui.activity.eventfilters.EventFiltersComponent
import org.lanvetor.runraces.android.ui.activity.eventfilters.EventFiltersModule
import org.lanvetor.runraces.android.ui.activity.eventfilters.dateFilter.DateFilterComponent
import org.lanvetor.runraces.android.ui.activity.eventfilters.dateFilter.DateFilterModule
import org.lanvetor.runraces.android.ui.activity.eventlist.EventListScreenComponent
import org.lanvetor.runraces.android.ui.activity.eventlist.EventListScreenModule
import org.lanvetor.runraces.android.ui.activity.favorite.FavoriteEventsScreenComponent
import org.lanvetor.runraces.android.ui.activity.favorite.FavoriteEventsScreenModule
import org.lanvetor.runraces.android.ui.activity.feedback.FeedbackMessageComponent
import org.lanvetor.runraces.android.ui.activity.feedback.FeedbackMessageModule
import org.lanvetor.runraces.android.ui.activity.main.MainScreenComponent
import org.lanvetor.runraces.android.ui.activity.main.MainScreenModule
import org.lanvetor.runraces.android.ui.activity.map.EventBucketMapComponent
import org.lanvetor.runraces.android.ui.activity.map.EventBucketMapModule
import org.lanvetor.runraces.android.ui.activity.splash.SplashScreenComponent
import org.lanvetor.runraces.android.ui.activity.splash.SplashScreenModule
import org.lanvetor.runraces.android.ui.fragment.authoptions.AuthOptionsComponent
import org.lanvetor.runraces.android.ui.fragment.authoptions.AuthOptionsModule
import org.lanvetor.runraces.android.ui.fragment.avataractions.AvatarActionsComponent
import org.lanvetor.runraces.android.ui.fragment.avataractions.AvatarActionsModule
import org.lanvetor.runraces.android.ui.fragment.avatarselector.AvatarSelectorComponent
import org.lanvetor.runraces.android.ui.fragment.avatarselector.AvatarSelectorModule
import org.lanvetor.runraces.android.ui.fragment.countryfilterlist.CountryFilterListComponent
import org.lanvetor.runraces.android.ui.fragment.countryfilterlist.CountryFilterListModule
import org.lanvetor.runraces.android.ui.fragment.countrylist.CountryListComponent
import org.lanvetor.runraces.android.ui.fragment.countrylist.CountryListModule
import org.lanvetor.runraces.android.ui.fragment.countrymonthsevents.CountryMonthsEventsComponent
import org.lanvetor.runraces.android.ui.fragment.countrymonthsevents.CountryMonthsEventsModule
import org.lanvetor.runraces.android.ui.fragment.eventproposal.EventProposalComponent
import org.lanvetor.runraces.android.ui.fragment.eventproposal.EventProposalModule
import org.lanvetor.runraces.android.ui.fragment.eventsbycountry.EventsByCountryComponent
import org.lanvetor.runraces.android.ui.fragment.eventsbycountry.EventsByCountryModule
import org.lanvetor.runraces.android.ui.fragment.eventsmap.EventsMapComponent
import org.lanvetor.runraces.android.ui.fragment.eventsmap.EventsMapModule
import org.lanvetor.runraces.android.ui.fragment.genderselector.GenderSelectorComponent
import org.lanvetor.runraces.android.ui.fragment.genderselector.GenderSelectorModule
import org.lanvetor.runraces.android.ui.fragment.login.LoginComponent
import org.lanvetor.runraces.android.ui.fragment.login.LoginModule
import org.lanvetor.runraces.android.ui.fragment.maineventlist.MainEventListComponent
import org.lanvetor.runraces.android.ui.fragment.maineventlist.MainEventListModule
import org.lanvetor.runraces.android.ui.fragment.mapview.MapViewComponent
import org.lanvetor.runraces.android.ui.fragment.mapview.MapViewModule
import org.lanvetor.runraces.android.ui.fragment.menu.MenuComponent
import org.lanvetor.runraces.android.ui.fragment.menu.MenuModule
import org.lanvetor.runraces.android.ui.fragment.newpassword.NewPasswordComponent
import org.lanvetor.runraces.android.ui.fragment.newpassword.NewPasswordModule
import org.lanvetor.runraces.android.ui.fragment.preloader.PreloaderComponent
import org.lanvetor.runraces.android.ui.fragment.preloader.PreloaderModule
import org.lanvetor.runraces.android.ui.fragment.profilepasswordchange.ProfilePasswordChangeComponent
import org.lanvetor.runraces.android.ui.fragment.profilepasswordchange.ProfilePasswordChangeModule
import org.lanvetor.runraces.android.ui.fragment.registration.RegistrationComponent
import org.lanvetor.runraces.android.ui.fragment.registration.RegistrationModule
import org.lanvetor.runraces.android.ui.fragment.restorepassword.RestorePasswordComponent
import org.lanvetor.runraces.android.ui.fragment.restorepassword.RestorePasswordModule
import org.lanvetor.runraces.android.ui.fragment.specifictrainingstatistics.SpecificTrainingStatisticsComponent
import org.lanvetor.runraces.android.ui.fragment.specifictrainingstatistics.SpecificTrainingStatisticsModule
import org.lanvetor.runraces.android.ui.fragment.statistics.StatisticsComponent
import org.lanvetor.runraces.android.ui.fragment.statistics.StatisticsModule
import org.lanvetor.runraces.android.ui.fragment.statisticsactions.StatisticsActionsComponent
import org.lanvetor.runraces.android.ui.fragment.statisticsactions.StatisticsActionsModule
import org.lanvetor.runraces.android.ui.fragment.statisticsmap.StatisticsMapComponent
import org.lanvetor.runraces.android.ui.fragment.statisticsmap.StatisticsMapModule
import org.lanvetor.runraces.android.ui.fragment.tabcontainer.TabContainerFragment
import org.lanvetor.runraces.android.ui.fragment.training.TrainingComponent
import org.lanvetor.runraces.android.ui.fragment.training.TrainingModule
import org.lanvetor.runraces.android.ui.fragment.traininglevelselector.TrainingLevelSelectorComponent
import org.lanvetor.runraces.android.ui.fragment.traininglevelselector.TrainingLevelSelectorModule
import org.lanvetor.runraces.android.ui.fragment.trainingmap.TrainingMapComponent
import org.lanvetor.runraces.android.ui.fragment.trainingmap.TrainingMapModule
import org.lanvetor.runraces.android.ui.fragment.userprofile.UserProfileComponent
import org.lanvetor.runraces.android.ui.fragment.userprofile.UserProfileModule
import org.lanvetor.runraces.android.ui.fragment.userprofileedit.UserProfileEditComponent
import org.lanvetor.runraces.android.ui.fragment.userprofileedit.UserProfileEditModule

/**
 * Dagger merges all nine modules into one graph, so no type may be bound by two of them; for
 * example AppModule already provides Context, and a second Context provider in any listed module
 * would fail the build. Their order in this list has no effect. AppModule takes an AppContext in
 * its constructor, so Dagger cannot create it and the generated builder must be handed an
 * instance.
 */
@Singleton
@Component(modules = [AppModule::class, NetworkModule::class, AppDataModule::class,
    LocationModule::class, AnalyticsModule::class, PermissionModule::class, NavigationModule::class,
    LocalNavigationModule::class, LocalStorageModule::class])
/**
 * Dagger generates the implementation as DaggerAppComponent; the methods below are the entry
 * points into the graph that this interface declares.
 */
interface AppComponent {
    fun inject(context: AppContext)
    /**
     * Injects the service straight from the app graph, so it gets the same singleton instances,
     * such as PermissionDataSource and LocaleInfo, that every screen shares.
     */
    fun inject(context: TrainingLocationService)
    fun inject(fragment: TabContainerFragment)
    operator fun plus(authScreenModule: AuthScreenModule): AuthScreenComponent
    /**
     * AuthOptionsScreenModule here and AuthOptionsModule further down are distinct types, one from
     * the activity package and one from the fragment package; the overload is picked purely by
     * argument type.
     */
    operator fun plus(authOptionsScreenModule: AuthOptionsScreenModule): AuthOptionsScreenComponent
    operator fun plus(baseScreenModule: BaseScreenModule): BaseScreenComponent
    operator fun plus(containerScreenModule: ContainerScreenModule): ContainerScreenComponent
    operator fun plus(eventDetailsModule: EventDetailsModule): EventDetailsComponent
    operator fun plus(eventFiltersModule: EventFiltersModule): EventFiltersComponent
    /**
     * DateFilterModule comes from a package nested under eventfilters, yet a child made here has
     * this graph as its parent, not EventFiltersComponent, so it cannot see bindings from
     * EventFiltersModule.
     */
    operator fun plus(dateFilterModule: DateFilterModule): DateFilterComponent
    /**
     * The parameter is named eventListModule but its type is EventListScreenModule; Dagger and
     * overload resolution go only by the type.
     */
    operator fun plus(eventListModule: EventListScreenModule): EventListScreenComponent
    operator fun plus(favoriteEventsScreenModule: FavoriteEventsScreenModule): FavoriteEventsScreenComponent
    operator fun plus(feedbackMessageModule: FeedbackMessageModule): FeedbackMessageComponent
    operator fun plus(mainScreenModule: MainScreenModule): MainScreenComponent
    operator fun plus(eventBucketMapModule: EventBucketMapModule): EventBucketMapComponent
    operator fun plus(splashScreenModule: SplashScreenModule): SplashScreenComponent
    /**
     * Since every factory is named plus, each module type may appear in only one of them; two
     * overloads taking the same type would clash in Kotlin and leave Dagger no way to tell them
     * apart.
     */
    operator fun plus(authOptionsModule: AuthOptionsModule): AuthOptionsComponent
    operator fun plus(avatarActionsModule: AvatarActionsModule): AvatarActionsComponent
    operator fun plus(avatarSelectorModule: AvatarSelectorModule): AvatarSelectorComponent
    operator fun plus(countryFilterListModule: CountryFilterListModule): CountryFilterListComponent
    operator fun plus(countryListModule: CountryListModule): CountryListComponent
    operator fun plus(countryMonthsEventsModule: CountryMonthsEventsModule): CountryMonthsEventsComponent
    operator fun plus(eventProposalModule: EventProposalModule): EventProposalComponent
    operator fun plus(eventsByCountryModule: EventsByCountryModule): EventsByCountryComponent
    operator fun plus(eventsMapModule: EventsMapModule): EventsMapComponent
    operator fun plus(genderSelectorModule: GenderSelectorModule): GenderSelectorComponent
    operator fun plus(loginModule: LoginModule): LoginComponent
    operator fun plus(mainEventListModule: MainEventListModule): MainEventListComponent
    operator fun plus(mapViewModule: MapViewModule): MapViewComponent
    operator fun plus(menuModule: MenuModule): MenuComponent
    operator fun plus(newPasswordModule: NewPasswordModule): NewPasswordComponent
    operator fun plus(preloaderModule: PreloaderModule): PreloaderComponent
    operator fun plus(profilePasswordChangeModule: ProfilePasswordChangeModule): ProfilePasswordChangeComponent
    operator fun plus(registrationModule: RegistrationModule): RegistrationComponent
    operator fun plus(restorePasswordModule: RestorePasswordModule): RestorePasswordComponent
    operator fun plus(specificTrainingStatisticsModule: SpecificTrainingStatisticsModule): SpecificTrainingStatisticsComponent
    operator fun plus(statisticsModule: StatisticsModule): StatisticsComponent
    operator fun plus(statisticsActionsModule: StatisticsActionsModule): StatisticsActionsComponent
    operator fun plus(statisticsMapModule: StatisticsMapModule): StatisticsMapComponent
    operator fun plus(trainingModule: TrainingModule): TrainingComponent
    operator fun plus(trainingLevelSelectorModule: TrainingLevelSelectorModule): TrainingLevelSelectorComponent
    operator fun plus(trainingMapModule: TrainingMapModule): TrainingMapComponent
    operator fun plus(userProfileModule: UserProfileModule): UserProfileComponent
    /**
     * A new screen module gets its own plus overload here, returning the child component that
     * lists that module.
     */
    operator fun plus(userProfileEditModule: UserProfileEditModule): UserProfileEditComponent
}
