/*
 * Stand-in for Compose UI's TraversableNode under R8's name (i1.E0_2): the stand-in's traversable
 * modifier node (nodes.TraversableElement).
 */
package i1

typealias E0_2 = nodes.TraversableElement
