/*
 * Stand-in for Compose foundation's text-field HandleState under the decompiled name CursorMode:
 * which selection handles a text field shows.
 */
package handles

enum class CursorMode { None, Selection, Cursor }
