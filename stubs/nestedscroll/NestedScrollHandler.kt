/*
 * Stand-in for Compose UI's NestedScrollConnection under the readable nestedscroll.* name: what a
 * scrollable hands the scroll it did not use to. Nothing scrolls here, so nothing is handed on.
 */
package nestedscroll

interface NestedScrollHandler
