/*
 * Stand-in for Coil 2's ImageLoaderFactory: an Application implementing it supplies the
 * process-wide ImageLoader.
 */
package coil

fun interface ImageLoaderFactory {
    fun newImageLoader(): ImageLoader
}
