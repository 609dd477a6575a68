/*
 * Stand-ins for CameraX camera2's control internals under R8's names, as the merged callback
 * class reaches them: A_2 a capture task (its timeout f and the control c that takes a wait),
 * C_2 a wait for a 3A result (its future b, its completer a), p0_2 the zero-shutter-lag control
 * (b, the ring buffer that takes an image), s_2 a state observer (j), w_2 a pre-capture step (the
 * camera in a, the flag holder in b), i_2 a session holder (its executor b) and z_2 a capture
 * callback that settles a completer. No camera runs on this host, so none of them is ever made
 * by the app's code.
 */
package w

import I1.h_2
import java.util.concurrent.Executor

class A_2(@JvmField val f: Long, @JvmField val c: WaitRegistry)

class WaitRegistry {
    fun a(wait: C_2) {}
}

class C_2(@JvmField val timeout: Long, @JvmField val filter: l9.h_2) {
    @JvmField var a: h_2? = null
    @JvmField val b: z8.c_2 = H.h_2.c
}

class p0_2(@JvmField val b: ImageRing)

class ImageRing {
    fun K(image: Any?) {}
}

class s_2 {
    fun j(value: Any?) {}
}

class w_2(@JvmField val a: CameraHolder, @JvmField val b: FlagHolder)

class CameraHolder(@JvmField val g: CameraControl)

class CameraControl {
    @JvmField var d = false
    @JvmField var m = 0
    @JvmField val a = RequestSubmitter()
}

class RequestSubmitter {
    fun k(requests: List<Any?>) {}
}

class FlagHolder {
    @JvmField var b = false
}

class i_2(@JvmField val b: Executor)

class z_2(@JvmField val completer: h_2, @JvmField val kind: Int)
