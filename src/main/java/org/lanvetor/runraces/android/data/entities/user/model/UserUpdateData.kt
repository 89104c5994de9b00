/*
 * Carries editable profile fields as typed enums; unlike User, it requires a training level and
 * lets avatarUrl be reassigned after creation.
 */
package org.lanvetor.runraces.android.data.entities.user.model

import android.support.annotation.Keep
import java.util.Date
import org.lanvetor.runraces.android.data.entities.addressComponent.Country

@Keep
data class UserUpdateData(
    val name: String,
    val country: Country,
    val trainingLevel: TrainingLevel,
    val gender: Gender?,
    val dateOfBirth: Date?,
    var avatarUrl: String?
)
