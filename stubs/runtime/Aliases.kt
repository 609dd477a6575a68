/*
 * Stand-in for the Compose runtime under the readable package name some decompiled files use
 * (runtime.*): the composer types are the y0 ones (y0/Composer.kt), whose members carry these
 * files' spellings too (startGroup, endScope, currentLocals ...).
 */
package runtime

typealias Composer = y0.m
typealias ComposerImpl = y0.p_2
typealias UiComposer = y0.m
typealias UiComposerImpl = y0.p_2
typealias GroupComposer = y0.p_2
typealias ComposerCore = y0.p_2
typealias ComposerBase = y0.m
typealias ComposerHandle = y0.m
typealias MutableState<T> = y0.c0_2<T>
typealias MutableState2<T> = y0.c0_2<T>
typealias State<T> = y0.Z0_2<T>
typealias CompositionLocalMap = y0.o0_2
typealias RecomposeScopeImpl = androidx.compose.runtime.RecomposeScopeImpl
