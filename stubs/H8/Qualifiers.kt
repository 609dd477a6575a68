/*
 * Stand-in for Firebase's executor qualifier annotations (com.google.firebase.annotations.concurrent)
 * under R8's names: a_2 = Blocking, b_2 = UiThread, c_2 = Lightweight, d_2 = Background. They only
 * key the executors a component container hands out.
 */
package H8

annotation class a_2

annotation class b_2

annotation class c_2

annotation class d_2
