/*
 * Stand-ins for androidx.core's ContentInfoCompat under R8's names: f_2 the compat object over
 * its implementation, c_2 its builder (build, and p extras, u link URI, x flags), e_2 the
 * implementation (d clip, f flags, getSource, i the platform ContentInfo).
 */
package androidx.core.view

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo

open class f_2(@JvmField val a: Any?)

interface c_2 {
    fun build(): f_2
    fun p(extras: Bundle)
    fun u(linkUri: Uri)
    fun x(flags: Int)
}

interface e_2 {
    fun d(): ClipData
    fun f(): Int
    fun getSource(): Int
    fun i(): ContentInfo
}
