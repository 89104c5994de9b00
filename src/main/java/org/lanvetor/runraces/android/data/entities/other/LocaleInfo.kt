/*
 * Holds a single language string as a data class.
 */
package org.lanvetor.runraces.android.data.entities.other

data class LocaleInfo(val language: String)
