/*
 * Stand-in name for Compose animation's AnimatedContentScope (a navigation destination's
 * receiver) under the readable package the decompiled pager content gives it.
 */
package animation

typealias AnimatedScope = androidx.compose.animation.AnimatedContentScope
