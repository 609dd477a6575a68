/*
 * Stand-in for the context-bound object a merged library provider (decompiled as
 * AnalyticsTracker.get) creates from the app context; only that context is known of it.
 */
package health

import android.content.Context

class HealthCheckData(val context: Context)
