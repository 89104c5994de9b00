/*
 * Dagger scope that limits the map screen's bindings to one instance per component.
 */
package org.lanvetor.runraces.android.ui.activity.map

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EventBucketMapScope
