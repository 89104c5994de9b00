/*
 * Activity that shows the event map layout and acts as the view for the event bucket map screen.
 * It can build its own map subcomponent from the app component, passing itself in as the view.
 */
package org.lanvetor.runraces.android.ui.activity.map

import android.os.Bundle
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.components.AppContext
import org.lanvetor.runraces.android.ui.activity.base.BaseActivity

class EventBucketMapActivity : BaseActivity(), EventBucketMapScreenContract.View {

    companion object {
    }

    /**
     * Built lazily from the app-wide component on first access, with this activity as the view.
     */
    private val component by lazy {
        AppContext.instance.appComponent.plus(EventBucketMapModule(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_event_map)
    }
}
