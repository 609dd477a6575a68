/*
 * Stand-in for CameraX PreviewView's listeners (R8 merged them; kind 2 is told of a surface
 * request's transformation, kind 3 of a surface that is ready). No camera runs on this host, so
 * neither is called.
 */
package listeners

class PreviewListener(@JvmField val owner: Any?, @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int)
