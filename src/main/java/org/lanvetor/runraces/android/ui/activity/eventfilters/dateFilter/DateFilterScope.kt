/*
 * Dagger scope that keeps one module View and one Presenter for each DateFilterComponent.
 */
package org.lanvetor.runraces.android.ui.activity.eventfilters.dateFilter

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class DateFilterScope
