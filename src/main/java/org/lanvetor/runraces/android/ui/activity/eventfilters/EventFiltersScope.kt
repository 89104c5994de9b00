/*
 * Dagger scope that keeps one instance of each binding marked with it per event filters component,
 * retained at runtime.
 */
package org.lanvetor.runraces.android.ui.activity.eventfilters

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EventFiltersScope
