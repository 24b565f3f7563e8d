/*
 * A one-method, argument-free source whose result may be null.
 */
package functions

/** Supplies a value. */
interface ValueSupplier {
    fun get(): Any?
}
