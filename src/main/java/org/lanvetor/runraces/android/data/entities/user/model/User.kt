/*
 * Holds a user profile that Jackson builds through the annotated constructor, keeping gender and
 * training level as raw text that the getters convert.
 */
package org.lanvetor.runraces.android.data.entities.user.model

import android.support.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date
import org.lanvetor.runraces.android.data.entities.addressComponent.Country

@Keep
class User @JsonCreator constructor(
    val id: String,
    val email: String,
    val name: String,
    val country: Country,
    @JsonProperty("gender") private val _gender: String?,
    val dateOfBirth: Date?,
    @JsonProperty("levelOfTraining") private val _trainingLevel: String?,
    val avatarUrl: String?
) {
    /**
     * Parses on each call, so a blank "gender" gives null and unrecognized text gives UNKNOWN.
     */
    fun getGender(): Gender? = Gender.fromString(_gender)

    fun getTrainingLevel(): TrainingLevel? = TrainingLevel.fromString(_trainingLevel)
}
