/*
 * The friend-match seed helper under the package the notification screen imports it from.
 */
package hashing

typealias HashUtils = app.hashing.HashUtils
