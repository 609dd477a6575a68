/*
 * Stand-in for AppCompat's CursorAdapter as its change observer names it.
 */
package widget;

public class CursorHolder extends adapter.CursorBackedAdapter {
}
