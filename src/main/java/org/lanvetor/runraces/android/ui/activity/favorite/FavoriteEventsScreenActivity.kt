/*
 * Favorites screen built on EventListScreenActivity, changing only the empty-state text, the
 * layout and how its dependencies are injected.
 */
package org.lanvetor.runraces.android.ui.activity.favorite

import android.os.Bundle
import android.support.annotation.LayoutRes
import android.widget.TextView

import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.components.AppContext
import org.lanvetor.runraces.android.ui.activity.eventlist.EventListScreenActivity

class FavoriteEventsScreenActivity : EventListScreenActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Looked up after super.onCreate; if the layout has no tv_empty, the safe call leaves the
        // default text.
        val emptyText = emptyView.findViewById<TextView>(R.id.tv_empty)
        emptyText?.setText(R.string.favorite_events_screen_empty_text)
    }

    override fun initDI() {
        // Builds a subcomponent carrying this activity as the View and injects its members.
        AppContext.instance.appComponent.plus(FavoriteEventsScreenModule(this)).inject(this)
    }

    @LayoutRes
    override fun getLayoutResId(): Int = R.layout.activity_favorite_events_screen

}
