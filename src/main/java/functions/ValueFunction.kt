/*
 * A one-method mapping contract; both the input and the result may be null.
 */
package functions

/** Maps a value to another. */
interface ValueFunction {
    fun apply(value: Any?): Any?
}
