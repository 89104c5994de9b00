/*
 * An exception whose message is also held as a mutable property.
 */
package org.lanvetor.runraces.android.data.entities.training

class TrainingNotFoundException(override var message: String) : Exception(message)
