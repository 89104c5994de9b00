/*
 * Scope annotation that ties the provided presenter to one subcomponent instance.
 */
package org.lanvetor.runraces.android.ui.activity.eventlist

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EventListScreenScope
