/*
 * Audience option with the shared instance allFriends; all instances compare equal and share one
 * constant hash.
 */
package app.friends;

public final class AllFriendsAudience extends AudienceOption {
    public static final AllFriendsAudience allFriends = new AllFriendsAudience("ALL FRIENDS");

    public AllFriendsAudience(String str) {
        super(str);
    }

    @Override
    public final String toString() {
        // This differs from label, which holds "ALL FRIENDS".
        return "FRIENDS";
    }

    @Override
    public final int hashCode() {
        return -80511028;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the type decides equality.
        return !(obj instanceof AllFriendsAudience) ? false : true;
    }
}
