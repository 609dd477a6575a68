/*
 * Stand-in for Compose UI's FocusProperties under R8's name (P0.q_2): c and d set two of the
 * requesters focus moves to. Headless: focus never moves.
 */
package P0

interface q_2 {
    fun c(requester: v_2)
    fun d(requester: v_2)
}
