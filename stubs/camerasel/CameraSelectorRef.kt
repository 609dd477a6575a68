/*
 * Stand-in for CameraX's CameraSelector under the name some decompiled files give it: selects
 * cameras by lens facing (0 front, 1 back; null takes any). Cameras are given by their lens facing,
 * as platform.CameraRepository lists them.
 */
package camerasel

class CameraSelectorRef(private val facing: Int?) {
    fun lensFacing(): Int? = facing

    /** filter(cameras): the cameras whose lens facing matches, in their order. */
    fun select(cameras: Collection<Int>): LinkedHashSet<Int> = cameras.filterTo(LinkedHashSet()) { facing == null || it == facing }

    companion object {
        @JvmField val backSelector = CameraSelectorRef(1)
        @JvmField val frontSelector = CameraSelectorRef(0)
    }
}
