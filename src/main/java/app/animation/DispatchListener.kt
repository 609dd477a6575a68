/*
 * One object stands in for many single-method callback interfaces, and the constructor value
 * [kind] decides what the shared methods do, so each instance must be built with the kind that
 * matches the calls it will receive. Branches cast their arguments without checks, so a kind
 * paired with the wrong argument type throws ClassCastException. Methods that ignore kind act the
 * same for every instance.
 */
package app.animation

import co.belrabex.hyperkyc.ui.HKBrowserActivity
import co.belrabex.hypersnapsdk.utils.BarcodeAnalyzer
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.datatransport.TransportRegistrar
import com.fenvetra.battlebucks.MainApplication
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.h1_2
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

// One class backing several callbacks; [kind] selects what each method does.
class DispatchListener(
    @JvmField val kind: Int
) : Y.z_2, v8.h_2, O2.c_2, L8.f_2, OnFailureListener, OnCanceledListener, c2.d_2, i.b_2,
    e6.h_2, io.sentry.q0_2, io.sentry.P_2, io.sentry.t0, f3.q_2 {

    override fun a(t: Any?) {
        HKBrowserActivity.g(t as i.a_2)
    }

    override fun accept(t: Any?) {
        val completedFuture = t as Z2.Q_2
        completedFuture.b.javaClass
    }

    /**
     * Kind 2 wraps a new kind-4 instance around the parent read from m().b, using h0_2 when that
     * parent exists and i0_2 when it is null. Kinds 4, 5 and the rest only read one field of the
     * argument: kind 5 returns b and the default returns c.
     */
    override fun apply_2(t: Any?): Any? = when (kind) {
        2 -> {
            val parent: w8.r0_2? = (t as Z2.w_2).m().b
            val inner = DispatchListener(4)
            w8.O_2.m(if (parent != null) w8.h0_2(parent, inner) else w8.i0_2(parent, inner))
        }
        4 -> (t as L2.W_2).c
        5 -> (t as B3.a_2).b
        else -> (t as B3.a_2).c
    }

    /**
     * Every call returns a fresh one-element array, j3.b_2 for kind 27 and k3.b_2 for any other
     * kind.
     */
    override fun b(): Array<f3.n_2> {
        return when (kind) {
            27 -> arrayOf<f3.n_2>(j3.b_2())
            else -> arrayOf<f3.n_2>(k3.b_2())
        }
    }

    override fun c(options: io.sentry.V0_2) {
        val options = options as SentryAndroidOptions
        val sharedInstance: io.sentry.y0_2 = io.sentry.android.core.L_2.a
    }

    override fun d(t: Float): Float = t

    // Kind 21 clears the scope and hands the cleared breadcrumbs to the cache observers;
    // any other kind replaces one value under the scope's lock.
    override fun e(scope: io.sentry.p0_2) {
        when (kind) {
            21 -> {
                scope.b = null
                scope.c = null
                scope.d.clear()
                val h1Var: h1_2 = scope.e
                h1Var.clear()
                // Each observer is cast to the cache observer type without a check and is handed a
                // task holding the breadcrumb collection that was cleared above.
                for (scopeObserver in scope.i.getScopeObservers()) {
                    val gVar = scopeObserver as io.sentry.cache.g_2
                    gVar.b(io.sentry.cache.f_2(2, gVar, h1Var))
                }
                scope.f.clear()
                scope.g.clear()
                scope.h.clear()
                scope.a()
                scope.o.clear()
            }
            else -> {
                synchronized(scope.m) { scope.p = androidx.recyclerview.widget.h_2(15) }
            }
        }
    }

    override fun f(): Any? = null

    override fun h(_ctx: u5.Q0_2): Any? = when (kind) {
        9 -> TransportRegistrar.c(_ctx)
        10 -> TransportRegistrar.b(_ctx)
        else -> TransportRegistrar.a(_ctx)
    }

    override fun i() {}

    override fun j(e: Exception) {}

    // Looks up an optional media3 extractor by reflection; kind 18 needs the FLAC library to be available.
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Kind 18 returns null when FlacLibrary.isAvailable() reports anything but TRUE, so callers
     * must handle null. The FLAC constructor takes one int and the MIDI one takes none. A missing
     * class or method raises one of the declared reflection exceptions instead of returning null.
     */
    fun findExtractorConstructor(): Constructor<out f3.n_2>? = when (kind) {
        18 -> {
            val available = java.lang.Boolean.TRUE == Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                .getMethod("isAvailable")
                .invoke(null)
            if (available) {
                Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(f3.n_2::class.java)
                    .getConstructor(Int::class.javaPrimitiveType)
            } else null
        }
        else -> Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(f3.n_2::class.java)
            .getConstructor()
    }

    override fun onFailure(e: Exception) {
        // Only kinds other than 12 and 13 pass the exception on, to BarcodeAnalyzer.c.
        when (kind) {
            13 -> {
                val s = MainApplication.taggedHolder
                e.toString()
            }
            12 -> {
                val s = MainApplication.taggedHolder
                e.toString()
            }
            else -> BarcodeAnalyzer.c(e)
        }
    }

    override fun onCanceled() {
        val s = MainApplication.taggedHolder
    }
}
