/*
 * Stand-in for a camera image's descriptor: its format code and the descriptor's kind.
 */
package app.image

class ImageDescriptor(@JvmField val formatCode: Int, @JvmField val kind: Int)
