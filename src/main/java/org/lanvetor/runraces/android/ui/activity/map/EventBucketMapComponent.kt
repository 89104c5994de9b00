/*
 * Scoped Dagger subcomponent built from EventBucketMapModule; it declares no methods.
 */
package org.lanvetor.runraces.android.ui.activity.map

import dagger.Subcomponent

@Subcomponent(modules = [
    EventBucketMapModule::class
])
@EventBucketMapScope
interface EventBucketMapComponent {


}
