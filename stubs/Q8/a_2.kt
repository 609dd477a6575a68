/*
 * Stand-in for Firebase Crashlytics' breadcrumb source (obfuscated Q8.a_2): registers the handler
 * breadcrumbs go to.
 */
package Q8

interface a_2 {
    fun O(handler: R8.o_2)
}
