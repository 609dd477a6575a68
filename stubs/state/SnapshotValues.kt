/*
 * Stand-ins for Compose runtime's snapshot float and int states (MutableFloatState,
 * MutableIntState) under the names the decompiled scroll code gives them: plain holders.
 */
package state

open class FloatState(private var value: Float = 0f) {
    fun getFloatValue(): Float = value

    fun setFloatValue(newValue: Float) {
        value = newValue
    }
}

open class IntState(private var value: Int = 0) {
    fun getIntValue(): Int = value

    fun setIntValue(newValue: Int) {
        value = newValue
    }
}
