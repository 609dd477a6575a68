/*
 * Stand-in for CameraX PreviewView's stream state under the name the decompiled dispatcher gives it.
 */
package app.camerastate

typealias CameraState = preview.StreamState
