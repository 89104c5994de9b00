/*
 * Turns a nullable TrainingLevel into the localized label used on the training-level selector
 * screen, fetched through ResourceProvider.
 */
package org.lanvetor.runraces.android.ui.other

import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.data.entities.user.model.TrainingLevel
import org.lanvetor.runraces.android.ui.tools.resources.ResourceProvider

fun TrainingLevel?.userReadableString(resourceProvider: ResourceProvider): String? {
    // Each of the five listed levels has its own string resource; null or any unlisted value falls
    // to else and returns null, so callers must cope with a missing label.
    return when (this) {
        TrainingLevel.NEW -> resourceProvider.getString(R.string.training_level_selector_screen_new)
        TrainingLevel.BEGINNER -> resourceProvider.getString(R.string.training_level_selector_screen_beginner)
        TrainingLevel.AMATEUR -> resourceProvider.getString(R.string.training_level_selector_screen_amateur)
        TrainingLevel.MARATHONER -> resourceProvider.getString(R.string.training_level_selector_screen_marathoner)
        TrainingLevel.ULTRA_MARATHONER -> resourceProvider.getString(R.string.training_level_selector_screen_ultra_marathoner)
        else -> null
    }
}
