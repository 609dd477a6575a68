/*
 * Stand-in for kotlinx-coroutines' GlobalScope under R8's name (Pe.q0_2.a), handing on to the
 * real one.
 */
package Pe

@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
object q0_2 {
    @JvmField val a: kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.GlobalScope
}
