/*
 * Stand-ins for CameraX's ImageAnalysis pieces under the names the decompiled camera code uses: a
 * frame (ImageFrame, an ImageProxy), a frame the analyzer manages, and the analyzer. No camera
 * delivers frames on this host.
 */
package cameracore

interface ImageFrame : AutoCloseable {
    val width: Int
    val height: Int
}

interface ManagedImage : ImageFrame

interface ImageAnalyzer {
    fun analyze(imageProxy: ImageFrame)
}
