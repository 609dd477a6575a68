/*
 * The image-request listener of Helpers.IconImage (case 2): a remote image that fails to load is
 * logged with its URL; the drawable placeholder stays in its place.
 */
package Sc

import android.util.Log

class N_2(private val kind: Int) : X4.i_2 {
    override fun a(request: X4.j_2, result: X4.e_2) {
        Log.w("IconImage", "Could not load ${request.data}", result.throwable)
    }
}
