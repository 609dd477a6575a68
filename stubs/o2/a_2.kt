/*
 * Stand-in for androidx.customview's PoolingContainerListenerHolder under R8's name o2.a_2: the
 * listeners a view keeps under its pooling-container tag, told when its pool releases it.
 */
package o2

class a_2 {
    @JvmField
    val a: ArrayList<Any?> = ArrayList()
}
