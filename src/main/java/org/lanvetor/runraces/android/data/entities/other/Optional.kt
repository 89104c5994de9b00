package org.lanvetor.runraces.android.data.entities.other

import java.util.NoSuchElementException

/**
 * Simple holder of a possibly absent value, similar to Java's Optional
 */
class Optional<M>(private val optional: M?) {

    companion object {

        fun <M> empty() = Optional<M>(null)

    }

    fun isEmpty() = optional == null

    @Throws(NoSuchElementException::class)
    fun get() = optional ?: throw NoSuchElementException("No value present")

    fun orNull() = optional

}
