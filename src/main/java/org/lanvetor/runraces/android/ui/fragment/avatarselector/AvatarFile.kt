/*
 * Avatar content backed by a file; as a data class, two instances are equal when their File values
 * are equal.
 */
package org.lanvetor.runraces.android.ui.fragment.avatarselector

import java.io.File

data class AvatarFile(val file: File) : AvatarContent()
