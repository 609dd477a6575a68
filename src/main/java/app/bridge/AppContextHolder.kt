/*
 * The app-context holder under the package the merged provider classes name (the class is
 * app.util3.AppContextHolder).
 */
package app.bridge

typealias AppContextHolder = app.util3.AppContextHolder
