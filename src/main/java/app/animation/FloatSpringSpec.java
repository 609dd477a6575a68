/*
 * Spring-driven float animation. Value and velocity both come from one SpringParams.computePacked
 * call, made with the play time cut to whole milliseconds, which returns two floats packed in a
 * long: the value in the low half and the velocity in the high half. Duration is worked out
 * separately from the spring's characteristic roots, estimated in closed form and then refined
 * with Newton's method. The instance keeps one SpringParams, and each value or velocity call first
 * writes its own target into mTO.
 */
package app.animation;

public final class FloatSpringSpec implements FloatAnimationSpec {
   public final float threshold;
   /**
    * Shared spring parameters. mStiffness holds the square root of the stiffness, for example 100
    * becomes 10, and getDurationNanos squares it back.
    */
   public final SpringParams spring;

   public FloatSpringSpec(float dampingRatio, float stiffness, float threshold) {
      this.threshold = threshold;
      SpringParams params = new SpringParams();
      params.mTO = 1.0F;
      double naturalFreq = Math.sqrt(50.0D);
      params.mStiffness = naturalFreq;
      params.mDampingRatio = 1.0F;
      if (dampingRatio < 0.0F) {
         // A negative damping ratio is rejected before it is stored. Zero is allowed and gives the
         // fixed longest duration.
         throw new IllegalArgumentException("Damping ratio must be non-negative");
      }
      params.mDampingRatio = dampingRatio;
      params.mInitialized = false;
      if ((float)(naturalFreq * naturalFreq) <= 0.0F) {
         throw new IllegalArgumentException("Spring stiffness constant must be positive.");
      }
      params.mStiffness = Math.sqrt(stiffness);
      params.mInitialized = false;
      this.spring = params;
   }

   @Override
   public float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
      // Integer division truncates, so 1,999,999 ns becomes 1 ms.
      long playTimeMillis = playTimeNanos / 1000000L;
      SpringParams spring = this.spring;
      spring.mTO = targetValue;
      long packed = spring.computePacked(initialValue, initialVelocity, playTimeMillis);
      // lower 32 bits of the packed result
      return Float.intBitsToFloat((int)(packed & 4294967295L));
   }

   @Override
   public long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
      SpringParams spring = this.spring;
      double naturalFreq = spring.mStiffness;
      float stiffness = (float)(naturalFreq * naturalFreq);
      float dampingRatio = spring.mDampingRatio;
      float threshold = this.threshold;
      // Displacement and velocity are divided by the threshold, so reaching magnitude 1 later
      // means being within threshold of the target. For example, start 100, target 0 and threshold
      // 0.5 give displacement 200.
      float displacement = (initialValue - targetValue) / threshold;
      float velocity = initialVelocity / threshold;
      long durationMillis;
      if (dampingRatio == 0.0F) {
         // With no damping the spring never settles. This is the largest millisecond count whose
         // nanosecond product at the end still fits in a long.
         durationMillis = 9223372036854L;
      } else {
         double stiffnessValue = stiffness;
         double damping = dampingRatio;
         double startVelocity = velocity;
         double startDisplacement = displacement;
         // Target magnitude in scaled units. Its sign is flipped later to choose which side of the
         // target Newton's method solves for.
         double delta = 1.0F;
         double dampingCoefficient = damping * 2.0D * Math.sqrt(stiffnessValue);
         // Discriminant of s squared plus c s plus k. For example, stiffness 100 and damping 0.5
         // give c 10 and a discriminant of 100 - 400 = -300.
         double discriminant = dampingCoefficient * dampingCoefficient - stiffnessValue * 4.0D;
         double negativeCoefficient = -dampingCoefficient;
         // roots of the characteristic equation, as real and imaginary parts
         DoublePair firstRoot;
         if (discriminant < 0.0D) {
            firstRoot = new DoublePair(0.0D, Math.sqrt(Math.abs(discriminant)));
         } else {
            firstRoot = new DoublePair(Math.sqrt(discriminant), 0.0D);
         }
         // The first root is (-c + sqrt(discriminant)) / 2. For a negative discriminant it has
         // real part -c/2 and imaginary part sqrt(|d|)/2, which is -5 and 8.66 for c 10 and d
         // -300.
         firstRoot.first = (firstRoot.first + negativeCoefficient) * 0.5D;
         firstRoot.second *= 0.5D;
         DoublePair secondRoot;
         if (discriminant < 0.0D) {
            secondRoot = new DoublePair(0.0D, Math.sqrt(Math.abs(discriminant)));
         } else {
            secondRoot = new DoublePair(Math.sqrt(discriminant), 0.0D);
         }
         double secondReal = secondRoot.first;
         double sign = -1;
         double secondImaginary = secondRoot.second * sign;
         secondRoot.first = (secondReal * sign + negativeCoefficient) * 0.5D;
         secondRoot.second = secondImaginary * 0.5D;
         if (startDisplacement == 0.0D && startVelocity == 0.0D) {
            // Already at rest on the target, so the duration is zero.
            durationMillis = 0L;
         } else {
            if (startDisplacement < 0.0D) {
               // A negative start is mirrored so the remaining math works with a positive
               // distance, and the velocity is negated to match.
               startVelocity = -startVelocity;
            }

            double distance = Math.abs(startDisplacement);
            double time;
            if (damping > 1.0D) {
               // overdamped
               double r1 = firstRoot.first;
               double r2 = secondRoot.first;
               double rootDifference = r1 - r2;
               // Position is c1 e^(r1 t) + c2 e^(r2 t), with c1 + c2 equal to the distance and c1
               // r1 + c2 r2 equal to the start velocity. Solving those two equations gives these
               // coefficients.
               double c2 = (r1 * distance - startVelocity) / rootDifference;
               double c1 = distance - c2;
               // Each term's time to shrink to the target magnitude. The larger one is kept when
               // both are finite, and the second when the first is not.
               time = Math.log(Math.abs(delta / c1)) / r1;
               double time2 = Math.log(Math.abs(delta / c2)) / r2;
               if (!Double.isInfinite(time) && !Double.isNaN(time)) {
                  if (!Double.isInfinite(time2) && !Double.isNaN(time2)) {
                     time = Math.max(time, time2);
                  }
               } else {
                  time = time2;
               }

               double c1r1 = c1 * r1;
               // Time at which the velocity is zero, the turning point of an overshoot. NaN or a
               // non-positive value means no turning point lies ahead.
               double inflectionTime = Math.log(c1r1 / (-c2 * r2)) / (r2 - r1);
               if (!Double.isNaN(inflectionTime) && !(inflectionTime <= 0.0D)) {
                  if (inflectionTime > 0.0D) {
                     double firstTerm = Math.exp(r1 * inflectionTime) * c1;
                     // If the curve at its turning point stays above the negative target
                     // magnitude, the sign flips so Newton solves for reaching +1. Otherwise the
                     // guess moves to the point of largest velocity, and Newton solves for the
                     // return to -1.
                     if (-(Math.exp(inflectionTime * r2) * c2 + firstTerm) < delta) {
                        if (c2 > 0.0D && c1 < 0.0D) {
                           time = 0.0D;
                        }
                        delta = -delta;
                     } else {
                        time = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDifference;
                     }
                  } else {
                     time = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDifference;
                  }
               } else {
                  // There is no turning point, so the motion crosses +1 once and Newton solves for
                  // that crossing.
                  delta = -delta;
               }

               double velocityFirstTerm = Math.exp(r1 * time) * c1r1;
               double c2r2 = c2 * r2;
               // Skips refinement when the velocity at the guess is almost zero, since the Newton
               // step divides by it.
               if (!(Math.abs(Math.exp(r2 * time) * c2r2 + velocityFirstTerm) < 1.0E-4D)) {
                  // refine the time with Newton's method
                  int iterations = 0;
                  double change = Double.MAX_VALUE;
                  // Stops once a step moves the time by at most 0.001 s, or after 100 steps.
                  while (change > 0.001D && iterations < 100) {
                     iterations++;
                     double r1t = r1 * time;
                     double positionFirst = Math.exp(r1t) * c1;
                     double r2t = r2 * time;
                     double position = Math.exp(r2t) * c2 + positionFirst + delta;
                     double velocityFirst = Math.exp(r1t) * c1r1;
                     double next = time - position / (Math.exp(r2t) * c2r2 + velocityFirst);
                     change = Math.abs(time - next);
                     time = next;
                  }
               }
            } else if (damping < 1.0D) {
               // underdamped
               double r = firstRoot.first;
               // Underdamped position is e^(rt) times a sinusoid with amplitudes c1 = distance and
               // c2, and the time comes from the decaying envelope. For example, with r -5,
               // imaginary part 8.66, distance 200 and velocity 0, c2 is about 115.5, the envelope
               // about 231, and the time ln(1/231)/-5 about 1.09 s.
               double c2 = (startVelocity - r * distance) / firstRoot.second;
               time = Math.log(delta / Math.sqrt(c2 * c2 + distance * distance)) / r;
            } else {
               // critically damped
               double r = firstRoot.first;
               double c1r = r * distance;
               // Critically damped position is (distance + c2 t) e^(rt), with c2 derived from the
               // start velocity.
               double c2 = startVelocity - c1r;
               time = Math.log(Math.abs(delta / distance)) / r;
               double log;
               double logC2 = log = Math.log(Math.abs(delta / c2));
               // Six fixed-point passes estimate when the c2 t e^(rt) term shrinks to the target
               // magnitude.
               for (int i = 0; i < 6; i++) {
                  log = logC2 - Math.log(Math.abs(log / r));
               }

               double time2 = log / r;
               if (!Double.isInfinite(time) && !Double.isNaN(time)) {
                  if (!Double.isInfinite(time2) && !Double.isNaN(time2)) {
                     time = Math.max(time, time2);
                  }
               } else {
                  time = time2;
               }

               // Time of zero velocity, the turning point. The formula in the other branch gives
               // the time of largest velocity instead.
               double inflectionTime = -(c1r + c2) / (r * c2);
               double rInflection = r * inflectionTime;
               double firstTerm = Math.exp(rInflection) * distance;
               double inflectionDisplacement = Math.exp(rInflection) * (c2 * inflectionTime) + firstTerm;
               if (!Double.isNaN(inflectionTime) && !(inflectionTime <= 0.0D)) {
                  if (inflectionTime > 0.0D && -inflectionDisplacement < delta) {
                     delta = -delta;
                     time = c2 < 0.0D && distance > 0.0D ? 0.0D : time;
                  } else {
                     time = -(2.0D / r) - distance / c2;
                  }
               } else {
                  delta = -delta;
               }

               // refine the time with Newton's method
               int iterations = 0;
               double change = Double.MAX_VALUE;
               while (change > 0.001D && iterations < 100) {
                  iterations++;
                  double rt = r * time;
                  double next = time - (Math.exp(rt) * (c2 * time + distance) + delta) / (Math.exp(rt) * ((rt + 1) * c2 + c1r));
                  change = Math.abs(time - next);
                  time = next;
               }
            }

            // Converts seconds to whole milliseconds by truncating: 1.0885 s becomes 1088 ms and
            // is returned as 1,088,000,000 ns.
            durationMillis = (long)(time * 1000.0D);
         }
      }

      return durationMillis * 1000000L;
   }

   @Override
   public float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
      long playTimeMillis = playTimeNanos / 1000000L;
      SpringParams spring = this.spring;
      spring.mTO = targetValue;
      long packed = spring.computePacked(initialValue, initialVelocity, playTimeMillis);
      // upper 32 bits of the packed result
      return Float.intBitsToFloat((int)(packed >> 32));
   }

   @Override
   public float getEndValue(float initialValue, float targetValue, float initialVelocity) {
      return 0.0F;
   }
}
