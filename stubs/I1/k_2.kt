/*
 * Stand-in for Guava's ListenableFuture under R8's name I1.k_2: the CompletableFuture that the
 * completer (I1.h_2) completes.
 */
package I1

typealias k_2<T> = java.util.concurrent.CompletableFuture<T>
