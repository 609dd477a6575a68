/*
 * Collects unrelated static helpers on one companion object. The first group is float-tensor
 * kernels: flatten, matrix multiply, bias add, ReLU, softmax, pooling, 1D convolution, transposes,
 * concatenation and embedding lookup, all reading and writing a Tensor's flat row-major `data`
 * array according to its `shape`. The rest cover TLS handshake capture, HTTP cacheability rules,
 * JSON configuration building, model config parsing with asset file syncing, and composable
 * functions for a game detail screen. Every tensor kernel uses the same guard: it returns early
 * when V5.a_2.b reports the class and hands any Throwable to V5.a_2.a, giving null or leaving the
 * tensor as far as it got. Some helpers build on others: linearWithBias on matMul,
 * notifyTagListeners on getOrCreateTagHolder, StatsHeader on StatItem, and ProgressSection on
 * ProgressColumn and LabeledValue.
 */
package app.util

import android.content.Context
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.core.view.allViews
import androidx.fragment.app.D_2
import androidx.lifecycle.t0
import app.R
import countdown.CountdownTexts
import detail.DetailTab
import dimens.Dimens
import D1.k_2
import e0.c0_2
import e0.u_2
import ff.s_2
import H0.l_2
import H0.p_2
import H5.x_2
import i1.j_2
import if_.L_2
import if_.Q_2
import if_.W_2
import if_.n_2
import if_.v_2
import if_.w_2
import j1.R0_2
import java.io.File
import java.io.IOException
import java.util.Arrays
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import K0.r_2
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import app.model.GameModel
import org.json.JSONException
import org.json.JSONObject
import Pe.a0_2
import r1.P_2
import R0.N_2
import R0.t_2
import theme.AppColors
import theme.AppFonts
import theme.AppTypography
import u5.A0_2
import w0.H4
import w0.T1_2
import w1.m
import w1.y_2
import W0.J_2
import W0.o_2
import Y.B_2
import y0.Z0_2

/**
 * Static helpers for tensor operations, HTTP/TLS, JSON configuration and Compose UI pieces.
 */
public abstract class Helpers {
    public abstract fun onValue(value: String)

    /**
     * Defaults to accepting every item, null included; a subclass overrides it to narrow the set.
     */
    public open fun isSupported(item: A0_2?): Boolean = true

    public companion object {
        @JvmField
        public var enabledFlag: Boolean? = null

        /**
         * Holds the icon built by keyboardArrowLeftIcon so the path is assembled once; null until
         * the first call.
         */
        @JvmField
        public var cachedKeyboardArrowLeft: W0.g_2? = null

        /**
         * Flatten tensor to 2D: [d0, d1, ...] -> [d0, d1 * ...].
         */
        @JvmStatic
        public fun flattenShape(tensor: Tensor) {
            // Every tensor helper starts with this guard. When V5.a_2.b reports the class, the
            // call returns at once and the tensor stays untouched. Any Throwable raised later goes
            // to V5.a_2.a instead of reaching the caller.
            if (V5.a_2.b(Helpers::class.java)) return
            try {
                val shape = tensor.shape
                // Rank 0 and rank 1 shapes are already at most two-dimensional and are left as
                // they are.
                if (1 >= shape.size) return
                val length = shape.size
                var flattened = 1
                // The product covers every dimension after the first, so a [2, 3, 4] shape
                // collapses to [2, 12], with the first dimension kept as the row count.
                for (index in 1 until length) {
                    flattened *= tensor.shape[index]
                }
                val newShape = intArrayOf(tensor.shape[0], flattened)
                tensor.shape = newShape
                val newSize = ModelUtils.getShapeSize(newShape)
                // Refit the data buffer to the new size
                val newData = FloatArray(newSize)
                // Copying min(tensor.size, newSize) values keeps the row-major order. A larger new
                // size leaves trailing zeros from the fresh FloatArray, and a smaller one drops
                // the tail.
                System.arraycopy(tensor.data, 0, newData, 0, minOf(tensor.size, newSize))
                tensor.data = newData
                tensor.size = newSize
            } catch (e: Throwable) {
                V5.a_2.a(Helpers::class.java, e)
            }
        }

        /**
         * Formats a count with a B, M or K suffix.
         */
        @JvmStatic
        public fun formatCount(count: Int): String {
            // Only the magnitude is formatted, so -1500 and 1500 both come out as 1.5K.
            val abs = Math.abs(count)
            val text: String
            if (abs >= 1000000000) {
                val scaled = abs.toDouble() / 1000000000
                val whole = scaled.toInt()
                // A scaled value with no fraction prints without a decimal: 2000 scales to 2.0,
                // equal to its integer part, giving 2K. By contrast 1234 scales to 1.234 and
                // prints as 1.2K. String.format uses the default locale, so the decimal separator
                // can be a comma.
                text = if (scaled == whole.toDouble()) {
                    String.format("%dB", whole)
                } else {
                    String.format("%.1fB", scaled)
                }
            } else if (abs >= 1000000) {
                val scaled = abs.toDouble() / 1000000
                val whole = scaled.toInt()
                text = if (scaled == whole.toDouble()) {
                    String.format("%dM", whole)
                } else {
                    String.format("%.1fM", scaled)
                }
            } else if (abs >= 1000) {
                val scaled = abs.toDouble() / 1000
                val whole = scaled.toInt()
                text = if (scaled == whole.toDouble()) {
                    String.format("%dK", whole)
                } else {
                    String.format("%.1fK", scaled)
                }
            } else {
                // Values under 1000 are printed in full, with no suffix.
                text = abs.toString()
            }
            return text
        }

        /**
         * Reuses the previous or the last created cache when its inputs match, else creates a new one.
         */
        @JvmStatic
        public fun obtainTextCache(
            previous: r0.b_2?,
            layoutDirection: k_2?,
            style: P_2?,
            density: D1.b_2,
            fontResolver: m?
        ): r0.b_2 {
            // A cache is reused only when layout direction and style are equal, density.c()
            // returns the same value and the font resolver is the very same instance. An equal but
            // distinct resolver still forces a new cache.
            if (previous != null && layoutDirection == previous.a_4 && style == previous.b_4 &&
                density.c() == previous.c.c() && fontResolver === previous.d
            ) {
                return previous
            }
            // The static r0.b_2.h remembers the most recent cache across all callers. A call with
            // no previous cache, or with a stale one, can therefore still reuse the last cache
            // built.
            val last = r0.b_2.h
            if (last != null && layoutDirection == last.a_4 && style == last.b_4 &&
                density.c() == last.c.c() && fontResolver === last.d
            ) {
                return last
            }
            // The style passes through b.a_2.r together with the layout direction before it goes
            // into the new cache.
            val created = r0.b_2(layoutDirection, b.a_2.r(style, layoutDirection), density, fontResolver)
            // Publishing the new cache replaces the one shared by earlier calls; only one cache is
            // remembered at a time.
            r0.b_2.h = created
            return created
        }

        /**
         * Builds the error text for a value the saveable registry cannot hold, with the value's
         * toString placed first.
         */
        @JvmStatic
        public fun unsavableTypeMessage(value: Any?): String {
            return "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
        }

        @JvmStatic
        @Throws(IOException::class)
        public fun toHandshake(session: SSLSession): w_2 {
            val cipherSuite = session.cipherSuite ?: throw IllegalStateException("cipherSuite == null")
            // The two null-cipher names are rejected by exact string match before the name is
            // looked up through n_2.b.c.
            if (cipherSuite == "TLS_NULL_WITH_NULL_NULL" || cipherSuite == "SSL_NULL_WITH_NULL_NULL") {
                throw IOException("cipherSuite == $cipherSuite")
            }
            val suite = n_2.b.c(cipherSuite)
            val protocol = session.protocol ?: throw IllegalStateException("tlsVersion == null")
            // A protocol reported as the literal NONE is refused before it reaches W_2.a.
            if ("NONE" == protocol) throw IOException("tlsVersion == NONE")
            val tlsVersion = W_2.a(protocol)
            // An unverified peer makes getPeerCertificates throw SSLPeerUnverifiedException. That
            // case, like a null array, yields an empty peer list instead of failing the whole
            // handshake.
            val peerCertificates: List<*> = try {
                val certificates = session.peerCertificates
                if (certificates != null) jf.c_2.k(*certificates) else emptyList<Any?>()
            } catch (e: SSLPeerUnverifiedException) {
                emptyList<Any?>()
            }
            // Local certificates are optional; a session that presented none gets an empty list.
            val localCertificates = session.localCertificates
            return w_2(
                tlsVersion,
                suite,
                if (localCertificates != null) jf.c_2.k(*localCertificates) else emptyList<Any?>(),
                v_2(peerCertificates, 1)
            )
        }

        /**
         * Halves the packed size.
         */
        @JvmStatic
        public fun halveSize(packed: Long): Long {
            // The one packed value rejected here throws IllegalStateException with the message
            // Size is unspecified; every other value is halved.
            if (packed == 9205357640488583168L) throw IllegalStateException("Size is unspecified")
            // The high 32 bits and the low 32 bits are each read as float bits, halved and handed
            // to x_2.i. For an input made by packFloats(100f, 50f), the two values passed on are
            // 50f and 25f, in that order.
            return x_2.i(
                Float.fromBits((packed shr 32).toInt()) / 2.0f,
                Float.fromBits((packed and 0xffffffffL).toInt()) / 2.0f
            )
        }

        /**
         * KeyboardArrowLeft icon, built once and cached.
         */
        @JvmStatic
        public fun keyboardArrowLeftIcon(): W0.g_2 {
            // Later calls return the cached icon; the field is assigned only after the whole path
            // has been built.
            val cached = cachedKeyboardArrowLeft
            if (cached != null) return cached
            // The builder is named after the icon and sized 24 by 24 units, matching the
            // coordinates in the path data below.
            val builder = W0.e_2("AutoMirrored.Filled.KeyboardArrowLeft", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
            val defaultPathData = J_2.a
            val fill = R0.W_2(t_2.b)
            val pathData = ArrayList<Any?>(32)
            // The coordinates lie in that 24-unit space and the entries apply in list order. The
            // final W0.k_2.c entry ends the path, so reordering the list changes the drawn shape.
            pathData.add(o_2(15.41f, 16.59f))
            pathData.add(W0.n_2(10.83f, 12.0f))
            pathData.add(W0.v_2(4.58f, -4.59f))
            pathData.add(W0.n_2(14.0f, 6.0f))
            pathData.add(W0.v_2(-6.0f, 6.0f))
            pathData.add(W0.v_2(6.0f, 6.0f))
            pathData.add(W0.v_2(1.41f, -1.41f))
            pathData.add(W0.k_2.c)
            // The path data and the solid fill from t_2.b go into the builder before builder.b()
            // produces the finished icon.
            W0.e_2.a(builder, pathData, fill)
            val icon = builder.b()
            cachedKeyboardArrowLeft = icon
            return icon
        }

        /**
         * Returns the o2.a_2 stored as a view tag under R.id.coil3_listener_tag, creating and
         * attaching one on first access. Later calls on the same view therefore get the same
         * instance. Another object type stored under that id makes the cast throw
         * ClassCastException.
         */
        @JvmStatic
        public fun getOrCreateTagHolder(view: View): o2.a_2 {
            var holder = view.getTag(R.id.coil3_listener_tag) as o2.a_2?
            if (holder == null) {
                holder = o2.a_2()
                view.setTag(R.id.coil3_listener_tag, holder)
            }
            return holder
        }

        @JvmStatic
        public fun defaultFontWeight(): y_2 {
            return y_2.j
        }

        /**
         * Decides whether a response to the given request may be stored, judging by status code
         * and by the cache-control objects that a() returns on both sides.
         */
        @JvmStatic
        public fun isCacheable(response: Q_2, request: L_2): Boolean {
            val code = response.d
            // Codes 200, 203, 204, 410, 414 and 501 skip the redirect rules and go straight to the
            // final check.
            if (code != 200 && code != 410 && code != 414 && code != 501 && code != 203 && code != 204) {
                // 307 goes straight to the freshness check below; every other remaining code is
                // sorted here.
                if (code != 307) {
                    // 308, 404 and 405 need no freshness data and get the same result as the final
                    // check.
                    if (code == 308 || code == 404 || code == 405) {
                        return !response.a().b && !request.a().b
                    }
                    when (code) {
                        300, 301 -> return !response.a().b && !request.a().b
                        // 302 leaves the when and joins 307 in the freshness check. Any code not
                        // listed, such as 206 or 500, is never cacheable.
                        302 -> {}
                        else -> return false
                    }
                }
                // Temporary redirects are cacheable only with explicit freshness information
                if (Q_2.b(response, "Expires") == null && response.a().c == -1 &&
                    !response.a().f && !response.a().e
                ) {
                    // A 302 with no Expires header, a().c equal to -1, and a().f and a().e both
                    // false is rejected here. The same 302 carrying an Expires header moves on to
                    // the final check.
                    return false
                }
            }
            // Every accepted code ends here: neither the response's nor the request's cache
            // control may have its b flag set.
            return !response.a().b && !request.a().b
        }

        /**
         * Max pooling operation along the second axis.
         */
        @JvmStatic
        public fun maxPool(input: Tensor, poolSize: Int): Tensor? {
            if (V5.a_2.b(Helpers::class.java)) return null
            try {
                val shape = input.shape
                val batch = shape[0]
                val length = shape[1]
                val depth = shape[2]
                // Windows slide one step at a time with no padding, so a length of 10 with
                // poolSize 3 gives 8 outputs; batch and depth are kept.
                val outLength = length - poolSize + 1
                val output = Tensor(intArrayOf(batch, outLength, depth))

                val inputData = input.data
                val outputData = output.data

                for (batchIndex in 0 until batch) {
                    for (feature in 0 until depth) {
                        for (position in 0 until outLength) {
                            val rowOffset = position * depth
                            // Indices are row-major over [batch, length, depth], and a window
                            // starting at position covers rows position through position +
                            // poolSize - 1. With depth 4, batch 0, position 2 and feature 1,
                            // outIdx and inIdxBase are both 9, and step k = 1 reads index 13.
                            // Output and input share rowOffset but use different batch strides.
                            val outIdx = batchIndex * outLength * depth + rowOffset + feature
                            val inIdxBase = batchIndex * length * depth + rowOffset + feature

                            outputData[outIdx] = Float.NEGATIVE_INFINITY
                            for (k in 0 until poolSize) {
                                outputData[outIdx] = Math.max(outputData[outIdx], inputData[k * depth + inIdxBase])
                            }
                        }
                    }
                }
                return output
            } catch (e: Throwable) {
                V5.a_2.a(Helpers::class.java, e)
            }
            return null
        }

        /**
         * Matrix multiplication: [m, k] x [k, n] -> [m, n].
         */
        @JvmStatic
        public fun matMul(x: Tensor, w: Tensor): Tensor? {
            if (V5.a_2.b(Helpers::class.java)) return null
            try {
                // Rows come from x and the inner size from w.shape[0]. x.shape[1] is never read,
                // so x must hold exactly inner values per row for the indexing to line up.
                val rows = x.shape[0]
                val inner = w.shape[0]
                val cols = w.shape[1]

                val output = Tensor(intArrayOf(rows, cols))

                val xData = x.data
                val wData = w.data
                val outData = output.data

                for (i in 0 until rows) {
                    for (j in 0 until cols) {
                        // Indexing is row-major. With inner 3 and cols 4, output [1, 2] sits at
                        // index 6 and sums x indices 3 to 5 times w indices 2, 6 and 10.
                        val outIdx = i * cols + j
                        outData[outIdx] = 0f
                        for (k in 0 until inner) {
                            outData[outIdx] += xData[i * inner + k] * wData[k * cols + j]
                        }
                    }
                }
                return output
            } catch (e: Throwable) {
                V5.a_2.a(Helpers::class.java, e)
            }
            return null
        }

        /**
         * ReLU in place.
         */
        @JvmStatic
        public fun reluInPlace(t: Tensor) {
            if (V5.a_2.b(Helpers::class.java)) return
            try {
                // Works on the whole backing array, whatever the shape. NaN entries fail the < 0
                // test and stay NaN.
                val values = t.data
                val size = values.size
                for (i in 0 until size) {
                    if (values[i] < 0.0f) {
                        values[i] = 0.0f
                    }
                }
            } catch (e: Throwable) {
                V5.a_2.a(Helpers::class.java, e)
            }
        }

        /**
         * Keeps a value across composition passes and saved-state restores. The first pass
         * restores it from the registry under a key, later passes reuse it while inputs stay
         * equal, and an effect object is rebuilt whenever any input changes. In defaults, bit 2
         * marks an omitted saver and bit 4 an omitted key.
         */
        @JvmStatic
        public fun rememberSaveableWith(
            inputs: Array<Any?>,
            saver: z4.d_2?,
            key: String?,
            init: Function0<*>,
            composer: y0.m,
            changed: Int,
            defaults: Int
        ): Any? {
            var activeSaver = saver
            var activeKey = key
            // When the saver was omitted, p_2.a is used instead of the passed value.
            if ((defaults and 2) != 0) {
                activeSaver = p_2.a
            }
            var value: Any? = null
            if ((defaults and 4) != 0) {
                activeKey = null
            }
            val composerImpl = composer as y0.p_2
            val compoundKeyHash = composerImpl.P
            // An omitted or empty key falls back to the composer's compound key hash written in
            // base 36; for example, a hash of 1295 becomes zz. A negative hash keeps its minus
            // sign.
            if (activeKey == null || activeKey.length == 0) {
                activeKey = compoundKeyHash.toString(36)
            }
            val typedSaver = activeSaver as z4.d_2
            // The registry is read through composerImpl.k(H0.n_2.a) and may be null. In that case
            // nothing is restored and the value always starts from init.
            val registry = composerImpl.k(H0.n_2.a) as l_2?
            var holder = composerImpl.N()
            val empty = y0.l_2.a
            // Only a slot still holding the empty marker y0.l_2.a leads to a restore; later passes
            // find the holder that h0 stored.
            if (holder === empty) {
                val restored: Any?
                val restoredValue: Any?
                if (registry != null) {
                    restored = registry.b(activeKey)
                } else {
                    restored = null
                }
                // The saver's c function turns a restored entry back into a value. No entry, or a
                // null result, falls through to init.
                restoredValue = if (restored != null) {
                    @Suppress("UNCHECKED_CAST")
                    (typedSaver.c as Function1<Any?, Any?>).invoke(restored)
                } else {
                    null
                }
                val initialValue = restoredValue ?: init.invoke()
                holder = H0.c_2(typedSaver, registry, activeKey, initialValue, inputs)
                composerImpl.h0(holder)
            }
            val saveableHolder = holder as H0.c_2
            // Inputs are compared element by element with Arrays.equals; if any differ, the stored
            // value is dropped and init runs again.
            if (Arrays.equals(inputs, saveableHolder.e)) {
                value = saveableHolder.d
            }
            // A stored null counts as missing, so a null value never survives a pass and init is
            // invoked again each time.
            if (value == null) {
                value = init.invoke()
            }
            // Boolean or does not short-circuit, so every h and f check runs on each pass. The
            // saver counts as changed when changed and 0x30 equals 32. It also counts when changed
            // and 0x70 is 0 or at least 0x40 and composerImpl.h(typedSaver) returns true.
            val inputsChanged = composerImpl.h(saveableHolder) or
                ((((changed and 0x70) xor 0x30) > 32 && composerImpl.h(typedSaver)) || (changed and 0x30) == 32) or
                composerImpl.h(registry) or
                composerImpl.f(activeKey) or
                composerImpl.h(value) or
                composerImpl.h(inputs)
            var effect = composerImpl.N()
            // A new effect holding the holder, saver, registry, key, value and inputs replaces the
            // stored one whenever something changed, and is always created on the first pass.
            if (inputsChanged || effect === empty) {
                effect = H0.b_2(saveableHolder, typedSaver, registry, activeKey, value, inputs)
                composerImpl.h0(effect)
            }
            // The effect goes to y0.L_2.g on every pass, changed or not, before the current value
            // is returned.
            y0.L_2.g(effect as Function0<*>, composerImpl)
            return value
        }

        /**
         * Softmax in-place with max subtraction for stability.
         */
        @JvmStatic
        public fun softmaxInPlace(t: Tensor) {
            if (V5.a_2.b(Helpers::class.java)) return
            try {
                // Each row of a [rows, cols] tensor is normalized on its own; the offset r * cols
                // addresses that row in the flat array.
                val rows = t.shape[0]
                val cols = t.shape[1]
                val data = t.data

                for (r in 0 until rows) {
                    val offset = r * cols

                    // 1. Find max
                    var maxVal = Float.NEGATIVE_INFINITY
                    for (c in 0 until cols) {
                        val v = data[offset + c]
                        if (v > maxVal) maxVal = v
                    }

                    // 2. Exp and Sum
                    var sum = 0f
                    for (c in 0 until cols) {
                        // For the row [1, 2, 3] the maximum is 3 and the exponentials are about
                        // 0.135, 0.368 and 1.0, summing to 1.503. The row then becomes about
                        // 0.090, 0.245 and 0.665.
                        val v = Math.exp((data[offset + c] - maxVal).toDouble()).toFloat()
                        data[offset + c] = v
                        sum += v
                    }

                    // 3. Normalize
                    for (c in 0 until cols) {
                        data[offset + c] /= sum
                    }
                }
            } catch (e: Throwable) {
                V5.a_2.a(Helpers::class.java, e)
            }
        }

        /**
         * Two hex characters for a byte.
         */
        @JvmStatic
        public fun toHexByte(value: Byte): String {
            val digits = yf.b_2.a
            // Each nibble indexes the 16-entry table yf.b_2.a. The high nibble is masked with 0xf
            // after the shift because a negative byte widens to a negative Int. A byte of -1 picks
            // entries 15 and 15, and 0x3C picks entries 3 and 12.
            return charArrayOf(digits[(value.toInt() shr 4) and 0xf], digits[value.toInt() and 0xf]).concatToString()
        }

        /**
         * Transpose 2D tensor: [H, W] -> [W, H]
         */
        @JvmStatic
        public fun transpose2D(input: Tensor): Tensor? {
            if (V5.a_2.b(Helpers::class.java)) return null
            try {
                val h = input.shape[0]
                val w = input.shape[1]
                val output = Tensor(intArrayOf(w, h))

                val src = input.data
                val dst = output.data

                for (i in 0 until h) {
                    for (j in 0 until w) {
                        // Element [i, j] of the [h, w] source moves to [j, i] of the [w, h]
                        // result. With h 2 and w 3, source index 2 (row 0, column 2) lands at
                        // index 4.
                        dst[j * h + i] = src[i * w + j]
                    }
                }
                return output
            } catch (e: Throwable) {
                V5.a_2.a(Helpers::class.java, e)
            }
            return null
        }

        /**
         * Reverses the axes of a 3D tensor: [d0, d1, d2] -> [d2, d1, d0].
         */
        @JvmStatic
        public fun transpose3D(t: Tensor): Tensor? {
            if (V5.a_2.b(Helpers::class.java)) return null
            try {
                val d0 = t.shape[0]
                val d1 = t.shape[1]
                val d2 = t.shape[2]
                val output = Tensor(intArrayOf(d2, d1, d0))

                val src = t.data
                val dst = output.data

                for (i in 0 until d0) {
                    for (j in 0 until d1) {
                        for (k in 0 until d2) {
                            // Src: [i, j, k], Dst: [k, j, i]
                            dst[j * d0 + k * d0 * d1 + i] = src[j * d2 + i * d1 * d2 + k]
                        }
                    }
                }
                return output
            } catch (e: Throwable) {
                V5.a_2.a(Helpers::class.java, e)
            }
            return null
        }

        /**
         * Composes a full-width header column holding a title, a subtitle and a row of two
         * StatItem entries.
         */
        @JvmStatic
        public fun StatsHeader(data: GameModel?, composer: y0.m, changed: Int) {
            val composerImpl = composer as y0.p_2
            composerImpl.Z(-242094392)
            // With bit 0 of changed clear and D() true, R is called and nothing is emitted;
            // otherwise the whole body runs.
            if ((changed and 1) == 0 && composerImpl.D()) {
                composerImpl.R()
            } else {
                val modifier = K0.o_2.a
                val fullWidth = androidx.compose.foundation.layout.c_2.y(androidx.compose.foundation.layout.c_2.g(modifier, 1.0f))
                // The background brush runs from t_2.b to AppColors.headerGradientEnd. The padding
                // arguments are 35 scaled-width, 0, 35 scaled-width and 30 scaled-height, in that
                // order.
                val gradientColors = listOf(t_2(t_2.b), t_2(AppColors.headerGradientEnd))
                val background = androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.a_2.a(fullWidth, i9.e_2.e(gradientColors, 0.0f, 0.0f, 14), null, 6),
                    Dimens.scaledWidth(35), 0.0f, Dimens.scaledWidth(35), Dimens.scaledHeight(30), 2
                )
                // Every layout node in this class opens in the same order: b0, then l with the
                // factory j_2.b when composerImpl.O is set or k0 when it is not. Next come the
                // measure policy and the locals, then the compound hash (only when O is set or the
                // stored value differs), and last the modifier. One q(true) closes each node, so
                // adding or removing a node means keeping that pairing.
                val columnPolicy = u_2.a(e0.i_2.c, K0.b_2.m, composerImpl, 0)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnModifier = K0.a_2.d(background, composerImpl)
                val nodeFactory = j_2.b
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                val setMeasurePolicy = j_2.f
                y0.d_2.K(columnPolicy, setMeasurePolicy, composerImpl)
                val setLocals = j_2.e
                y0.d_2.K(columnLocals, setLocals, composerImpl)
                val setHash = j_2.i
                if (composerImpl.O || composerImpl.N() != columnHash) {
                    V.w_2.x(columnHash, composerImpl, columnHash, setHash)
                }
                val setModifier = j_2.c
                y0.d_2.K(columnModifier, setModifier, composerImpl)
                H4.b(
                    z5.e_2.J(composerImpl, 2131821693), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTypography.titleStyle(), composerImpl, 0, 0, 65534
                )
                e0.c_2.b(androidx.compose.foundation.layout.c_2.i(modifier, Dimens.scaledHeight(12)), composerImpl)
                val subtitle = z5.e_2.J(composerImpl, 2131820624)
                val fontSize = Dimens.scaledSp(14)
                val fontFamily = AppFonts.primary
                val fontWeight = y_2.h
                val white = t_2.e
                // The subtitle style starts from white text in AppFonts.primary with weight y_2.h
                // at a scaled 14 sp, and then goes through P_2.a together with t_2.c(white, 0.5f).
                val subtitleStyle = P_2.a(
                    P_2(white, fontSize, fontWeight, null, fontFamily, 0L, 0, 0L, 16777176), t_2.c(white, 0.5f), 0L, null, null, null,
                    0L, null, null, 0, 0L, null, null, 16777214
                )
                H4.b(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, 0, 0, 65534)
                e0.c_2.b(androidx.compose.foundation.layout.c_2.i(modifier, Dimens.scaledHeight(29)), composerImpl)
                val rowModifier = androidx.compose.foundation.layout.c_2.g(modifier, 1.0f)
                val rowPolicy = c0_2.a(e0.i_2.g, K0.b_2.j, composerImpl, 6)
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowNodeModifier = K0.a_2.d(rowModifier, composerImpl)
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                y0.d_2.K(rowPolicy, setMeasurePolicy, composerImpl)
                y0.d_2.K(rowLocals, setLocals, composerImpl)
                if (composerImpl.O || composerImpl.N() != rowHash) {
                    V.w_2.x(rowHash, composerImpl, rowHash, setHash)
                }
                y0.d_2.K(rowNodeModifier, setModifier, composerImpl)
                // The changed value 384 is 0x180, the third parameter's group. StatItem therefore
                // skips its own check on that group and compares only label and iconRes.
                StatItem(z5.e_2.J(composerImpl, 2131821718), 2131231013, composerImpl, 384)
                StatItem(z5.e_2.J(composerImpl, 2131821719), 2131231584, composerImpl, 384)
                // The first q(true) closes the row and the second closes the column, the reverse
                // of the order they were opened.
                composerImpl.q(true)
                composerImpl.q(true)
            }
            // When a recompose scope exists, its d receives an hd.i_2 block built from data and
            // changed, so the same arguments stay available to that scope.
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = hd.i_2(data, changed, 0)
            }
        }

        /**
         * Composes one statistic: a label above a row that holds an icon and a count text.
         */
        @JvmStatic
        public fun StatItem(label: String, iconRes: Int, composer: y0.m, changed: Int) {
            val composerImpl = composer as y0.p_2
            composerImpl.Z(-1900426803)
            // Each parameter owns a three-bit group of changed: 0x6 for label, 0x30 for iconRes
            // and 0x180 for the third. An empty group is filled here with the larger value (4, 32
            // or 256) when the composer check returns true, and with the smaller one (2, 16 or
            // 128) otherwise.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.f(label)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.d(iconRes)) 32 else 16)
            }
            val flags = if ((changed and 0x180) == 0) dirty or (if (composerImpl.d(0)) 256 else 128) else dirty
            // 0x93 selects bit 0 plus the lower bit of each group, and 146 is 2 + 16 + 128. The
            // body is skipped only when every group holds its smaller value, bit 0 is clear and
            // D() is true.
            if ((flags and 0x93) == 146 && composerImpl.D()) {
                composerImpl.R()
            } else {
                val countStyle = AppTypography.counterStyle()
                // The count style becomes a state object only while the slot holds the empty
                // marker, so the style captured on the first pass is the one kept across passes.
                composerImpl.X(-1148171396)
                var rememberedStyle = composerImpl.N()
                val empty = y0.l_2.a
                if (rememberedStyle === empty) {
                    rememberedStyle = y0.d_2.C(countStyle)
                    composerImpl.h0(rememberedStyle)
                }
                // This one state object supplies the text style below and is also handed to the
                // Ac.k_2 layout callback, so both work on the same holder.
                val styleState = rememberedStyle as y0.c0_2<Any?>
                composerImpl.q(false)
                val modifier = K0.o_2.a
                // The column is 130 scaled-width units wide, and its policy centers the children
                // horizontally.
                val columnModifier = androidx.compose.foundation.layout.c_2.y(
                    androidx.compose.foundation.layout.c_2.v(modifier, Dimens.scaledWidth(130))
                )
                val centerHorizontally = K0.b_2.n
                val columnPolicy = u_2.a(e0.i_2.c, centerHorizontally, composerImpl, 48)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnNodeModifier = K0.a_2.d(columnModifier, composerImpl)
                val nodeFactory = j_2.b
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                val setMeasurePolicy = j_2.f
                y0.d_2.K(columnPolicy, setMeasurePolicy, composerImpl)
                val setLocals = j_2.e
                y0.d_2.K(columnLocals, setLocals, composerImpl)
                val setHash = j_2.i
                if (composerImpl.O || composerImpl.N() != columnHash) {
                    V.w_2.x(columnHash, composerImpl, columnHash, setHash)
                }
                val setModifier = j_2.c
                y0.d_2.K(columnNodeModifier, setModifier, composerImpl)
                // flags and 0xe forwards only the label's group; the label is also the text's
                // first parameter, so the text can reuse the comparison already made.
                H4.b(
                    label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    P_2.a(AppTypography.statLabelStyle(), AppColors.mutedText, 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214),
                    composerImpl, flags and 0xe, 0, 65534
                )
                e0.c_2.b(androidx.compose.foundation.layout.c_2.i(modifier, Dimens.scaledHeight(5)), composerImpl)
                val centerVertically = K0.b_2.k
                val rowPolicy = c0_2.a(e0.i_2.b, centerVertically, composerImpl, 54)
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowNodeModifier = K0.a_2.d(modifier, composerImpl)
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                y0.d_2.K(rowPolicy, setMeasurePolicy, composerImpl)
                y0.d_2.K(rowLocals, setLocals, composerImpl)
                if (composerImpl.O || composerImpl.N() != rowHash) {
                    V.w_2.x(rowHash, composerImpl, rowHash, setHash)
                }
                y0.d_2.K(rowNodeModifier, setModifier, composerImpl)
                val iconModifier = androidx.compose.foundation.layout.c_2.i(modifier, Dimens.scaledHeight(46))
                val fit = g1.j_2.c
                // (flags shr 3) and 0xe moves the iconRes group from bits 4 to 6 down to bits 1 to
                // 3, the first-parameter position for x5.n_2.v. The icon is 46 scaled-height units
                // tall and uses g1.j_2.c as its content scale.
                q7.b_2.g(
                    x5.n_2.v(iconRes, composerImpl, (flags shr 3) and 0xe), z5.e_2.J(composerImpl, 2131820747), iconModifier, null, fit,
                    0.0f, null, composerImpl, 24576, 104
                )
                e0.c_2.b(androidx.compose.foundation.layout.c_2.v(modifier, Dimens.scaledWidth(6)), composerImpl)
                val abs = Math.abs(0)
                val countText: String
                if (abs >= 1000000000) {
                    val scale = 10.0
                    countText = String.format("%.1fB", Math.floor(abs.toDouble() / 1000000000 * scale) / scale)
                } else if (abs >= 1000000) {
                    val scale = 10.0
                    countText = String.format("%.1fM", Math.floor(abs.toDouble() / 1000000 * scale) / scale)
                } else if (abs >= 1000) {
                    val scale = 10.0
                    countText = String.format("%.1fK", Math.floor(abs.toDouble() / 1000 * scale) / scale)
                } else {
                    countText = abs.toString()
                }
                val textStyle = styleState.value as P_2
                val textModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.y(modifier), 1.0f)
                composerImpl.X(1583791510)
                var rememberedLayout = composerImpl.N()
                if (rememberedLayout === empty) {
                    rememberedLayout = Ac.k_2(styleState, 18)
                    composerImpl.h0(rememberedLayout)
                }
                val onTextLayout = rememberedLayout as Function1<*, *>
                composerImpl.q(false)
                H4.b(
                    countText, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, onTextLayout, textStyle,
                    composerImpl, 48, 196992, 28668
                )
                // Closes the inner row first and then the column.
                composerImpl.q(true)
                composerImpl.q(true)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = Jc.k_2(label, iconRes, changed, 4)
            }
        }

        /**
         * Composes a wrap-content column with a muted label above a text in
         * AppTypography.valueStyle().
         */
        @JvmStatic
        public fun LabeledValue(label: String, value: String?, composer: y0.m, changed: Int) {
            val composerImpl = composer as y0.p_2
            composerImpl.Z(-1116688683)
            val dirty = if ((changed and 6) == 0) {
                (if (composerImpl.f(label)) 4 else 2) or changed
            } else {
                changed
            }
            // 0x180 is always or'd in, so the third parameter's group never triggers a comparison.
            val flags = (if ((changed and 0x30) == 0) dirty or (if (composerImpl.f("0")) 32 else 16) else dirty) or 0x180
            val restartValue: String?
            if ((flags and 0x93) == 146 && composerImpl.D()) {
                composerImpl.R()
                restartValue = value
            } else {
                val wrapContent = androidx.compose.foundation.layout.c_2.z(K0.o_2.a, null, 3)
                val columnPolicy = u_2.a(e0.i_2.c, K0.b_2.n, composerImpl, 54)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnModifier = K0.a_2.d(wrapContent, composerImpl)
                val nodeFactory = j_2.b
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                y0.d_2.K(columnPolicy, j_2.f, composerImpl)
                y0.d_2.K(columnLocals, j_2.e, composerImpl)
                val setHash = j_2.i
                if (composerImpl.O || composerImpl.N() != columnHash) {
                    V.w_2.x(columnHash, composerImpl, columnHash, setHash)
                }
                y0.d_2.K(columnModifier, j_2.c, composerImpl)
                // The label style is AppTypography.labelStyle() passed through P_2.a with
                // AppColors.mutedText, the same pattern used for the other muted labels here.
                val labelStyle = P_2.a(AppTypography.labelStyle(), AppColors.mutedText, 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214)
                H4.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, flags and 0xe, 0, 65534)
                H4.b(
                    "0", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.valueStyle(), composerImpl,
                    (flags shr 3) and 0xe, 0, 65534
                )
                // X opens a group that q(false) closes at once; removing one of the pair without
                // the other breaks the group nesting.
                composerImpl.X(-907675218)
                composerImpl.q(false)
                composerImpl.q(true)
                restartValue = null
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = Ld.a_2(label, restartValue, changed, 8)
            }
        }

        /**
         * Wraps the detail screen's content: the body is a block built by unnamed.g_2 from the
         * event callback and data, passed through G0.t_2.d to z5.e_2.e.
         */
        @JvmStatic
        public fun GameDetailContent(data: GameModel, onGameDetailEvent: Function1<*, *>, composer: y0.m, changed: Int) {
            val composerImpl = composer as y0.p_2
            composerImpl.Z(-492648293)
            val dirty = if ((changed and 6) == 0) {
                (if (composerImpl.f(data)) 4 else 2) or changed
            } else {
                changed
            }
            val flags = if ((changed and 0x30) == 0) dirty or (if (composerImpl.h(onGameDetailEvent)) 32 else 16) else dirty
            // 0x13 keeps bit 0 and the lower bit of both groups, and 18 is 2 + 16. The body is
            // skipped only when data and the callback are both reported unchanged and D() is true.
            if ((flags and 0x13) == 18 && composerImpl.D()) {
                composerImpl.R()
            } else {
                z5.e_2.e(null, G0.t_2.d(-881569936, unnamed.g_2(onGameDetailEvent, data), composerImpl), composerImpl, 48)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = Ld.a_2(data, onGameDetailEvent, changed, 7)
            }
        }

        /**
         * Composes a titled section with three progress columns in a row and a footer label.
         */
        @JvmStatic
        public fun ProgressSection(data: GameModel?, composer: y0.m, changed: Int) {
            val composerImpl = composer as y0.p_2
            composerImpl.Z(420102396)
            if ((changed and 1) == 0 && composerImpl.D()) {
                composerImpl.R()
            } else {
                composerImpl.X(687221363)
                var rememberedProgress = composerImpl.N()
                val empty = y0.l_2.a
                if (rememberedProgress === empty) {
                    // The progress state starts from Wc.o_2(15) through y0.d_2.u and is stored
                    // only once, so its value outlives recomposition.
                    rememberedProgress = y0.d_2.u(Wc.o_2(15))
                    composerImpl.h0(rememberedProgress)
                }
                val progressState = rememberedProgress as Z0_2<Any?>
                composerImpl.q(false)
                val modifier = K0.o_2.a
                // Full width, background t_2.b on rectangle N_2.a, then padding of 35 scaled-width
                // and 21 scaled-height units.
                val columnModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.y(androidx.compose.foundation.layout.c_2.g(modifier, 1.0f)), t_2.b, N_2.a
                    ),
                    Dimens.scaledWidth(35), Dimens.scaledHeight(21)
                )
                val columnPolicy = u_2.a(e0.i_2.c, K0.b_2.m, composerImpl, 0)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnNodeModifier = K0.a_2.d(columnModifier, composerImpl)
                val nodeFactory = j_2.b
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                val setMeasurePolicy = j_2.f
                y0.d_2.K(columnPolicy, setMeasurePolicy, composerImpl)
                val setLocals = j_2.e
                y0.d_2.K(columnLocals, setLocals, composerImpl)
                val setHash = j_2.i
                if (composerImpl.O || composerImpl.N() != columnHash) {
                    V.w_2.x(columnHash, composerImpl, columnHash, setHash)
                }
                val setModifier = j_2.c
                y0.d_2.K(columnNodeModifier, setModifier, composerImpl)
                H4.b(
                    z5.e_2.J(composerImpl, 2131821001), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTypography.titleStyle(), composerImpl, 0, 0, 65534
                )
                e0.c_2.b(androidx.compose.foundation.layout.c_2.i(modifier, Dimens.scaledHeight(23)), composerImpl)
                val barsModifier = androidx.compose.foundation.layout.c_2.g(modifier, 1.0f)
                val spaceBetween = e0.i_2.g
                val bottom = K0.b_2.j
                // The bars row uses arrangement e0.i_2.g and bottom alignment K0.b_2.j, so columns
                // of different height line up at the bottom.
                val barsPolicy = c0_2.a(spaceBetween, bottom, composerImpl, 6)
                val barsHash = composerImpl.P
                val barsLocals = composerImpl.m()
                val barsNodeModifier = K0.a_2.d(barsModifier, composerImpl)
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                y0.d_2.K(barsPolicy, setMeasurePolicy, composerImpl)
                y0.d_2.K(barsLocals, setLocals, composerImpl)
                if (composerImpl.O || composerImpl.N() != barsHash) {
                    V.w_2.x(barsHash, composerImpl, barsHash, setHash)
                }
                y0.d_2.K(barsNodeModifier, setModifier, composerImpl)
                composerImpl.X(-1031260114)
                var rememberedFirst = composerImpl.N()
                if (rememberedFirst === empty) {
                    // Each column gets its own function from Jc.e_2, built from a distinct number
                    // and the shared progressState and created once per slot.
                    rememberedFirst = Jc.e_2(1, progressState)
                    composerImpl.h0(rememberedFirst)
                }
                val firstProgress = rememberedFirst as Function0<*>
                composerImpl.q(false)
                val firstLabel = z5.e_2.J(composerImpl, 2131821792).uppercase()
                // 390 is 0x186: the progress group (6) and the value group (0x180) are preset, so
                // ProgressColumn compares only the label.
                ProgressColumn(firstProgress, firstLabel, "0", composerImpl, 390)
                composerImpl.X(-1031253934)
                var rememberedSecond = composerImpl.N()
                if (rememberedSecond === empty) {
                    rememberedSecond = Jc.e_2(2, progressState)
                    composerImpl.h0(rememberedSecond)
                }
                val secondProgress = rememberedSecond as Function0<*>
                composerImpl.q(false)
                ProgressColumn(secondProgress, z5.e_2.J(composerImpl, 2131821301), "0", composerImpl, 390)
                composerImpl.X(-1031247954)
                var rememberedThird = composerImpl.N()
                if (rememberedThird === empty) {
                    rememberedThird = Jc.e_2(3, progressState)
                    composerImpl.h0(rememberedThird)
                }
                val thirdProgress = rememberedThird as Function0<*>
                composerImpl.q(false)
                // This column's value text is the state's current number as an Int. Because that
                // text can change, this call passes only 6 and leaves label and value for
                // ProgressColumn to compare.
                ProgressColumn(
                    thirdProgress, z5.e_2.J(composerImpl, 2131821790), (progressState.value as Number).toInt().toString(),
                    composerImpl, 6
                )
                // Closes the bars row before the spacer and footer.
                composerImpl.q(true)
                e0.c_2.b(androidx.compose.foundation.layout.c_2.i(modifier, Dimens.scaledHeight(38)), composerImpl)
                val footerModifier = androidx.compose.foundation.layout.c_2.g(modifier, 1.0f)
                val footerPolicy = c0_2.a(e0.i_2.e, bottom, composerImpl, 6)
                val footerHash = composerImpl.P
                val footerLocals = composerImpl.m()
                val footerNodeModifier = K0.a_2.d(footerModifier, composerImpl)
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                y0.d_2.K(footerPolicy, setMeasurePolicy, composerImpl)
                y0.d_2.K(footerLocals, setLocals, composerImpl)
                if (composerImpl.O || composerImpl.N() != footerHash) {
                    V.w_2.x(footerHash, composerImpl, footerHash, setHash)
                }
                y0.d_2.K(footerNodeModifier, setModifier, composerImpl)
                // The footer row uses arrangement e0.i_2.e and holds a single LabeledValue whose
                // label comes from a string resource.
                LabeledValue(z5.e_2.J(composerImpl, 2131821003), null, composerImpl, 0)
                composerImpl.q(true)
                composerImpl.q(true)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = hd.i_2(data, changed, 1)
            }
        }

        /**
         * Draws one vertical bar, an animated fill inside a fixed track, beside a column holding
         * the label and value texts.
         */
        @JvmStatic
        public fun ProgressColumn(progress: Function0<*>, label: String, value: String, composer: y0.m, changed: Int) {
            val composerImpl = composer as y0.p_2
            composerImpl.Z(226450600)
            // Same three-group scheme as StatItem, here for progress, label and value.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.h(progress)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(label)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(value)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composerImpl.D()) {
                composerImpl.R()
            } else {
                // progress is invoked during composition, and its number becomes the target of
                // Y.h_2.b with the spec Y.e_2.m(1250, 0, null, 6). The fill below reads the
                // returned animatedProgress.
                val animatedProgress = Y.h_2.b(
                    (progress.invoke() as Number).toFloat(), Y.e_2.m(1250, 0, null, 6),
                    z5.e_2.J(composerImpl, 2131821596), composerImpl, 48, 20
                )
                val modifier = K0.o_2.a
                val wrapContent = androidx.compose.foundation.layout.c_2.z(modifier, null, 3)
                val bottom = K0.b_2.j
                val rowPolicy = c0_2.a(e0.i_2.a, bottom, composerImpl, 48)
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowNodeModifier = K0.a_2.d(wrapContent, composerImpl)
                val nodeFactory = j_2.b
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                val setMeasurePolicy = j_2.f
                y0.d_2.K(rowPolicy, setMeasurePolicy, composerImpl)
                val setLocals = j_2.e
                y0.d_2.K(rowLocals, setLocals, composerImpl)
                val setHash = j_2.i
                if (composerImpl.O || composerImpl.N() != rowHash) {
                    V.w_2.x(rowHash, composerImpl, rowHash, setHash)
                }
                val setModifier = j_2.c
                y0.d_2.K(rowNodeModifier, setModifier, composerImpl)
                // The track is 5 scaled-width units wide and 70 scaled-height units tall, filled
                // with AppColors.mutedText on rectangle N_2.a.
                val trackSize = androidx.compose.foundation.layout.c_2.i(
                    androidx.compose.foundation.layout.c_2.v(modifier, Dimens.scaledWidth(5)), Dimens.scaledHeight(70)
                )
                val trackColor = AppColors.mutedText
                val rectangle = N_2.a
                val trackModifier = androidx.compose.foundation.a_2.b(trackSize, trackColor, rectangle)
                val boxPolicy = e0.n_2.e(K0.b_2.a, false)
                val boxHash = composerImpl.P
                val boxLocals = composerImpl.m()
                val boxNodeModifier = K0.a_2.d(trackModifier, composerImpl)
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                y0.d_2.K(boxPolicy, setMeasurePolicy, composerImpl)
                y0.d_2.K(boxLocals, setLocals, composerImpl)
                if (composerImpl.O || composerImpl.N() != boxHash) {
                    V.w_2.x(boxHash, composerImpl, boxHash, setHash)
                }
                y0.d_2.K(boxNodeModifier, setModifier, composerImpl)
                // Filled part of the bar, aligned to the bottom of the track
                e0.n_2.a(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.b_2.a.a(
                            androidx.compose.foundation.layout.c_2.c(
                                androidx.compose.foundation.layout.c_2.g(modifier, 1.0f), (animatedProgress.value as Number).toFloat()
                            ),
                            K0.b_2.b
                        ),
                        AppColors.progressFill, rectangle
                    ),
                    composerImpl, 0
                )
                // Closes the track box before the spacer and the text column.
                composerImpl.q(true)
                e0.c_2.b(androidx.compose.foundation.layout.c_2.v(modifier, Dimens.scaledWidth(13)), composerImpl)
                val textsModifier = androidx.compose.foundation.layout.c_2.z(modifier, null, 3)
                val columnPolicy = u_2.a(e0.i_2.c, K0.b_2.m, composerImpl, 54)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnNodeModifier = K0.a_2.d(textsModifier, composerImpl)
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                y0.d_2.K(columnPolicy, setMeasurePolicy, composerImpl)
                y0.d_2.K(columnLocals, setLocals, composerImpl)
                if (composerImpl.O || composerImpl.N() != columnHash) {
                    V.w_2.x(columnHash, composerImpl, columnHash, setHash)
                }
                y0.d_2.K(columnNodeModifier, setModifier, composerImpl)
                // (dirty shr 3) and 0xe moves the label's group into the first position, and
                // (dirty shr 6) and 0xe does the same for value, because each string is its text's
                // first parameter.
                H4.b(
                    label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    P_2.a(AppTypography.labelStyle(), trackColor, 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214),
                    composerImpl, (dirty shr 3) and 0xe, 0, 65534
                )
                H4.b(
                    value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.valueStyle(), composerImpl,
                    (dirty shr 6) and 0xe, 0, 65534
                )
                composerImpl.q(true)
                composerImpl.q(true)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = Zd.a_2(progress, label, value, changed, 8)
            }
        }

        /**
         * Shows an image from a URL (with a shimmer while loading when enabled) or a drawable resource.
         */
        @JvmStatic
        public fun IconImage(
            modifier: r_2?,
            iconRes: Int,
            url: String?,
            contentScale: g1.k_2?,
            backgroundColor: Long,
            shimmer: Boolean,
            contentDescription: String?,
            placeholderRes: Int,
            composer: y0.m,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as y0.p_2
            composerImpl.Z(-901174844)
            // Bit 1 of defaults marks an omitted modifier. Bits 2, 4, 8, 0x10, 0x20, 0x40 and 0x80
            // do the same for iconRes, url, contentScale, backgroundColor, shimmer,
            // contentDescription and placeholderRes.
            val modifierDefault = defaults and 1
            var currentModifier = modifier
            var iconResId = iconRes
            var currentUrl = url
            var currentScale = contentScale
            var background = backgroundColor
            var shimmerOn = shimmer
            var description: String?
            var placeholder = placeholderRes
            // An omitted parameter gets both bits of its group set (6 for the modifier, 0x180 for
            // url and so on), so no composer check runs for it.
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composerImpl.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                // iconRes and placeholderRes are checked only when their defaults bit is clear; a
                // defaulted one gets the smaller value, 16 or 4194304.
                dirty = dirty or (if ((defaults and 2) == 0 && composerImpl.d(iconResId)) 32 else 16)
            }
            val urlDefault = defaults and 4
            if (urlDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(url)) 256 else 128)
            }
            val scaleDefault = defaults and 8
            if (scaleDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.f(contentScale)) 2048 else 1024)
            }
            val backgroundDefault = defaults and 0x10
            if (backgroundDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.e(background)) 16384 else 8192)
            }
            val shimmerDefault = defaults and 0x20
            if (shimmerDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.g(shimmerOn)) 131072 else 65536)
            }
            val descriptionDefault = defaults and 0x40
            if (descriptionDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.f(contentDescription)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if ((defaults and 0x80) == 0 && composerImpl.d(placeholder)) 8388608 else 4194304)
            }
            // 0x492493 selects bit 0 plus the lower bit of all eight groups. 4793490 is 2 + 16 +
            // 128 + 1024 + 8192 + 65536 + 524288 + 4194304, so skipping needs every group at its
            // smaller value.
            if ((dirty and 0x492493) == 4793490 && composerImpl.D()) {
                composerImpl.R()
                description = contentDescription
            } else {
                composerImpl.T()
                val emptyModifier: r_2 = K0.o_2.a
                // When bit 0 of changed is set and B() is false, the passed arguments are kept as
                // they are; in every other case each omitted parameter gets its default. Both
                // paths sit between T() and r().
                if ((changed and 1) != 0 && !composerImpl.B()) {
                    composerImpl.R()
                    if ((defaults and 2) != 0) {
                        // Clearing 0x70 drops the iconRes group from dirty, and the mask
                        // 0xfe3fffff clears bits 22 to 24, the placeholder's group.
                        dirty = dirty and 0x70.inv()
                    }
                    if ((defaults and 0x80) != 0) {
                        dirty = dirty and 0xfe3fffff.toInt()
                    }
                    currentModifier = modifier
                    description = contentDescription
                } else {
                    currentModifier = if (modifierDefault != 0) emptyModifier else modifier
                    if ((defaults and 2) != 0) {
                        dirty = dirty and 0x70.inv()
                        // An omitted iconRes and an omitted placeholderRes both fall back to the
                        // same fixed drawable id.
                        iconResId = 2131231515
                    }
                    description = null
                    // The other defaults are no URL, content scale g1.j_2.g, background t_2.i,
                    // shimmer off and no description.
                    if (urlDefault != 0) {
                        currentUrl = null
                    }
                    if (scaleDefault != 0) {
                        currentScale = g1.j_2.g
                    }
                    background = if (backgroundDefault != 0) t_2.i else background
                    if (shimmerDefault != 0) {
                        shimmerOn = false
                    }
                    if (descriptionDefault == 0) {
                        description = contentDescription
                    }
                    if ((defaults and 0x80) != 0) {
                        dirty = dirty and 0xfe3fffff.toInt()
                        placeholder = 2131231515
                    }
                }
                composerImpl.r()
                composerImpl.X(1703271724)
                val shimmerBase = AppColors.shimmerBase
                val shimmerColors = listOf(
                    t_2(t_2.c(shimmerBase, 0.6f)),
                    t_2(t_2.c(shimmerBase, 0.2f)),
                    t_2(t_2.c(shimmerBase, 0.6f))
                )
                // The transition is built on every pass, even with shimmer off. It runs a value
                // from 0 to 1000 over 800 ms with easing B_2.d, repeated in Restart mode.
                val transition = Y.e_2.c(
                    Y.e_2.k("", composerImpl, 0), 0.0f, 1000.0f,
                    Y.e_2.h(Y.e_2.m(800, 0, B_2.d, 2), Y.X_2.Restart, 0L, 4), "", composerImpl, 28728, 0
                )
                // Both coordinates take the same animated value, so the brush offset moves along
                // the diagonal from (0, 0) to (1000, 1000) and jumps back at each cycle.
                val shimmerOffset = x_2.i((transition.d.value as Number).toFloat(), (transition.d.value as Number).toFloat())
                val shimmerBrush = R0.E_2(shimmerColors, null, 0L, shimmerOffset, 0)
                composerImpl.q(false)
                // A non-empty URL is loaded remotely; a null or empty URL shows the iconRes
                // drawable instead.
                if (currentUrl != null && currentUrl.length != 0) {
                    composerImpl.X(-1500333686)
                    val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
                    val listener = Sc.N_2(2)
                    composerImpl.X(921445808)
                    val urlChanged = composerImpl.f(currentUrl)
                    var rememberedRequest = composerImpl.N()
                    val empty = y0.l_2.a
                    // The request is built the first time this slot is empty or the URL changes,
                    // and reused on later passes. The URL, the listener Sc.N_2(2), the dispatcher
                    // a0_2.c in three fields, the placeholder and the two ENABLED settings are all
                    // fixed at that time.
                    if (urlChanged || rememberedRequest === empty) {
                        val builder = X4.h_2(context)
                        builder.c = currentUrl
                        // URLs ending exactly in .svg also set builder.i to a new O4.w_2.
                        if (currentUrl.endsWith(".svg")) {
                            builder.i = O4.w_2()
                        }
                        builder.e = listener
                        val dispatcher = a0_2.c
                        builder.r = dispatcher
                        builder.s = dispatcher
                        builder.t = dispatcher
                        builder.f = V4.c_2(currentUrl)
                        builder.g = currentUrl
                        builder.b()
                        builder.c(placeholder)
                        builder.q = X4.b_2.ENABLED
                        builder.p = builder.q
                        rememberedRequest = builder.a()
                        composerImpl.h0(rememberedRequest)
                    }
                    val request = rememberedRequest as X4.j_2
                    composerImpl.q(false)
                    composerImpl.X(921473110)
                    val brushChanged = composerImpl.f(shimmerBrush)
                    var rememberedShimmer = composerImpl.N()
                    // The shimmer factory captures the brush, so it is rebuilt whenever
                    // composerImpl.f reports a different brush.
                    if (brushChanged || rememberedShimmer === empty) {
                        rememberedShimmer = Ed.b_2(shimmerBrush, 3)
                        composerImpl.h0(rememberedShimmer)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val shimmerFactory = rememberedShimmer as Function1<Any?, Any?>
                    composerImpl.q(false)
                    // The modifier must be non-null on this branch; an explicit null that is not
                    // marked as omitted throws NullPointerException.
                    val target = currentModifier!!
                    // With shimmer on, the factory's result is appended to the modifier through o.
                    // The flag value moves the description group (bits 19 to 21) into the second
                    // position and the contentScale group (bits 10 to 12) into the seventh.
                    N4.u_2.a(
                        request, description, if (shimmerOn) target.o(shimmerFactory.invoke(emptyModifier) as r_2) else target,
                        currentScale, composerImpl, ((dirty shr 15) and 0x70) or ((dirty shl 9) and 0x380000)
                    )
                    composerImpl.q(false)
                } else {
                    composerImpl.X(-1498488566)
                    // The drawable path paints the background colour on rectangle N_2.a behind the
                    // image. Its flags move description to the second position and contentScale,
                    // shifted left by 3 and masked with 0xe000, to the fifth.
                    q7.b_2.g(
                        x5.n_2.v(iconResId, composerImpl, (dirty shr 3) and 0xe), description,
                        androidx.compose.foundation.a_2.b(currentModifier, background, N_2.a), null, currentScale, 0.0f, null,
                        composerImpl, ((dirty shr 15) and 0x70) or (0xe000 and (dirty shl 3)), 104
                    )
                    composerImpl.q(false)
                }
            }
            val scope = composerImpl.u()
            if (scope != null) {
                // The restart block stores the resolved values, defaults included, rather than the
                // raw arguments, together with changed and defaults.
                scope.d = Sc.d0_2(
                    currentModifier, iconResId, currentUrl, currentScale, background, shimmerOn, description, placeholder,
                    changed, defaults
                )
            }
        }

        /**
         * Builds a Json instance from the default configuration and validates the result.
         */
        @JvmStatic
        public fun buildJsonConfig(builderAction: (ff.h_2) -> Unit): s_2 {
            // Starts from the configuration of ff.c_2.d and copies each field into the builder by
            // hand, so the caller's action only changes what differs. The serializers module comes
            // from defaultJson.b.
            val defaultJson = ff.c_2.d
            val builder = ff.h_2()
            val configuration = defaultJson.a
            builder.a = configuration.a
            builder.b = configuration.f
            builder.c = configuration.b
            builder.d = configuration.c
            builder.e = configuration.e
            builder.f = configuration.g
            builder.g = configuration.h
            builder.h = configuration.j
            builder.i = configuration.p
            builder.j = configuration.l
            builder.k = configuration.m
            builder.l = configuration.n
            builder.m = configuration.o
            builder.n = configuration.k
            builder.o = configuration.d
            builder.p = configuration.i
            builder.q = defaultJson.b
            // The caller's action runs after the defaults are in place and before any validation.
            builderAction.invoke(builder)
            if (builder.p) {
                if (builder.h != "type") {
                    throw IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified")
                }
                if (builder.i != ff.a_2.POLYMORPHIC) {
                    throw IllegalArgumentException("useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state.")
                }
            }
            if (!builder.e) {
                if (builder.f != "    ") {
                    throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
                }
            } else if (builder.f != "    ") {
                for (index in 0 until builder.f.length) {
                    val ch = builder.f[index]
                    if (ch != ' ' && ch != '\t' && ch != '\r' && ch != '\n') {
                        throw IllegalArgumentException(
                            "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had ${builder.f}"
                        )
                    }
                }
            }
            // The constructor takes the builder fields in its own order, which differs from the
            // order they were filled in, so edits must keep both lists aligned.
            val config = ff.j_2(
                builder.a, builder.c, builder.d, builder.o, builder.e, builder.b, builder.f, builder.g, builder.p, builder.h,
                builder.n, builder.j, builder.k, builder.l, builder.m, builder.i
            )
            val module = builder.q
            val json = s_2(config, module)
            // Module validation is skipped entirely when the module is hf.a_2.a.
            if (module != hf.a_2.a) {
                val validator = O3.h_2()
                validator.c = config.j
                validator.a = config.i
                // Discriminator use is on for any mode other than ff.a_2.NONE. validator.c holds
                // config.j and validator.a holds config.i, and both feed the subclass checks
                // below.
                validator.b = config.p != ff.a_2.NONE
                // Contextual serializers need no check: every entry passes unless it holds no
                // serializer at all.
                val classIterator = (module.a as Map<*, *>).entries.iterator()
                while (classIterator.hasNext()) {
                    val entry = classIterator.next()
                    entry.key as KClass<*>
                    if (entry.value == null) {
                        throw NoWhenBranchMatchedException()
                    }
                }
                // Every subclass registered under each base class is checked in turn. The first
                // failure throws IllegalArgumentException, and no Json is returned.
                for (baseEntry in (module.b as Map<*, *>).entries) {
                    baseEntry.key as KClass<*>
                    for (subclassEntry in (baseEntry.value as Map<*, *>).entries) {
                        val concreteClass = subclassEntry.key as KClass<*>
                        val concreteSerializer = subclassEntry.value as af.a_2<*>
                        val descriptor = concreteSerializer.descriptor
                        val kind = descriptor.kind
                        // Kinds that are cf.d_2 instances or equal to cf.j_2.b are rejected as not
                        // concrete, before any discriminator check.
                        if (kind is cf.d_2 || kind == cf.j_2.b) {
                            throw IllegalArgumentException(
                                "Serializer for ${concreteClass.simpleName} can't be registered as a subclass for polymorphic serialization because its kind $kind is not concrete. To work with multiple hierarchies, register it as a base class."
                            )
                        }
                        val useDiscriminator = validator.b
                        val arrayPolymorphism = validator.a
                        // With a discriminator in use and array polymorphism off, the kinds
                        // cf.l_2.c and cf.l_2.d and instances of cf.f_2 or cf.k_2 are rejected as
                        // well.
                        if (!arrayPolymorphism && useDiscriminator &&
                            (kind == cf.l_2.c || kind == cf.l_2.d || kind is cf.f_2 || kind is cf.k_2)
                        ) {
                            throw IllegalArgumentException(
                                "Serializer for ${concreteClass.simpleName} of kind $kind cannot be serialized polymorphically with class discriminator."
                            )
                        }
                        if (!arrayPolymorphism && useDiscriminator) {
                            val count = descriptor.e()
                            // Each property name of the subclass is compared with the
                            // discriminator name. For example, a subclass with a property called
                            // type fails here when type is the discriminator.
                            for (index in 0 until count) {
                                val propertyName = descriptor.f(index)
                                if (propertyName == validator.c as String?) {
                                    throw IllegalArgumentException(
                                        "Polymorphic serializer for $concreteClass has property '$propertyName' that conflicts with JSON class discriminator. You can either change class discriminator in JsonConfiguration, rename property with @SerialName annotation or fall back to array polymorphism"
                                    )
                                }
                            }
                        }
                    }
                }
                // The remaining two maps are only cast entry by entry; an entry of the wrong type
                // ends the call with ClassCastException.
                for (entry in (module.c as Map<*, *>).entries) {
                    entry.key as KClass<*>
                    @Suppress("UNCHECKED_CAST")
                    entry.value as (Any?) -> Any?
                }
                for (entry in (module.e as Map<*, *>).entries) {
                    entry.key as KClass<*>
                    @Suppress("UNCHECKED_CAST")
                    entry.value as (Any?) -> Any?
                }
            }
            return json
        }

        /**
         * Packs an integer into the high 32 bits of a long, with zero in the low bits.
         */
        @JvmStatic
        public fun packSize(width: Int): Long {
            a1.a_2.p
            // A width of 3 becomes 12884901888, which is 3 shl 32. For a negative width the shift
            // pushes the sign-extended upper half out, so the width's bits end up in the high half
            // only.
            return (width.toLong() shl 32) or (0L and 0xffffffffL)
        }

        /**
         * Packs two 32-bit floats into a single 64-bit long.
         */
        @JvmStatic
        public fun packFloats(x: Float, y: Float): Long {
            // The mask stops a negative y from overwriting the high half: -1f has bits 0xBF800000,
            // which widen to 0xFFFFFFFFBF800000 and are cut back to 0xBF800000. x lands in the
            // high half, the layout halveSize reads back.
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        /**
         * Composes a box holding an icon, offset by -20 and -9 and aligned with K0.b_2.d, over a
         * narrow badge that shows a countdown label for targetTime.
         */
        @JvmStatic
        public fun DeadlineBadge(modifier: r_2?, targetTime: String, composer: y0.m, changed: Int) {
            val composerImpl = composer as y0.p_2
            composerImpl.Z(290451835)
            // The modifier and targetTime are compared when their groups are left empty.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(targetTime)) 32 else 16)
            }
            val restartModifier: r_2?
            if ((dirty and 0x13) == 18 && composerImpl.D()) {
                composerImpl.R()
                restartModifier = modifier
            } else {
                val emptyModifier = K0.o_2.a
                val boxPolicy = e0.n_2.e(K0.b_2.a, false)
                val boxHash = composerImpl.P
                val boxLocals = composerImpl.m()
                val boxNodeModifier = K0.a_2.d(modifier ?: emptyModifier, composerImpl)
                val nodeFactory = j_2.b
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                val setMeasurePolicy = j_2.f
                y0.d_2.K(boxPolicy, setMeasurePolicy, composerImpl)
                val setLocals = j_2.e
                y0.d_2.K(boxLocals, setLocals, composerImpl)
                val setHash = j_2.i
                if (composerImpl.O || composerImpl.N() != boxHash) {
                    V.w_2.x(boxHash, composerImpl, boxHash, setHash)
                }
                val setModifier = j_2.c
                y0.d_2.K(boxNodeModifier, setModifier, composerImpl)
                val iconModifier = K0.a_2.e(
                    androidx.compose.foundation.layout.b_2.a.a(
                        androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.r(emptyModifier, 35f), -20f, -9f),
                        K0.b_2.d
                    ),
                    1.0f
                )
                T1_2.a(x5.n_2.v(2131231116, composerImpl, 0), "deadline icon", iconModifier, t_2.j, composerImpl, 3120, 0)
                // The badge is 20 units high and 100 wide, filled with
                // AppColors.deadlineBackground on rectangle N_2.a, with padding 5 on the first
                // side only.
                val badgeModifier = androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.v(androidx.compose.foundation.layout.c_2.i(emptyModifier, 20f), 100f),
                        AppColors.deadlineBackground, N_2.a
                    ),
                    5f, 0.0f, 0.0f, 0.0f, 14
                )
                val badgePolicy = e0.n_2.e(K0.b_2.f, false)
                val badgeHash = composerImpl.P
                val badgeLocals = composerImpl.m()
                val badgeNodeModifier = K0.a_2.d(badgeModifier, composerImpl)
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                y0.d_2.K(badgePolicy, setMeasurePolicy, composerImpl)
                y0.d_2.K(badgeLocals, setLocals, composerImpl)
                if (composerImpl.O || composerImpl.N() != badgeHash) {
                    V.w_2.x(badgeHash, composerImpl, badgeHash, setHash)
                }
                y0.d_2.K(badgeNodeModifier, setModifier, composerImpl)
                val textModifier = androidx.compose.foundation.layout.c_2.g(emptyModifier, 1.0f)
                val countdownStyle = AppTypography.countdownStyle()
                restartModifier = modifier
                // The flag value forwards targetTime's group in the second position and presets 6
                // and 0xc00, so CountdownLabel compares only the time string.
                CountdownTexts.CountdownLabel(textModifier, targetTime, false, true, countdownStyle, composerImpl, (dirty and 0x70) or 0xc06)
                composerImpl.q(true)
                composerImpl.q(true)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = Od.f_2(restartModifier, targetTime, changed, 3)
            }
        }

        /**
         * Packs two 32-bit floats into a single 64-bit long via raw bit representation.
         */
        @JvmStatic
        public fun packFloatsRaw(f1: Float, f2: Float): Long {
            return (java.lang.Float.floatToRawIntBits(f1).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(f2).toLong() and 0xFFFFFFFFL)
        }

        /**
         * Composes one clickable title per DetailTab entry in a full-width row. Tapping a tab runs
         * an Ae.k_2 action built from its index, a coroutine scope and pagerState.
         */
        @JvmStatic
        public fun TabRow(modifier: r_2, selectedIndex: Int, pagerState: j0.d_2, composer: y0.m, changed: Int) {
            val composerImpl = composer as y0.p_2
            composerImpl.Z(61548318)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.d(selectedIndex)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(pagerState)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composerImpl.D()) {
                composerImpl.R()
            } else {
                // Titles follow DetailTab.entries order, so a tab's index in this row is its
                // entry's ordinal.
                val titles = DetailTab.entries.map { it.title }
                val rememberedScope = composerImpl.N()
                val empty = y0.l_2.a
                // The scope comes from the slot when present, otherwise it is built from y0.L_2.h
                // with EmptyCoroutineContext. Its a field is what the click actions capture.
                val coroutineScope = ((if (rememberedScope === empty) {
                    com.google.android.gms.internal.clearcut.a_2.y(y0.L_2.h(EmptyCoroutineContext, composerImpl), composerImpl)
                } else {
                    rememberedScope
                }) as y0.y_2).a
                val rowModifier = androidx.compose.foundation.layout.c_2.g(modifier, 1.0f)
                val centerVertically = K0.b_2.k
                val rowPolicy = c0_2.a(e0.i_2.e, centerVertically, composerImpl, 54)
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowNodeModifier = K0.a_2.d(rowModifier, composerImpl)
                val nodeFactory = j_2.b
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                y0.d_2.K(rowPolicy, j_2.f, composerImpl)
                y0.d_2.K(rowLocals, j_2.e, composerImpl)
                val setHash = j_2.i
                if (composerImpl.O || composerImpl.N() != rowHash) {
                    V.w_2.x(rowHash, composerImpl, rowHash, setHash)
                }
                y0.d_2.K(rowNodeModifier, j_2.c, composerImpl)
                composerImpl.X(-1605610205)
                val size = titles.size
                val results = ArrayList<Any?>(size)
                for (index in 0 until size) {
                    val base = K0.o_2.a
                    // Padding is 12 times the screen width in dp, divided by 393.02. A 1080-pixel
                    // screen at density 2.75 is about 392.7 dp, which gives padding of about
                    // 11.99. The value is recomputed for every tab on every pass.
                    val screenWidth = Dimens.appContext.resources.displayMetrics.widthPixels.toFloat()
                    val density = Dimens.appContext.resources.displayMetrics.density
                    // Horizontal padding scaled to the screen width in dp
                    val padded = androidx.compose.foundation.layout.a_2.l(base, (12 * (screenWidth / density) / 393.01999).toFloat())
                    // The tab for the pager's current page, pagerState.j(), is not clickable.
                    val enabled = index != pagerState.j()
                    composerImpl.X(1868914522)
                    // The click action is rebuilt when the scope changes, when the pagerState
                    // group of dirty is 256 (masked with 0x380), or when the index changes.
                    val clickChanged = composerImpl.h(coroutineScope) or ((dirty and 0x380) == 256) or composerImpl.d(index)
                    var rememberedClick = composerImpl.N()
                    if (clickChanged || rememberedClick === empty) {
                        rememberedClick = Ae.k_2(index, coroutineScope, pagerState)
                        composerImpl.h0(rememberedClick)
                    }
                    val onClick = rememberedClick as Function0<*>
                    composerImpl.q(false)
                    val clickable = androidx.compose.foundation.d_2.c(padded, enabled, null, onClick, 6)
                    // Selection follows selectedIndex, which is passed separately and so can
                    // differ from pagerState.j().
                    val selected = index == selectedIndex
                    android.support.v4.media.session.b_2.l(0, clickable, titles[index], composerImpl, selected)
                    results.add(Unit)
                }
                composerImpl.q(false)
                composerImpl.q(true)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = Ae.l_2(modifier, selectedIndex, pagerState, changed, 0)
            }
        }

        /**
         * Adds a bias vector to every row of a 3D tensor, in place.
         */
        @JvmStatic
        public fun addInPlace(t: Tensor, v: Tensor) {
            if (V5.a_2.b(Helpers::class.java)) return
            try {
                // t is [K, N, D] and v is [D]
                val K = t.shape[0]
                val N = t.shape[1]
                val D = t.shape[2]
                val target = t.data
                val bias = v.data

                var i = 0
                while (i < K) {
                    var j = 0
                    while (j < N) {
                        var k = 0
                        while (k < D) {
                            // Bias entry k is added to element [i, j, k]. With N 4 and D 3,
                            // element [1, 2, 0] sits at index 12 + 6 + 0 = 18 and gains bias[0]. v
                            // must hold at least D values.
                            target[(i * N * D) + (j * D) + k] += bias[k]
                            k++
                        }
                        j++
                    }
                    i++
                }
            } catch (e: Throwable) {
                V5.a_2.a(Helpers::class.java, e)
            }
        }

        /**
         * Compares byteCount bytes of a from aOffset with b from bOffset and stops at the first
         * difference. A byteCount of 0 or less returns true. A range past either array's end
         * throws ArrayIndexOutOfBoundsException unless a difference is found first.
         */
        @JvmStatic
        public fun regionMatches(
            a: ByteArray,
            aOffset: Int,
            b: ByteArray,
            bOffset: Int,
            byteCount: Int
        ): Boolean {
            for (i in 0 until byteCount) {
                if (a[i + aOffset] != b[i + bOffset]) return false
            }
            return true
        }

        /**
         * Adds a graphics layer O0.a_2 carrying the elevation, flags and shape when there is
         * something to draw, and otherwise returns the modifier unchanged.
         */
        @JvmStatic
        public fun withShadow(
            modifier: r_2,
            elevation: Float,
            shape: io.sentry.hints.i_2?
        ): r_2 {
            val layerFlags: Int
            val hasShape: Boolean
            // With a shape the layer flags are 0; without one they are 3 and the shape stays null.
            if (shape != null) {
                layerFlags = 0
                hasShape = true
            } else {
                hasShape = false
                layerFlags = 3
            }
            val zero = 0f
            // Float.compare places NaN above every number, so a NaN elevation counts as positive
            // and takes the layer path. -0f compares below 0f and does not.
            return if (java.lang.Float.compare(elevation, zero) > 0 && java.lang.Float.compare(elevation, zero) > 0 || hasShape) {
                androidx.compose.ui.graphics.a_2.a(modifier, O0.a_2(elevation, elevation, layerFlags, shape, hasShape))
            } else {
                modifier
            }
        }

        /**
         * Parse Asset Config from JSON object.
         */
        @JvmStatic
        public fun parseConfig(json: JSONObject?): ModelConfig? {
            var config: ModelConfig? = null
            if (json != null) {
                try {
                    // use_case, asset_uri, version_id and thresholds are required: a missing key
                    // or wrong type throws JSONException, which the outer catch turns into a null
                    // result. Only rules_uri is optional, becoming null when absent.
                    val useCase = json.getString("use_case")
                    val assetUri = json.getString("asset_uri")
                    val rulesUri = json.optString("rules_uri", null)
                    val versionId = json.getInt("version_id")
                    val parser = ThresholdParser.instance
                    val thresholdsArray = json.getJSONArray("thresholds")
                    var thresholds: FloatArray?
                    if (!V5.a_2.b(ThresholdParser::class.java)) {
                        try {
                            if (!V5.a_2.b(parser) && thresholdsArray != null) {
                                try {
                                    val values = FloatArray(thresholdsArray.length())
                                    thresholds = values
                                    val length = thresholdsArray.length()
                                    for (index in 0 until length) {
                                        try {
                                            // An entry that getString rejects leaves 0f in its
                                            // slot. Text that is not a float throws
                                            // NumberFormatException, which the surrounding catch
                                            // turns into a null thresholds array. For ["0.5", "x"]
                                            // the config is still built, with thresholds null.
                                            values[index] = thresholdsArray.getString(index).toFloat()
                                        } catch (e: JSONException) {
                                        }
                                    }
                                } catch (e: Throwable) {
                                    V5.a_2.a(parser, e)
                                    thresholds = null
                                }
                            } else {
                                thresholds = null
                            }
                        } catch (e: Throwable) {
                            V5.a_2.a(ThresholdParser::class.java, e)
                            thresholds = null
                        }
                    } else {
                        thresholds = null
                    }
                    // The config is built even when thresholds is null.
                    config = ModelConfig(useCase, assetUri, rulesUri, versionId, thresholds)
                } catch (e: Exception) {
                }
            }
            return config
        }

        /**
         * Notifies the tag listeners of this view and all its descendants, last registered first.
         */
        @JvmStatic
        public fun notifyTagListeners(view: View) {
            // allViews yields the view itself and every descendant. Visiting a view that has no
            // holder attaches a new empty one through getOrCreateTagHolder.
            for (child in view.allViews) {
                val listeners = getOrCreateTagHolder(child).a
                // Walking down from lastIndex calls the most recently added listener first; each
                // entry is cast to R0_2 and its a.c() is called.
                for (index in listeners.lastIndex downTo 0) {
                    (listeners[index] as R0_2).a.c()
                }
            }
        }

        /**
         * Throws ArrayIndexOutOfBoundsException unless offset and byteCount are non-negative and
         * the range fits within size.
         */
        @JvmStatic
        public fun checkBounds(size: Long, offset: Long, byteCount: Long) {
            // The infix or binds tighter than <, so offset or byteCount is negative whenever
            // either value is. Subtracting offset from size, rather than adding byteCount to
            // offset, cannot overflow once offset is within size. With size 10, offset 4 and
            // byteCount 7, only 6 bytes remain, so the call throws.
            if (offset or byteCount < 0L || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException(
                    "size=$size offset=$offset byteCount=$byteCount",
                )
            }
        }

        /**
         * Concatenates 2D tensors along the last axis.
         */
        @JvmStatic
        public fun concatColumns(vararg tensors: Tensor): Tensor? {
            if (V5.a_2.b(Helpers::class.java)) return null
            try {
                // The batch count comes from the first tensor, and every tensor must share it.
                // With no tensors this index throws, and the catch turns that into null.
                val batch = tensors[0].shape[0]
                var totalDim = 0
                for (t in tensors) {
                    totalDim += t.shape[1]
                }

                val output = Tensor(intArrayOf(batch, totalDim))
                val outData = output.data

                for (bIdx in 0 until batch) {
                    // With shapes [2, 3] and [2, 5] the output is [2, 8]. Row 1 starts at 8 and
                    // takes 3 values from index 3 of the first tensor, then 5 values from index 5
                    // of the second, written at 11.
                    var writeOffset = bIdx * totalDim
                    for (t in tensors) {
                        val tData = t.data
                        val d = t.shape[1]
                        // Copy row
                        System.arraycopy(tData, bIdx * d, outData, writeOffset, d)
                        writeOffset += d
                    }
                }
                return output
            } catch (e: Throwable) {
                V5.a_2.a(Helpers::class.java, e)
            }
            return null
        }

        /**
         * 1D convolution without padding: [batch, length, channels] with kernel [k, channels, filters].
         */
        @JvmStatic
        public fun conv2d(input: Tensor, kernel: Tensor): Tensor? {
            if (V5.a_2.b(Helpers::class.java)) return null
            try {
                val batch = input.shape[0]
                val length = input.shape[1]
                val channels = input.shape[2]
                val kernelSize = kernel.shape[0]
                // Stride is 1 with no padding, so a length of 10 with a kernel of 3 gives 8
                // positions per filter.
                val outLength = length - kernelSize + 1
                val filters = kernel.shape[2]
                val output = Tensor(intArrayOf(batch, outLength, filters))

                val inData = input.data
                val outData = output.data
                val wData = kernel.data

                for (batchIndex in 0 until batch) {
                    for (filter in 0 until filters) {
                        for (position in 0 until outLength) {
                            var sum = 0f
                            for (k in 0 until kernelSize) {
                                for (channel in 0 until channels) {
                                    // Input is read as [batch, position + k, channel] and the
                                    // kernel as [k, channel, filter]. With channels 2 and filters
                                    // 3, kernel element [1, 1, 2] sits at (1 * 2 + 1) * 3 + 2 =
                                    // 11.
                                    sum = inData[(k + position) * channels + length * channels * batchIndex + channel] *
                                            wData[(k * channels + channel) * filters + filter] + sum
                                }
                            }
                            // The output layout is [batch, position, filter].
                            outData[position * filters + outLength * filters * batchIndex + filter] = sum
                        }
                    }
                }
                return output
            } catch (e: Throwable) {
                V5.a_2.a(Helpers::class.java, e)
            }
            return null
        }

        @JvmStatic
        public fun createViewModelLazy(
            fragment: D_2,
            viewModelClass: KClass<*>,
            storeProducer: Function0<*>,
            factoryProducer: Function0<*>
        ): O5.a_2 {
            // The class and the two producers are wrapped in an O5.a_2, with t0.a as its fourth
            // argument.
            val extrasProducer = t0.a
            return O5.a_2(viewModelClass, storeProducer, factoryProducer, extrasProducer)
        }

        /**
         * Linear layer with bias: y = x * weight + bias
         * x: [batch, in_features]
         * weight: [in_features, out_features]
         * bias: [out_features]
         */
        @JvmStatic
        public fun linearWithBias(x: Tensor, weight: Tensor, bias: Tensor): Tensor? {
            if (V5.a_2.b(Helpers::class.java)) return null
            try {
                val m = x.shape[0]
                // n comes from the bias, so the bias length must equal weight.shape[1], the width
                // of the product. A null from matMul makes the !! throw, and the catch then
                // returns null.
                val n = bias.shape[0]

                // Full matrix multiplication (x * W)
                val output = matMul(x, weight)!!

                // Add bias
                val bd = bias.data
                val od = output.data

                var i = 0
                while (i < m) {
                    var j = 0
                    while (j < n) {
                        // With n 4, bias[j] is added to od[i * 4 + j] for every row i.
                        od[i * n + j] += bd[j]
                        j++
                    }
                    i++
                }
                return output
            } catch (e: Throwable) {
                V5.a_2.a(Helpers::class.java, e)
            }
            return null
        }

        /**
         * Embeds each text as 128 token rows taken from the embedding table: [texts, 128, dim].
         */
        @JvmStatic
        public fun embedTexts(texts: Array<String>, embeddingTable: Tensor): Tensor? {
            if (V5.a_2.b(Helpers::class.java)) return null
            try {
                val numTexts = texts.size
                val dim = embeddingTable.shape[1]
                // Every text becomes exactly 128 rows, so vectorize must return at least 128 ids.
                // A shorter array throws, and the catch turns that into a null result.
                val maxLen = 128
                val embeddedFeatures = Tensor(intArrayOf(numTexts, maxLen, dim))
                val outData = embeddedFeatures.data
                val embTable = embeddingTable.data

                for (textIndex in 0 until numTexts) {
                    val tokenIds = ModelUtils.instance.vectorize(texts[textIndex])
                    // Row i of text t lands at offset dim * i + dim * 128 * t. With dim 4, row 2
                    // of text 1 starts at 520 and copies the table row for its id from index id *
                    // 4. An id beyond the table also throws and yields null.
                    for (i in 0 until maxLen) {
                        // Copy the embedding row of this token
                        System.arraycopy(embTable, tokenIds[i] * dim, outData, dim * i + dim * maxLen * textIndex, dim)
                    }
                }
                return embeddedFeatures
            } catch (e: Throwable) {
                V5.a_2.a(Helpers::class.java, e)
            }
            return null
        }

        /**
         * Deletes older versions of the asset and downloads the current one if it is missing.
         */
        @JvmStatic
        public fun syncAssetFiles(master: ModelConfig, slaves: ArrayList<*>) {
            val useCase = master.useCase
            val directory = ModelUtils.getModelDirectory()
            val versionId = master.versionId
            // Old versions are recognised by name: anything starting with useCase but not with
            // useCase_versionId is deleted. For useCase spam and version 3, the file spam_2 is
            // deleted and spam_3 stays.
            if (directory != null) {
                val files = directory.listFiles()
                // A missing or empty directory skips the cleanup.
                if (files != null && files.size != 0) {
                    val currentName = useCase + "_" + versionId
                    for (file in files) {
                        val name = file.name
                        if (name.startsWith(useCase) && !name.startsWith(currentName)) {
                            file.delete()
                        }
                    }
                }
            }
            val versionedFileName = master.useCase + "_" + versionId
            // onFileReady, built from slaves, receives the target file either after the download
            // or immediately.
            val onFileReady = A.i_2(slaves, 11)
            val assetUri = master.assetUri
            val targetFile = File(ModelUtils.getModelDirectory(), versionedFileName)

            // A download starts only when assetUri is set and the file is absent. Otherwise
            // onFileReady.b runs immediately with the target path, whether or not that file
            // exists.
            if (assetUri != null && !targetFile.exists()) {
                J5.m(assetUri, targetFile, onFileReady)
                    .execute()
            } else {
                onFileReady.b(targetFile)
            }
        }
    }
}
