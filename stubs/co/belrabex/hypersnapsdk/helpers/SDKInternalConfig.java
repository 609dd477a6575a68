/*
 * Stand-in for the KYC vendor capture SDK's internal configuration singleton (HyperSnap SDK, not
 * bundled), as the bundled SDK's helpers reach it: only for its error monitoring service.
 */
package co.belrabex.hypersnapsdk.helpers;

import co.belrabex.hypersnapsdk.service.errortracking.ErrorMonitoringService;

public final class SDKInternalConfig {
    private static final SDKInternalConfig INSTANCE = new SDKInternalConfig();

    private final ErrorMonitoringService errorMonitoringService = new ErrorMonitoringService();

    private SDKInternalConfig() {
    }

    public static SDKInternalConfig getInstance() {
        return INSTANCE;
    }

    public ErrorMonitoringService getErrorMonitoringService() {
        return errorMonitoringService;
    }
}
