/*
 * Wraps a single Event so the event delegate can bind it as a row.
 */
package org.lanvetor.runraces.android.ui.fragment.maineventlist.adapter

import org.lanvetor.runraces.android.data.entities.event.model.Event
import org.lanvetor.runraces.android.ui.adapter.ListViewModel

class EventViewModel(val event: Event) : ListViewModel
