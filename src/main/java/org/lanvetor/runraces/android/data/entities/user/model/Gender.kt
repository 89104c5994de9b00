/*
 * Converts gender between enum constants and lowercase text, and fromString turns the output of
 * toString back into the same constant.
 */
package org.lanvetor.runraces.android.data.entities.user.model

enum class Gender {
    MALE, FEMALE, UNKNOWN;

    override fun toString(): String =
        when (this) {
            MALE -> "male"
            FEMALE -> "female"
            UNKNOWN -> "unknown"
        }

    companion object {
        fun fromString(value: String?): Gender? {
            // Null or blank input gives null; any other unmatched text, in any letter case, gives
            // UNKNOWN.
            if (value.isNullOrBlank()) return null
            return when (value!!.toLowerCase()) {
                "male" -> MALE
                "female" -> FEMALE
                else -> UNKNOWN
            }
        }
    }
}
