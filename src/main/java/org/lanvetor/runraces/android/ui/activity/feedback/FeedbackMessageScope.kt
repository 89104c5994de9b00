/*
 * Runtime-retained Dagger scope that ties bindings to one FeedbackMessageComponent instance.
 */
package org.lanvetor.runraces.android.ui.activity.feedback

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FeedbackMessageScope
