/*
 * Stand-in for a renderable and its factory (a fresh, empty renderable each time).
 */
package render

interface Renderable

object Renderables {
    @JvmStatic
    fun create(): Renderable = object : Renderable {}
}
