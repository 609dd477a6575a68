/*
 * Stand-ins for ML Kit's MlImage as the decompiled detector job names it: the image container
 * (its properties and content) with the frame's size and rotation; storageType 1 is a bitmap, 2 a
 * byte buffer, 3 a media image.
 */
package app.mlimage

class ImageFrameProperties(@JvmField val storageType: Int)

class ImageContainer(@JvmField val properties: Any, @JvmField val content: Any)

class ImageFrame(@JvmField val container: ImageContainer, @JvmField val width: Int, @JvmField val height: Int, @JvmField val rotation: Int)
