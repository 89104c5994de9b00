/*
 * Contract for supplying one RequestHeader, a name and value pair.
 */
package org.lanvetor.runraces.android.data.network.headers

interface HeaderProvider {

    fun provideHeader(): RequestHeader
}
