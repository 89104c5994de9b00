/*
 * Holds the string keys for analytics reporting in three nested objects: event names in Events,
 * parameter keys in Params and parameter values in Values. Each entry is a read-only val rather
 * than a const, so Kotlin reads it as a property, and @JvmStatic adds a static getter that Java
 * can call without going through INSTANCE. Renaming a Kotlin name leaves the reported string
 * unchanged, while editing a string changes what is recorded.
 */
package org.lanvetor.runraces.android.data.analytics

object AnalyticsConstants {
    
    /**
     * Event names; a constant's string does not always match its name, so look up by value when
     * matching recorded data.
     */
    object Events {
        @JvmStatic val EVENT_VIEW_ITEM = "view_item"
        @JvmStatic val EVENT_VIEW_ITEM_LIST = "view_item_list"
        @JvmStatic val EVENT_SEARCH = "search"
        @JvmStatic val EVENT_OPEN_MAIN_SCREEN = "open_main_screen"
        @JvmStatic val EVENT_OPEN_EVENTS_BY_COUNTRY_SCREEN = "open_events_by_country_screen"
        @JvmStatic val EVENT_OPEN_EVENTS_MAP_SCREEN = "open_events_map_screen"
        @JvmStatic val EVENT_OPEN_EVENTS_FILTERS_SCREEN = "open_events_filters_screen"
        @JvmStatic val EVENT_OPEN_EVENT_DETAILS_SCREEN = "open_event_details_screen"
        @JvmStatic val EVENT_OPEN_FAVORITES_SCREEN = "open_favorites_screen"
        @JvmStatic val EVENT_OPEN_USER_PROFILE_SCREEN = "open_user_profile_screen"
        @JvmStatic val EVENT_ADD_EVENT_TO_CALENDAR_CLICKED = "add_event_to_calendar_clicked"
        @JvmStatic val EVENT_EVENT_ADDED_TO_FAVORITES = "event_added_to_favorites"
        @JvmStatic val EVENT_EVENT_REMOVED_FROM_FAVORITES = "event_removed_from_favorites"
        /**
         * The string starts with "event_" although the name has no such prefix.
         */
        @JvmStatic val EVENT_SIMILAR_EVENT_CLICKED = "event_similar_event_clicked"
        @JvmStatic val EVENT_ALL_SIMILAR_EVENTS_BUTTON_CLICKED = "event_all_similar_events_button_clicked"
        @JvmStatic val EVENT_OPEN_FEEDBACK_SCREEN = "open_feedback_screen"
        @JvmStatic val EVENT_FEEDBACK_MESSAGE_SENT = "feedback_message_sent"
        @JvmStatic val EVENT_OPEN_SHARE_APP_LINK_DIALOG = "open_share_app_link_dialog"
        @JvmStatic val EVENT_RATE_APP_ITEM_CLICKED = "rate_app_item_clicked"
        @JvmStatic val EVENT_MAKE_EVENT_PROPOSAL_ITEM_CLICKED = "make_event_proposal_item_clicked"
        @JvmStatic val EVENT_MAKE_EVENT_PROPOSAL_MENU_ITEM_CLICKED = "make_event_proposal_menu_item_clicked"
        /**
         * Unlike the name, the value ends in "_screen"; the same holds for the next two entries.
         */
        @JvmStatic val EVENT_OPEN_COUNTRY_EVENTS = "open_country_events_screen"
        @JvmStatic val EVENT_OPEN_COUNTRY_MONTH_EVENTS = "open_country_month_events_screen"
        @JvmStatic val EVENT_OPEN_COUNTRY_MONTH_EVENT_BUTTON_CLICKED = "open_country_month_event_button_clicked"
        /**
         * Sign-in is reported under the string "login", not "sign_in".
         */
        @JvmStatic val EVENT_SIGN_IN = "login"
        @JvmStatic val EVENT_SIGN_UP = "sign_up"
        @JvmStatic val EVENT_SKIP_SIGN_IN = "skip_sign_in"
        @JvmStatic val EVENT_OPEN_RESTORE_PASSWORD_SCREEN = "open_restore_password_screen"
        @JvmStatic val EVENT_OPEN_APP_POLICY_SCREEN = "open_app_policy_screen"
        @JvmStatic val EVENT_OPEN_TRAINING_HISTORY_SCREEN = "open_training_history_screen"
        /**
         * Here the value drops the "_screen" suffix that the name keeps.
         */
        @JvmStatic val EVENT_OPEN_MAIN_MENU_SCREEN = "open_main_menu"
        @JvmStatic val EVENT_EVENT_PROPOSAL_CREATED = "event_proposal_created"
    }

    /**
     * Keys for the parameters attached to an event.
     */
    object Params {
        @JvmStatic val PARAM_ITEM_ID = "item_id"
        @JvmStatic val PARAM_ITEM_NAME = "item_name"
        @JvmStatic val PARAM_CONTENT_TYPE = "content_type"
        @JvmStatic val PARAM_SOURCE = "source"
        @JvmStatic val PARAM_SEARCH_TERM = "search_term"
        @JvmStatic val PARAM_METHOD = "method"
    }

    /**
     * Fixed strings sent as parameter values, such as list sources, the event item type and the
     * email sign-in method.
     */
    object Values {
        @JvmStatic val VALUE_MAIN_SCREEN_EVENT_LIST = "main_screen_event_list"
        @JvmStatic val VALUE_EVENT_FILTERS_COUNTRY_LIST = "event_filters_country_list"
        @JvmStatic val VALUE_ITEM_TYPE_EVENT = "event"
        @JvmStatic val VALUE_FAVORITE_EVENTS_SCREEN_EVENT_LIST = "favorite_events_screen_event_list"
        @JvmStatic val VALUE_SIMILAR_EVENTS_SCREEN_EVENT_LIST = "similar_events_screen_event_list"
        @JvmStatic val VALUE_AUTH_METHOD_EMAIL = "email"
    }
}
