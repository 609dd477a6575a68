/*
 * Stand-in for the input a merged library request is completed with (see ProgressRequest).
 */
package app.progress

class ProgressInput(@JvmField val value: Any?)
