/*
 * Float operations an animation needs: target, duration, threshold, value and velocity, each
 * computed from a start value, start velocity or play time.
 */
package app.animation;

public interface FloatVectorOps {
   float getTargetValue(float initialValue, float initialVelocity);

   long getDurationNanos(float initialVelocity);

   float getThreshold();

   float getValue(float initialValue, float initialVelocity, long playTimeNanos);

   float getVelocity(long playTimeNanos, float initialVelocity);
}
