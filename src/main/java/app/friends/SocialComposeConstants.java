/*
 * Builds two shared ComposableLambda values once at class load. They wrap
 * MessageContent.firstMessage and MessageContent.secondMessage under distinct fixed keys, with the
 * last constructor flag false.
 */
package app.friends;

import ui.screen.ComposableLambda;

public abstract class SocialComposeConstants {
    public static final ComposableLambda primaryKey;
    public static final ComposableLambda secondaryKey;

    static {
        MessageContent firstMessage = MessageContent.firstMessage;
        primaryKey = new ComposableLambda(362078954, firstMessage, false);
        MessageContent secondMessage = MessageContent.secondMessage;
        secondaryKey = new ComposableLambda(-998616877, secondMessage, false);
    }
}
