/*
 * Stand-ins for Crashlytics' file store (the root folder its settings and reports live under) and
 * Block Store's store request.
 */
package storage

open class FileStore(@JvmField val rootDir: Any?)

/** Block Store's store request (bytes under a key), written into the binder call. */
open class StoreRequest(@JvmField val bytes: ByteArray, @JvmField val key: String?) : android.os.Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeByteArray(bytes)
        dest.writeString(key)
    }
}
