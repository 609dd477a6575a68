/*
 * Animation spec that turns itself into an AnimationVectorSpec using a given converter.
 */
package app.animation;

public interface VectorAnimationSpec extends AnimationSpec2 {
   AnimationVectorSpec vectorizeSpec(EasingCurve converter);
}
