/*
 * Stand-in for androidx.core's ContentInfoCompat.Compat31Impl (obfuscated l5.b_2): wraps a
 * platform ContentInfo.
 */
package l5

import android.view.ContentInfo

open class b_2(@JvmField val info: ContentInfo)
