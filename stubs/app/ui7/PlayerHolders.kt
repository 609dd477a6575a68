/*
 * Stand-ins for Media3 holders R8 moved beside the app's UI package: the player's listener holder
 * (PlayerHolder: its collector value) and a LiveData observable's state (ViewHolderState: the
 * LiveData it forwards observers to, as handler).
 */
package app.ui7

open class PlayerHolder(@JvmField val collectorValue: Any?)

open class ViewHolderState(@JvmField val handler: Any?)
