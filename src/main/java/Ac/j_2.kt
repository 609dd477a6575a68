/*
 * The view-model method references (R8's Ac.j_2) are app.callbacks.EventDispatcherRef: the same
 * constructor (arity, receiver, owner, name, signature, flags, id) and the same ids (8 the battle
 * road's onEvent, 9 its onUserEvents).
 */
package Ac

typealias j_2 = app.callbacks.EventDispatcherRef
