/*
 * Audience option with the shared instance suckersOnly; all instances compare equal and share one
 * constant hash.
 */
package app.friends;

public final class SuckersOnlyAudience extends AudienceOption {
    public static final SuckersOnlyAudience suckersOnly = new SuckersOnlyAudience("SUCKERS ONLY");

    public SuckersOnlyAudience(String str) {
        super(str);
    }

    @Override
    public final String toString() {
        // This differs from label, which holds "SUCKERS ONLY".
        return "SUCKERS";
    }

    @Override
    public final int hashCode() {
        return -1347348205;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the type decides equality.
        return !(obj instanceof SuckersOnlyAudience) ? false : true;
    }
}
