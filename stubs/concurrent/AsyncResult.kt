/*
 * Stand-in for a listenable future under the decompiled name AsyncResult (the futures' type).
 */
package concurrent

typealias AsyncResult = app.futures2.ListenableFuture
