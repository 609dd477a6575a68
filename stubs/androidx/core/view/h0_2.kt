/*
 * Stand-in for androidx.core's WindowInsetsAnimationCompat under its R8 name, as SwitchTask's kind
 * 25 constructor (the start of an insets animation) takes it; no member of it is called there.
 */
package androidx.core.view

open class h0_2
