/*
 * Wraps a list of string ids in one data class.
 */
package org.lanvetor.runraces.android.data.entities.other

data class ObjectIds(val ids: List<String>)
