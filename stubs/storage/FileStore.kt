/*
 * Stand-in for Crashlytics' file store: the root folder its settings and reports live under.
 */
package storage

open class FileStore(@JvmField val rootDir: Any?)
