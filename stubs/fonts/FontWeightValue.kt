/*
 * Stand-in for Compose text's FontWeight under the readable fonts.* name some decompiled files
 * give it: the w1.y_2 class itself (FontWeightValue(400), FontWeightValue.bold, .medium).
 */
package fonts

typealias FontWeightValue = w1.y_2
