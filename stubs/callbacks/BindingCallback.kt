/*
 * Stand-in for a CameraX listener R8 merged (kind 1: once the listenable config is ready, copy it
 * into the wrapper's option bundle).
 */
package callbacks

class BindingCallback(private val kind: Int, private val wrapper: Any?, private val source: Any?) : Runnable {
    override fun run() {}
}
