/*
 * Stand-ins for androidx.concurrent-futures' AbstractResolvableFuture internals under R8's names,
 * as the AtomicHelper methods R8 merged into app.core2.BaseValueDecoder take them: i_2 the
 * future (its listener and waiter stacks and value), d_2 a listener entry, h_2 a waiter entry.
 */
package B4

open class i_2 {
    @Volatile @JvmField var value: Any? = null
    @Volatile @JvmField var listeners: d_2? = null
    @Volatile @JvmField var waiters: h_2? = null
}

class d_2(@JvmField val task: Runnable?, @JvmField val executor: java.util.concurrent.Executor?) {
    @JvmField var next: d_2? = null
}

class h_2 {
    @Volatile @JvmField var thread: Thread? = Thread.currentThread()
    @Volatile @JvmField var next: h_2? = null
}
