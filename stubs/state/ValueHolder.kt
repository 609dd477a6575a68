/*
 * Stand-in for a mutable holder of one value (an R8-merged library class).
 */
package state

class ValueHolder<T>(@JvmField var value: T)
