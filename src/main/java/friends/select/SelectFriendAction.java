/*
 * Zero-argument action that writes label into selectedState and then sends a friend-request
 * message for friend through callback. kind 0 sends AcceptFriendRequest and any other value sends
 * RejectFriendRequest; both carry a User holding only the friend's id and username.
 */
package friends.select;

import app.friends2.AcceptFriendRequest;
import app.friends2.RejectFriendRequest;

import com.fenvetra.battlebucks.data.dto.response_body.FriendUser;
import com.fenvetra.battlebucks.data.dto.response_body.User;

import y0.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectFriendAction implements Function0 {

    public final String label;
    public final Function1 callback;
    public final FriendUser friend;
    public final c0_2 selectedState;
    /**
     * Only 0 selects accept; every other value, negatives included, takes the reject branch.
     */
    public final int kind;

    public SelectFriendAction(String label, Function1 callback, FriendUser friend,
                             c0_2 selectedState, int kind) {
        this.label = label;
        this.callback = callback;
        this.friend = friend;
        this.selectedState = selectedState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // State is set before the callback runs, so the selection is already recorded even
                // if the callback throws.
                selectedState.setValue(label);
                FriendUser friend = this.friend;
                Function1 callback = this.callback;
                // Only id and username come from friend; the other arguments are null or false.
                User user = new User(friend.getId(), friend.getUsername(), null, null, false);
                AcceptFriendRequest data = new AcceptFriendRequest(user);
                callback.invoke(data);
                // Returns Unit.INSTANCE, the Kotlin value for no result.
                return Unit.INSTANCE;
            }
            default: {
                selectedState.setValue(label);
                FriendUser friend = this.friend;
                Function1 callback = this.callback;
                User user = new User(friend.getId(), friend.getUsername(), null, null, false);
                RejectFriendRequest data = new RejectFriendRequest(user);
                callback.invoke(data);
                return Unit.INSTANCE;
            }
        }
    }
}
