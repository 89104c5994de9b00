/*
 * Converts training levels between enum constants and lowercase text; fromString reverses toString
 * for every constant, so stored text round-trips.
 */
package org.lanvetor.runraces.android.data.entities.user.model

enum class TrainingLevel {
    NEW, BEGINNER, AMATEUR, MARATHONER, ULTRA_MARATHONER, UNKNOWN;

    override fun toString(): String =
        when (this) {
            NEW -> "new"
            BEGINNER -> "beginner"
            AMATEUR -> "amateur"
            MARATHONER -> "marathoner"
            // The underscore is kept so that this text matches the "ultra_marathoner" branch of
            // fromString.
            ULTRA_MARATHONER -> "ultra_marathoner"
            UNKNOWN -> "unknown"
        }

    companion object {
        fun fromString(value: String?): TrainingLevel? {
            // Null or blank input gives null, while unrecognized text such as "elite" gives
            // UNKNOWN rather than null.
            if (value.isNullOrBlank()) return null
            return when (value!!.toLowerCase()) {
                "new" -> NEW
                "beginner" -> BEGINNER
                "amateur" -> AMATEUR
                "marathoner" -> MARATHONER
                "ultra_marathoner" -> ULTRA_MARATHONER
                else -> UNKNOWN
            }
        }
    }
}
