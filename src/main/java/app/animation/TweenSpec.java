/*
 * Time-based float animation with a delay, a length in milliseconds and an easing.
 * getVelocityFromNanos returns the eased blend between start and target at a play time.
 * getValueFromNanos returns how fast that blend changes per second, measured over the last
 * millisecond. Play times are shifted by delayNanos and clamped into 0 to durationNanos before
 * use.
 */
package app.animation;

import kotlin.ranges.RangesKt;

public final class TweenSpec implements FloatAnimationSpec {
   public final int delayMillis;
   public final int durationMillis;
   public final Easing easing;
   public final long durationNanos;
   public final long delayNanos;

   public TweenSpec(int delayMillis, int durationMillis, Easing easing) {
      this.delayMillis = delayMillis;
      this.durationMillis = durationMillis;
      this.easing = easing;
      this.durationNanos = durationMillis * 1000000L;
      this.delayNanos = delayMillis * 1000000L;
   }

   @Override
   public float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
      // For example, with delayNanos 100 ms and durationNanos 300 ms, a play time of 50 ms clamps
      // to 0 and returns initialVelocity, while 500 ms clamps to 300 ms.
      long playTime = RangesKt.coerceIn(playTimeNanos - this.delayNanos, 0L, this.durationNanos);
      if (playTime < 0L) {
         return 0.0F;
      } else if (playTime == 0L) {
         return initialVelocity;
      } else {
         // difference over the previous millisecond
         float previous = this.getVelocityFromNanos(playTime - 1000000L, initialValue, targetValue, initialVelocity);
         // The difference over 1 ms, times 1000, gives a rate per second.
         return (this.getVelocityFromNanos(playTime, initialValue, targetValue, initialVelocity) - previous) * 1000.0F;
      }
   }

   @Override
   public long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
      return (this.durationMillis + this.delayMillis) * 1000000L;
   }

   @Override
   public float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
      long playTime = RangesKt.coerceIn(playTimeNanos - this.delayNanos, 0L, this.durationNanos);
      float one = 1.0F;
      float fraction;
      if (this.durationMillis == 0) {
         fraction = 1.0F;
      } else {
         fraction = (float)playTime / this.durationNanos;
      }

      if (fraction < 0.0F) {
         fraction = 0.0F;
      }

      // The fraction is held within 0 to 1 before easing.
      float clamped = !(fraction > 1.0F) ? fraction : one;
      float eased = this.easing.transform(clamped);
      EasingCurve converter = VectorConverters.intOffsetConverter;
      // Linear blend by the eased fraction. For example, start 0, target 10 and eased 0.25 give
      // 2.5.
      return targetValue * eased + (1 - eased) * initialValue;
   }
}
