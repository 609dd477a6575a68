/*
 * The KYC SDK's generated view bindings name ViewBinding bindings.NotificationActionLambda.
 */
package bindings;

import androidx.viewbinding.ViewBinding;

public interface NotificationActionLambda extends ViewBinding {
}
