/*
 * Stand-in for CameraX's CameraRepository: the cameras the device has, each given by its lens
 * facing (0 front, 1 back). A headless host has none unless a caller lists them.
 */
package platform

open class CameraRepository(lensFacings: Collection<Int> = emptyList()) {
    private val cameraSet = LinkedHashSet(lensFacings)

    fun cameras(): LinkedHashSet<Int> = LinkedHashSet(cameraSet)
}
