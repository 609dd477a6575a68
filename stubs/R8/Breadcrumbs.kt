/*
 * Stand-ins for Firebase Crashlytics' breadcrumb handling (obfuscated R8): o_2 the handler over
 * the core (a: start time d, controller g whose executor e takes tasks through p), and l_2 the
 * task that writes one breadcrumb into the log (kept in memory here).
 */
package R8

import java.util.concurrent.Executor

open class BreadcrumbExecutor(private val executor: Executor) {
    fun p(task: Runnable) = executor.execute(task)
}

open class CrashlyticsController(@JvmField val e: BreadcrumbExecutor) {
    @JvmField val log: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()
}

open class CrashlyticsCore(@JvmField val d: Long, @JvmField val g: CrashlyticsController)

open class o_2(@JvmField val a: CrashlyticsCore)

class l_2(private val controller: CrashlyticsController, private val timestamp: Long, private val message: String) : Runnable {
    override fun run() {
        controller.log.add("$timestamp $message")
    }
}
