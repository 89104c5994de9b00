/*
 * Immutable header name and value pair; equality compares both fields.
 */
package org.lanvetor.runraces.android.data.network.headers

data class RequestHeader(val name: String, val value: String)
