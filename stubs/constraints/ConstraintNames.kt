/*
 * Stand-in for constraintlayout-compose under the readable package name some decompiled files give
 * it: ConstrainBlock is the constrainAs block's scope (ConstrainScope).
 */
package constraints

typealias ConstrainBlock = androidx.constraintlayout.compose.ConstrainScope
