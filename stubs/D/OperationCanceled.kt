/*
 * Stand-in for CameraX's CameraControl.OperationCanceledException as R8 outlined its creation
 * (D.m): the error a camera request fails with when the camera is not active.
 */
package D

class OperationCanceledException(message: String) : Exception(message)

fun m(message: String): Throwable = OperationCanceledException(message)
