/*
 * Immutable value of three floats, size, startIndex and endIndex, with equality, hashing and text
 * built from all three. toString labels them left, width and contentWidth and adds a derived right
 * value, their sum of the first two.
 */
package app.battle.challenge;

public final class TabPosition {
    public final float size;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabPosition)) {
            return false;
        }
        TabPosition tabPosition = (TabPosition) obj;
        // The fields are checked with D1.e_2.a in the order size, startIndex, endIndex, and the
        // first mismatch returns false.
        if (!D1.e_2.a(this.size, tabPosition.size)) {
            return false;
        }
        if (!D1.e_2.a(this.startIndex, tabPosition.startIndex)) {
            return false;
        }
        return D1.e_2.a(this.endIndex, tabPosition.endIndex);
    }

    @Override
    public final int hashCode() {
        // Float.hashCode(size) times 31 is combined with startIndex by V.w_2.b, and
        // Float.hashCode(endIndex) is added to the result, so all three fields affect the hash.
        return Float.hashCode(this.endIndex)
                + V.w_2.b(
                        this.startIndex, Float.hashCode(this.size) * 31, 31);
    }

    @Override
    public final String toString() {
        float left = this.size;
        String leftText = D1.e_2.b(left);
        float width = this.startIndex;
        // right is size plus startIndex, e.g. size 10 and startIndex 40 print as left=10,
        // right=50, width=40.
        String rightText = D1.e_2.b(left + width);
        String widthText = D1.e_2.b(width);
        String contentWidthText = D1.e_2.b(this.endIndex);
        return kotlin.reflect.jvm.internal.impl.serialization.deserialization.a_2.m(widthText, ", contentWidth=",
                contentWidthText, ")", B6.K_2.r("TabPosition(left=", leftText, ", right=", rightText, ", width="));
    }

    public TabPosition(float size, float startIndex, float endIndex) {
        this.size = size;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public final float startIndex;
    public final float endIndex;
}
