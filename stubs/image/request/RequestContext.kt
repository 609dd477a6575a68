/*
 * Stand-in for Coil's request Options (coil.request) under the readable name the decompiled
 * image-loader pieces give it: the context a request is made in.
 */
package image.request

import android.content.Context

class RequestContext(val context: Context)
