/*
 * Stand-in for the text options a decompiled text call passes under the readable text.* name
 * (FriendsSectionItem's header lines): R8's constructor with the values and a defaults mask (bit i
 * set leaves value i at its default). Only maxLines is read: 0 means no limit.
 */
package text

class TextOptions(first: Int, maxLines: Int, step: Int, scale: Float, mask: Int) {
    @JvmField val maxLines: Int = if (mask and 2 != 0) 0 else maxLines
}
