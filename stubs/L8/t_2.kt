/*
 * Stand-in for Firebase components' Qualified under its obfuscated name (t_2): a component type
 * keyed by a qualifier annotation, as in Qualified.qualified(Background.class, Executor.class).
 */
package L8

data class t_2<T>(val qualifier: Class<out Annotation>, val type: Class<T>)
