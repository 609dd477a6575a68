/* Stand-in for Compose foundation's MutableInteractionSource under the readable interaction.* name (the stand-in's d0.l_2). */
package interaction

typealias InteractionSourceRef = d0.l_2
