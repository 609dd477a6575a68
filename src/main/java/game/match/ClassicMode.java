/*
 * A match mode with a shared INSTANCE labelled CLASSIC; equals accepts any ClassicMode, so two
 * instances compare equal even with different labels, which matches the constant hashCode, and
 * toString leaves the label out.
 */
package game.match;

public final class ClassicMode {

    public static final ClassicMode INSTANCE = new ClassicMode("CLASSIC");

    public final String label;

    public ClassicMode(String label) {
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ClassicMode) {
                return true;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -583513501;
    }

    @Override
    public final String toString() {
        return "ClassicMode";
    }
}
