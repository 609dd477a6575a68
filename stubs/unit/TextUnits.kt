/* Stand-in name for the sp and em text units (textunits.TextUnits) under the readable unit.* name some decompiled files give them. */
package unit

typealias TextUnits = textunits.TextUnits
