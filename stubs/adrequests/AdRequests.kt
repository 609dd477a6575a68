/*
 * Stand-in for Google Mobile Ads' ad request (built from its builder) and load error (code and
 * message), under the readable names the decompiled ad manager gives them.
 */
package adrequests

import adsupport.DataSupplier

class AdRequestBuilder(val builder: DataSupplier)

class AdLoadError(val code: Int, val message: String)
