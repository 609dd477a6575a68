/*
 * Remote-config values the start-up screen watches: whether the server is under maintenance.
 */
package remoteconfig

import Se.x0_2

class RemoteConfigState {
    val underMaintenance = x0_2(false)
}
