/*
 * Stand-ins for Media3's LoadEventInfo and MediaLoadData: what a load was and what it loaded.
 */
package loading

open class LoadInfo(val uri: android.net.Uri?)

open class LoadData(val dataType: Int)
