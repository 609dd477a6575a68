/*
 * The clip shape of the progress frames: a rectangle whose corners are cut by cut dp. Shapes here
 * keep their sizes and build no outline (nothing is drawn headless).
 */
package frames

import androidx.compose.foundation.shape.CornerBasedShape

class FrameShape(val cut: Int) : CornerBasedShape("FrameShape", cut)
