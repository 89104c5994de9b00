/*
 * Dagger scope that ties the event details bindings to one component's lifetime.
 */
package org.lanvetor.runraces.android.ui.activity.eventdetails

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EventDetailsScope
