/*
 * Wraps a two-argument callback so it can run later with no arguments, giving it the friend
 * request's user ID and the notification's id at call time.
 */
package app.callbacks3;

import com.fenvetra.battlebucks.data.dto.response_body.FriendRequestData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.model.NotificationModel;

public final class UserIdCallback implements Function0 {
    public final int kind;
    public final Function2 callback;
    public final FriendRequestData data;
    public final NotificationModel model;

    public UserIdCallback(Function2 function2, FriendRequestData data, NotificationModel notificationModel, int i) {
        this.kind = i;
        this.callback = function2;
        this.data = data;
        this.model = notificationModel;
    }

    @Override
    public final Object invoke() {
        // Whatever kind holds, getUserID() and model.id are read when invoke runs, not at
        // construction, so later changes to those objects are seen; the callback gets the user ID
        // first and the notification id second, and Unit is returned.
        switch (this.kind) {
            case 0:
                Function2 function2 = this.callback;
                String userID = this.data.getUserID();
                String id = this.model.id;
                function2.invoke(userID, id);
                return Unit.INSTANCE;
            default:
                Function2 function22 = this.callback;
                String userID2 = this.data.getUserID();
                String id2 = this.model.id;
                function22.invoke(userID2, id2);
                return Unit.INSTANCE;
        }
    }
}
