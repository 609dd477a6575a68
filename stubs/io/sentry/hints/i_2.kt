/*
 * Compose UI's Shape under the R8 name io.sentry.hints.i_2 that some decompiled files give it
 * (nothing of Sentry); R0.U_2 is the stand-in's Shape.
 */
package io.sentry.hints

typealias i_2 = R0.U_2
