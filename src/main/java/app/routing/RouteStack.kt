/*
 * Holds an ordered list of route actions and a cursor marking where the next insert goes. Inserts
 * shift later entries back, and snapshot and restore copy the list out and back in while holding
 * the object's lock.
 */
package app.routing

import java.util.ArrayList
import java.util.Collections

class RouteStack {
    @JvmField
    val routes: ArrayList<NotificationActionLambda>

    @JvmField
    var cursor = 0

    constructor(routes: ArrayList<NotificationActionLambda>) {
        this.routes = routes
    }

    constructor(mode: Int) {
        when (mode) {
            1 -> {
                routes = ArrayList(128)
                cursor = 0
            }
            else -> {
                routes = ArrayList()
                cursor = 0
            }
        }
    }

    fun insert(route: NotificationActionLambda){
        // Inserts at the cursor, then advances it. For example, from [X] with cursor 0, inserting
        // A gives [A, X] with cursor 1.
        routes.add(cursor++,route)
    }

    @Synchronized
    fun snapshot(): List<NotificationActionLambda> = Collections.unmodifiableList(ArrayList(routes))

    fun hasMore(): Boolean = cursor < routes.size

    // Keeps at most [cursor] entries of the given snapshot.
    @Synchronized
    fun restore(snapshot: List<NotificationActionLambda>): Boolean = with(routes){
        clear()
        // The result is addAll's, so it is false when nothing is kept.
        if(snapshot.size > cursor){
            addAll(snapshot.subList(0, cursor))
        } else {
            addAll(snapshot)
        }
    }
}
