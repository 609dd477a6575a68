/*
 * Float animation contract. Implementations supply value, velocity and duration from a start
 * value, a target and a start velocity, at a play time given in nanoseconds.
 */
package app.animation;

public interface FloatAnimationSpec extends AnimationSpec2 {
   float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

   long getDurationNanos(float initialValue, float targetValue, float initialVelocity);

   default float getEndValue(float initialValue, float targetValue, float initialVelocity) {
      // The default end value samples the value at exactly the computed duration.
      return this.getValueFromNanos(this.getDurationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
   }

   float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

   @Override
   default VectorizedAnimationSpec vectorize(EasingCurve converter) {
      // The converter is not used here; the wrapper is built from this spec alone.
      return new VectorizedSpecWrapper(this);
   }
}
