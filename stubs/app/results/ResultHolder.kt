/*
 * Stand-in for a library's result slot that a waiting thread reads after a latch opens.
 */
package app.results

class ResultHolder {
    @Volatile var result: Any? = null
}
