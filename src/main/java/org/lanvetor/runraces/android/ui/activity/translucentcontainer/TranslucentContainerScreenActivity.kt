/*
 * Activity that inherits all of its behaviour unchanged from ContainerScreenActivity.
 */
package org.lanvetor.runraces.android.ui.activity.translucentcontainer

import org.lanvetor.runraces.android.ui.activity.container.ContainerScreenActivity

class TranslucentContainerScreenActivity : ContainerScreenActivity()
