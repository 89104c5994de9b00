/*
 * Activity that inherits all of its behaviour from ContainerScreenActivity, adding nothing.
 */
package org.lanvetor.runraces.android.ui.activity.silvercontainer

import org.lanvetor.runraces.android.ui.activity.container.ContainerScreenActivity

class SilverContainerScreenActivity: ContainerScreenActivity() {
}
