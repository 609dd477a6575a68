/*
 * Stand-in for Hilt's @HiltViewModel marker; with no annotation processing, the hand-written graph
 * under app/di is what creates these view models.
 */
package dagger.hilt.android.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface HiltViewModel {
}
