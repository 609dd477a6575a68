/*
 * Hosts the Unity player and turns JSON strings passed to its two receiver methods into app
 * actions: a UnityStatus of HOME or QUIT returns to MainActivity, and a UnityAnalytics payload
 * becomes a MixpanelTracker event. onStart fetches the tracker and UserPreferences and saves a
 * start time that onStop turns into an app_unity_ended duration, so both lateinit fields depend on
 * onStart having run. Errors go to FileLogger instead of propagating.
 */
package com.fenvetra.battlebucks.presentation

import app.analytics2.MixpanelTracker
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import com.fenvetra.battlebucks.R
import com.unity3d.player.UnityPlayerActivity
import app.common.ui.ComposeUtils
import app.di.SingletonComponentImpl
import entrypoint.AppEntryPoint
import app.util3.FileLogger
import app.util3.JsonUtils
import app.util3.UserPreferences

/**
 * Lifecycle overrides are final, so subclasses only pick the activity class.
 */
open class GameActivity : UnityPlayerActivity() {
	lateinit var analyticsService: MixpanelTracker
	lateinit var sharedPrefUtils: UserPreferences

	/**
	 * A failed decode is logged and sends no event; gamma is never sent.
	 */
	fun AndroidAnalyticsDataReceiver(data: String) {
		try {
			val unityAnalytics: UnityAnalytics? = try {
				JsonUtils.json.decodeFromString(UnityAnalytics.serializer(), data)
			} catch (ue: Exception) {
				FileLogger.writeLogFile(context = this, tag = "unity-comms", message = ue.toString())
				return
			}
			// delta is sent in data-class form, e.g. Delta(player=a, opponent=b), and a theta of
			// 2.5 as "2.5".
			analyticsService.track(
				unityAnalytics?.key ?: "", mapOf(
					"alpha" to unityAnalytics?.value?.alpha.toString(),
					"beta" to unityAnalytics?.value?.beta.toString(),
					"delta" to unityAnalytics?.value?.delta.toString(),
					"zeta" to unityAnalytics?.value?.zeta.toString(),
					"eta" to unityAnalytics?.value?.eta.toString(),
					"theta" to unityAnalytics?.value?.theta.toString(),
					"iota" to unityAnalytics?.value?.iota.toString(),
				)
			)
		} catch (e: Exception) {
			FileLogger.writeLogFile(context = this, tag = "unity-comms", message = e.toString())
		}
	}

	fun AndroidDataReceiver(data: String) {

		try {
			val unityStatus: UnityStatus? = try {
				JsonUtils.json.decodeFromString(UnityStatus.serializer(), data)
			} catch (ue: Exception) {
				ue.message
				null
			}
			FileLogger.writeLogFile(
				this, "unity-comms", "Data parsed in AndroidDataReceiver $unityStatus"
			)
			// Only HOME and QUIT act, passing the raw JSON on as GameData; other statuses or a
			// failed decode just leave the log line.
			when (unityStatus?.status) {
				"HOME" -> {
					analyticsService =
						(ComposeUtils.unwrapComponent(AppEntryPoint::class.java, applicationContext) as SingletonComponentImpl).mixpanelTracker()
							.get()

					val launchIntent = Intent(this, MainActivity::class.java).apply {
						// Brings an existing MainActivity in the task forward instead of stacking
						// a new one.
						addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
						putExtra("GameData", data)
					}
					startActivity(launchIntent)
					overridePendingTransition(R.anim.nav_enter, R.anim.nav_exit)
				}

				"QUIT" -> {
					analyticsService =
						(ComposeUtils.unwrapComponent(AppEntryPoint::class.java, applicationContext) as SingletonComponentImpl).mixpanelTracker()
							.get()

					val launchIntent = Intent(this, MainActivity::class.java).apply {
						addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
						putExtra("GameData", data)
					}
					startActivity(launchIntent)
					overridePendingTransition(R.anim.nav_enter, R.anim.nav_exit)
				}
			}
		} catch (e: Exception) {
			FileLogger.writeLogFile(
				this, tag = "unity-comms", message = e.toString()
			)
		}
	}

	final override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		localClassName

		FileLogger.writeLogFile(this, "unity", "onCreate $localClassName")
	}

	final override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
	}

	final override fun onStart() {
		super.onStart()
		localClassName
		// Pull the dependencies from the app's singleton component
		val component = ComposeUtils.unwrapComponent(AppEntryPoint::class.java, applicationContext) as SingletonComponentImpl
		analyticsService = component.mixpanelTracker().get()

		sharedPrefUtils = component.userPreferences().get()

		val currentTime = System.currentTimeMillis()
		val sharedPref = sharedPrefUtils.sharedPreferences
		// apply() updates the in-memory preferences at once, so onStop sees this value.
		with(sharedPref.edit()) {
			putLong("LAST_UNITY_START_TIME", currentTime)
			apply()
		}
	}

	final override fun onDestroy() {
		super.onDestroy()
		localClassName
	}

	final override fun onStop() {
		super.onStop()
		localClassName

		val currentTime = System.currentTimeMillis()
		// A missing start time defaults to 0, giving the full epoch time; a start at 1,000 and a
		// stop at 61,000 report "60000".
		val difference = currentTime - sharedPrefUtils.sharedPreferences.getLong(
			"LAST_UNITY_START_TIME", 0L
		)
		// Reads the lowercase gameData extra; if it is absent, table_details is "null".
		val inValue = intent.extras?.getString("gameData")

		analyticsService.track(
			"app_unity_ended", mapOf(
				"table_details" to
						inValue.toString(),
				"time_spent" to difference.toString()
			)
		)
	}

	final override fun onPause() {
		super.onPause()
		localClassName
		FileLogger.writeLogFile(this, "unity", "onPause $localClassName")
	}

	final override fun onResume() {
		super.onResume()
		localClassName
	}
}
