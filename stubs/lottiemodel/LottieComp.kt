/* Stand-in for lottie's LottieComposition under the readable lottiemodel.* name: a parsed animation's frame range. */
package lottiemodel

class LottieComp(val startFrame: Float = 0.0f, val endFrame: Float = 0.0f, val frameRate: Float = 60.0f)
