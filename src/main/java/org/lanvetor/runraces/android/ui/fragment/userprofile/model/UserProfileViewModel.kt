/*
 * Holds display-ready profile strings; only avatarUrl is nullable, and every other field is
 * already a display string.
 */
package org.lanvetor.runraces.android.ui.fragment.userprofile.model

class UserProfileViewModel(
    val avatarUrl: String?,
    val name: String,
    val birthday: String,
    val gender: String,
    val email: String,
    val country: String,
    val levelOfTraining: String
)
