/*
 * Stand-in for kotlinx-serialization: app.serialization.Serializable2 is the decompiled name of
 * kotlinx.serialization.Serializable, as it stands on the properties of the store-item records.
 */
package app.serialization

typealias Serializable2 = kotlinx.serialization.Serializable
