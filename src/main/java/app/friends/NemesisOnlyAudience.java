/*
 * Audience option with the shared instance nemesisOnly; all instances compare equal and share one
 * constant hash.
 */
package app.friends;

public final class NemesisOnlyAudience extends AudienceOption {
    public static final NemesisOnlyAudience nemesisOnly = new NemesisOnlyAudience("NEMESIS ONLY");

    public NemesisOnlyAudience(String str) {
        super(str);
    }

    @Override
    public final String toString() {
        // This differs from label, which holds "NEMESIS ONLY".
        return "NEMESIS";
    }

    @Override
    public final int hashCode() {
        return -1938896091;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the type decides equality.
        return !(obj instanceof NemesisOnlyAudience) ? false : true;
    }
}
