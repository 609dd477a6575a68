/*
 * Unchecked exception for event bus failures, carrying a message and optionally a cause.
 */
package eventbus;

public final class EventBusException extends RuntimeException {
    private static final long serialVersionUID = -2912559384646531479L;

    public EventBusException(String str) {
        super(str);
    }

    public EventBusException(String str, Throwable th) {
        super(str, th);
    }
}
