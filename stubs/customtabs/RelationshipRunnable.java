/*
 * Stand-in for a runnable (library lambda) the vendored Custom Tabs callback stub posts: a
 * relationship validation result for the callback.
 */
package customtabs;

import android.net.Uri;
import android.os.Bundle;

public final class RelationshipRunnable implements Runnable {
    private final CustomTabsCallbackStub stub;
    private final int relation;
    private final Uri origin;
    private final boolean result;
    private final Bundle extras;

    public RelationshipRunnable(CustomTabsCallbackStub stub, int relation, Uri origin, boolean result, Bundle extras) {
        this.stub = stub;
        this.relation = relation;
        this.origin = origin;
        this.result = result;
        this.extras = extras;
    }

    @Override
    public void run() {
        stub.callback.onRelationshipValidationResult(relation, origin, result, extras);
    }
}
