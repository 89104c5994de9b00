/*
 * Maps a nullable Gender to its localized label through ResourceProvider; MALE and FEMALE get
 * selector-screen strings, while null or anything else yields null.
 */
package org.lanvetor.runraces.android.ui.other

import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.data.entities.user.model.Gender
import org.lanvetor.runraces.android.ui.tools.resources.ResourceProvider

fun Gender?.userReadableString(resourceProvider: ResourceProvider): String? {
    return when (this) {
        Gender.MALE -> resourceProvider.getString(R.string.gender_selector_screen_male)
        Gender.FEMALE -> resourceProvider.getString(R.string.gender_selector_screen_female)
        else -> null
    }
}
