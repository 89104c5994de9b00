/*
 * Avatar content meaning no avatar, for which the fragment shows its empty placeholder.
 */
package org.lanvetor.runraces.android.ui.fragment.avatarselector

object None : AvatarContent()
