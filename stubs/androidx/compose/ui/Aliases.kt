/*
 * Stand-in for Compose UI's Modifier under its real name: the class is K0.r_2 (K0/Modifier.kt),
 * which the decompiled code uses.
 */
package androidx.compose.ui

typealias Modifier = K0.r_2
