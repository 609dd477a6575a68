/*
 * Vector counterpart of the float animation contract. Duration, value and velocity are computed
 * from an AnimationVector start value, target and start velocity at a nanosecond play time.
 */
package app.animation;

public interface VectorizedAnimationSpec {
   long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

   AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

   AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

   default AnimationVector getEndValue(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
      // The end value is the value sampled at the computed duration.
      return this.getValueFromNanos(this.getDurationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
   }

   boolean isInfinite();
}
