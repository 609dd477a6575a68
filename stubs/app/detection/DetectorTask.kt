/*
 * Stand-in for ML Kit's detector task: the detector a frame is run through.
 */
package app.detection

import app.visioninput.InputFrame

interface Detector {
    fun detect(frame: InputFrame): Any?
}

class DetectorTask(@JvmField val detector: Detector)
