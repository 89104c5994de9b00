/*
 * Sealed base for what the avatar selector can display; AvatarFile is one case.
 */
package org.lanvetor.runraces.android.ui.fragment.avatarselector

sealed class AvatarContent
