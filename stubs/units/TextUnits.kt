/*
 * Stand-in for Compose UI's sp text unit under the readable units.* name some decompiled files
 * give it: the same object as textunits.TextUnits (packed TextUnit longs).
 */
package units

typealias TextUnits = textunits.TextUnits
