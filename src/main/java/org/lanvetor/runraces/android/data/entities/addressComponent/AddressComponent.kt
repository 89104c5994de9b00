/*
 * Base value for address parts, with equality and hash built from id, type and name.
 */
package org.lanvetor.runraces.android.data.entities.addressComponent

open class AddressComponent(
    val id: String,
    val type: String,
    val name: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses an is check, so a Country equals any AddressComponent that has the same three
        // fields, and fields added by subclasses are ignored.
        if (other !is AddressComponent) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }
}
