/*
 * Logging contract taking a java.util.logging Level and a message, with or without a throwable.
 */
package eventbus;

import java.util.logging.Level;

public interface Logger2 {

    void log(Level level, String str);

    void logThrowable(Level level, String str, Throwable th);
}
