/*
 * Maps Cicerone screen keys either to activity intents or to fragment instances, and shows a few
 * selector and action screens as dialogs instead of replacing the container. The base
 * SupportAppNavigator asks createActivityIntent for a key first. A non-null intent starts an
 * activity; otherwise it falls back to createFragment. Each branch checks the type of the
 * transition data and throws IllegalArgumentException on a mismatch, so callers must pass the
 * expected type for each key. forward handles the dialog keys itself and keeps the fragment back
 * stack and the inherited localStackCopy in step.
 */
package org.lanvetor.runraces.android.ui.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v4.app.DialogFragment
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.app.FragmentManager
import org.lanvetor.runraces.android.data.entities.event.model.CountryEvents
import org.lanvetor.runraces.android.data.entities.user.model.TrainingLevel
import org.lanvetor.runraces.android.ui.activity.auth.AuthScreenActivity
import org.lanvetor.runraces.android.ui.activity.auth.model.AuthScreenContainerParams
import org.lanvetor.runraces.android.ui.activity.authoptions.AuthOptionsScreenActivity
import org.lanvetor.runraces.android.ui.activity.container.ContainerScreenActivity
import org.lanvetor.runraces.android.ui.activity.eventlist.CountryMonthEventsScreenParams
import org.lanvetor.runraces.android.ui.activity.eventlist.EventListScreenActivity
import org.lanvetor.runraces.android.ui.activity.main.MainActivity
import org.lanvetor.runraces.android.ui.activity.silvercontainer.SilverContainerScreenActivity
import org.lanvetor.runraces.android.ui.activity.translucentcontainer.TranslucentContainerScreenActivity
import org.lanvetor.runraces.android.ui.fragment.authoptions.AuthOptionsFragment
import org.lanvetor.runraces.android.ui.fragment.avataractions.AvatarActionsFragment
import org.lanvetor.runraces.android.ui.fragment.countryfilterlist.CountryFilterListFragment
import org.lanvetor.runraces.android.ui.fragment.countryfilterlist.model.CountryFilterListParams
import org.lanvetor.runraces.android.ui.fragment.countrylist.CountryListFragment
import org.lanvetor.runraces.android.ui.fragment.countrymonthsevents.CountryMonthsEventsFragment
import org.lanvetor.runraces.android.ui.fragment.eventproposal.EventProposalFragment
import org.lanvetor.runraces.android.ui.fragment.eventsbycountry.EventsByCountryFragment
import org.lanvetor.runraces.android.ui.fragment.eventsmap.EventsMapFragment
import org.lanvetor.runraces.android.ui.fragment.genderselector.GenderSelectorFragment
import org.lanvetor.runraces.android.ui.fragment.login.LoginFragment
import org.lanvetor.runraces.android.ui.fragment.maineventlist.MainEventListFragment
import org.lanvetor.runraces.android.ui.fragment.menu.MenuFragment
import org.lanvetor.runraces.android.ui.fragment.newpassword.NewPasswordFragment
import org.lanvetor.runraces.android.ui.fragment.profilepasswordchange.ProfilePasswordChangeFragment
import org.lanvetor.runraces.android.ui.fragment.registration.RegistrationFragment
import org.lanvetor.runraces.android.ui.fragment.restorepassword.RestorePasswordFragment
import org.lanvetor.runraces.android.ui.fragment.specifictrainingstatistics.SpecificTrainingStatisticsFragment
import org.lanvetor.runraces.android.ui.fragment.statistics.StatisticsFragment
import org.lanvetor.runraces.android.ui.fragment.statisticsactions.StatisticsActionsFragment
import org.lanvetor.runraces.android.ui.fragment.training.TrainingFragment
import org.lanvetor.runraces.android.ui.fragment.traininglevelselector.TrainingLevelSelectorFragment
import org.lanvetor.runraces.android.ui.fragment.userprofile.UserProfileFragment
import org.lanvetor.runraces.android.ui.fragment.userprofileedit.UserProfileEditFragment
import org.parceler.Parcels
import ru.terrakok.cicerone.android.SupportAppNavigator
import ru.terrakok.cicerone.commands.Forward

/**
 * The class is open and exposes fragmentManager to subclasses. containerId goes straight to the
 * base navigator as the view that hosts fragments that are not dialogs.
 */
open class ApplicationNavigator(private val activity: FragmentActivity,
                                protected val fragmentManager: FragmentManager,
                                containerId: Int) :
    SupportAppNavigator(activity, fragmentManager, containerId) {

    /**
     * Convenience constructor that uses the activity's support fragment manager. A nested host
     * would call the primary constructor with a different manager.
     */
    constructor(activity: FragmentActivity, containerId: Int) : this(activity,
        activity.supportFragmentManager, containerId)

    /**
     * Returns an Intent for keys that open a separate activity. All other keys get null, so the
     * base class builds a fragment through createFragment instead.
     */
    override fun createActivityIntent(context: Context, screenKey: String, data: Any?): Intent? {
        return when (screenKey) {
            "auth_options_screen_container" -> {
                val intent = Intent(context, AuthOptionsScreenActivity::class.java)
                // The task is cleared only when no data is given or the data is exactly 1. Any
                // other Int, such as 2, opens the screen on top of the current task.
                if (data == null ||
                    (data is Int && data == 1)) {
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                // The display mode defaults to 1 when data is null or not an Int. So null data
                // gives mode 1 with a cleared task, while 2 gives mode 2 without clearing.
                intent.putExtra("KEY_DISPLAY_MODE",
                    data as? Int ?: 1)
                intent
            }
            "web_browser" -> {
                // The URL must arrive as a String; anything else, including null, is rejected
                // before any intent is built.
                val url = data as? String
                        ?: throw IllegalArgumentException("Wrong data for $screenKey: $data")
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                // Wrapping the view intent in a chooser with a null title lets the user pick the
                // handling app instead of a default app being launched directly.
                Intent.createChooser(intent, null)
            }
            "auth_screen_container" -> {
                // Requires AuthScreenContainerParams. Unlike the app container branches below,
                // this branch never sets task-clearing flags.
                val params = data as? AuthScreenContainerParams ?:
                        throw IllegalArgumentException("Invalid params for $screenKey")
                val intent = Intent(context, AuthScreenActivity::class.java)
                intent.putExtra("EXTRA_START_SCREEN", params.screen)
                // The data extra is added only when it is present, so for a null payload the
                // receiving activity sees no EXTRA_START_SCREEN_DATA key.
                if (params.data != null) {
                    intent.putExtra("EXTRA_START_SCREEN_DATA", params.data)
                }
                intent
            }
            "app_screen_container" -> {
                // The three app container branches share one shape and differ only in the activity
                // class they start. Each validates AppScreenContainerParams, optionally clears the
                // task, then passes on the inner screen key and data.
                val params = data as? AppScreenContainerParams ?:
                        throw IllegalArgumentException("Invalid params for $screenKey")
                val intent = Intent(context, ContainerScreenActivity::class.java)
                // With clearScreenStack set, the container becomes the root of a new task, so
                // pressing Back from it leaves the app rather than returning to the caller.
                if (params.clearScreenStack) {
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                intent.putExtra("EXTRA_START_SCREEN", params.screen)
                if (params.data != null) {
                    intent.putExtra("EXTRA_START_SCREEN_DATA", params.data)
                }
                intent
            }
            "main_screen_container" -> {
                val intent = Intent(context, MainActivity::class.java)
                // The main screen always starts as the root of a cleared task, which discards
                // every activity below it.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                intent
            }
            "country_month_events" -> {
                if (data !is CountryMonthEventsScreenParams) {
                    throw IllegalArgumentException("Wrong params for $screenKey")
                }
                val intent = Intent(context, EventListScreenActivity::class.java)
                // KEY_TYPE is always 2 for this key. The params travel as a Parceler wrapper, so
                // the receiving side has to unwrap them with Parcels.unwrap.
                intent.putExtra(EventListScreenActivity.KEY_TYPE,
                        2)
                intent.putExtra(EventListScreenActivity.KEY_EXTRA_PARAMS, Parcels.wrap(data))
                intent
            }
            "silver_app_screen_container" -> {
                // Same steps as app_screen_container, but starts SilverContainerScreenActivity.
                val params = data as? AppScreenContainerParams ?:
                        throw IllegalArgumentException("Invalid params for $screenKey")
                val intent = Intent(context, SilverContainerScreenActivity::class.java)
                if (params.clearScreenStack) {
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                intent.putExtra("EXTRA_START_SCREEN", params.screen)
                if (params.data != null) {
                    intent.putExtra("EXTRA_START_SCREEN_DATA",
                            params.data)
                }
                intent
            }
            "translucent_app_screen_container" -> {
                // Same steps again, this time targeting TranslucentContainerScreenActivity.
                val params = data as? AppScreenContainerParams ?:
                        throw IllegalArgumentException("Invalid params for $screenKey")
                val intent = Intent(context, TranslucentContainerScreenActivity::class.java)
                if (params.clearScreenStack) {
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                intent.putExtra("EXTRA_START_SCREEN", params.screen)
                if (params.data != null) {
                    intent.putExtra("EXTRA_START_SCREEN_DATA",
                            params.data)
                }
                intent
            }
            else -> null
        }
    }

    /**
     * Builds the fragment for an in-container or dialog screen. login_screen is the only listed
     * key that never throws: data that is not a String simply becomes null.
     */
    override fun createFragment(screenKey: String, data: Any?): Fragment? {
        when (screenKey) {
            "gender_selector_screen" -> return GenderSelectorFragment.newInstance()
            "country_list_screen" -> {
                // Accepts null or a String. The safe cast passes that value on, and any other type
                // throws.
                if (data == null || data is String) return CountryListFragment.newInstance(data as? String)
                throw IllegalArgumentException("Invalid params for $screenKey")
            }
            "restore_password_screen" -> return RestorePasswordFragment.newInstance()
            "new_event_proposal_screen" -> return EventProposalFragment.newInstance()
            "training_level_selector_screen" -> {
                // Accepts either no preselected level or a TrainingLevel; a value of any other
                // type is an error rather than being ignored.
                if (data == null || data is TrainingLevel)
                    return TrainingLevelSelectorFragment.newInstance(data as? TrainingLevel)
                throw IllegalArgumentException("Invalid params for $screenKey")
            }
            "statistics_settings_screen" -> {
                // A Boolean is mandatory here, so null data throws just like a wrong type does.
                if (data is Boolean) return StatisticsFragment.newInstance(data)
                throw IllegalArgumentException("Invalid params for $screenKey")
            }
            "new_password_screen" -> {
                if (data is String) return NewPasswordFragment.newInstance(data)
                throw IllegalArgumentException("Invalid params for $screenKey")
            }
            "country_months_events" -> {
                if (data !is CountryEvents) {
                    throw IllegalArgumentException("Wrong params for $screenKey")
                }
                return CountryMonthsEventsFragment.newInstance(data)
            }
            "auth_options_screen" -> {
                // The Int display mode is required here, unlike the activity branch, which falls
                // back to mode 1.
                if (data is Int) return AuthOptionsFragment.newInstance(data)
                throw IllegalArgumentException("Invalid params for $screenKey")
            }
            "statistics_actions_settings_screen" -> return StatisticsActionsFragment.newInstance()
            "specific_training_statistics" -> {
                if (data is String) return SpecificTrainingStatisticsFragment.newInstance(data)
                throw IllegalArgumentException("Invalid params for $screenKey")
            }
            "training_screen" -> return TrainingFragment.newInstance()
            "registration_screen" -> return RegistrationFragment.newInstance()
            "login_screen" -> return LoginFragment.newInstance(data as? String)
            "profile_change_password_screen" -> return ProfilePasswordChangeFragment.newInstance()
            "avatar_actions_screen" -> return AvatarActionsFragment.newInstance()
            "menu" -> return MenuFragment.newInstance()
            "country_filter_list_screen" -> {
                if (data !is CountryFilterListParams) {
                    throw IllegalArgumentException("Invalid params for $screenKey")
                }
                return CountryFilterListFragment.newInstance(data)
            }
            "user_profile_edit_screen" -> return UserProfileEditFragment.newInstance()
            "events_map" -> return EventsMapFragment.newInstance()
            "user_profile" -> return UserProfileFragment.newInstance()
            "events_by_country" -> return EventsByCountryFragment.newInstance()
            "main_event_list" -> return MainEventListFragment.newInstance()
        }
        // Reached only for keys not listed above, because every branch either returns or throws.
        return null
    }

    /**
     * Dialog keys bypass the base forward and are shown over the current screen instead of
     * replacing the container fragment. Every other command keeps the base behaviour.
     */
    override fun forward(command: Forward) {
        // these screens are shown as dialogs
        if (listOf("gender_selector_screen", "training_level_selector_screen",
                "avatar_actions_screen", "statistics_actions_settings_screen")
                .contains(command.screenKey)) {
            // получаем фрагмент по ключу
            val fragment = createFragment(command.screenKey, command.transitionData) as DialogFragment
            // If a dialog with the same tag already exists, it is dismissed and its key is removed
            // from localStackCopy, so reopening a dialog does not stack duplicate entries.
            // dismissAllowingStateLoss avoids an exception when the activity state has already
            // been saved.
            fragmentManager.findFragmentByTag(command.screenKey)?.let {
                (it as? DialogFragment)?.let { dialog ->
                    dialog.dismissAllowingStateLoss()
                    // Removes only the newest matching key, which is the one pushed when that
                    // dialog was shown.
                    localStackCopy.removeLastOccurrence(command.screenKey)
                }
            }
            // Runs the dismissal immediately so the old dialog is gone before a new one with the
            // same tag is added.
            fragmentManager.executePendingTransactions()
            // добавляем в бэкстек
            fragmentManager
                    .beginTransaction()
                    .apply {
                        // Naming the back-stack entry after the screen key lets a Back pop close
                        // the dialog.
                        addToBackStack(command.screenKey)
                        // show adds the dialog with the key as its tag and commits this
                        // transaction, so no explicit commit follows. The tag is what
                        // findFragmentByTag matches on the next call.
                        fragment.show(this, command.screenKey)
                    }

            // добавляем экран в локальную копию стэка
            localStackCopy.add(command.screenKey)
        } else {
            // Keys that are not dialogs go through the base navigator, which tries
            // createActivityIntent first and then createFragment.
            super.forward(command)
        }
    }
}
