/*
 * Avatar content given as an image URL, which may be null. The fragment loads it with Glide.
 */
package org.lanvetor.runraces.android.ui.fragment.avatarselector

data class AvatarUrl(val url: String?) : AvatarContent()
