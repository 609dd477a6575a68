/*
 * Stand-in for Guava's ListenableFuture under R8's name (z8.c_2).
 */
package z8

interface c_2
