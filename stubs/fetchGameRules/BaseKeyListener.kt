/*
 * Stand-in name for Compose UI's Modifier.Node as ui/keyevent/KeyEventHandler.kt extends it: the
 * stand-in's modifier-chain entry (modifiers.ModifierElement).
 */
package fetchGameRules

typealias BaseKeyListener = modifiers.ModifierElement
