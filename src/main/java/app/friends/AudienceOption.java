/*
 * Base for audience choices; each one keeps the immutable label string it was given.
 */
package app.friends;

public abstract class AudienceOption {
    public final String label;

    public AudienceOption(String str) {
        this.label = str;
    }
}
