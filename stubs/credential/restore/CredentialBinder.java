/*
 * Stand-in for the restore-credential service's AIDL interface, which the app's proxy and stub
 * classes in credential.restore implement.
 */
package credential.restore;

import android.os.IInterface;

public interface CredentialBinder extends IInterface {
}
