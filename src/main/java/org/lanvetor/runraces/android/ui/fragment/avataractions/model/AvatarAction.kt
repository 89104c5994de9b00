/*
 * The three outcomes the avatar actions sheet can return to its caller.
 */
package org.lanvetor.runraces.android.ui.fragment.avataractions.model

enum class AvatarAction {
    TAKE_PHOTO, PICK_PHOTO, DELETE_CURRENT
}
