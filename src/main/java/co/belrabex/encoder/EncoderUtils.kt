/*
 * Static, Java-callable helpers that build log and error text with StringBuilder, write it to SDK
 * loggers, and send exceptions to the error monitoring service held by the SDKInternalConfig
 * singleton. Several helpers append to a StringBuilder owned by the caller, so that builder keeps
 * the added text after the call returns. Others return a new builder, compute small integer
 * results, return activity-scoped ViewModel objects, or start a feature override builder. The
 * object holds no state, so calls need no particular order.
 */
package co.belrabex.encoder

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import co.belrabex.hvcamera.HVLog
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hyperlogger.HyperLogger
import co.belrabex.hypersnapsdk.data.models.FeatureConfig
import co.belrabex.hypersnapsdk.helpers.SDKInternalConfig
import co.belrabex.hypersnapsdk.service.errortracking.ErrorMonitoringService
import co.belrabex.hypersnapsdk.utils.HVLogUtils
import co.belrabex.hypersnapsdk.utils.Utils
import com.google.android.gms.internal.ads.zzdn
import com.google.android.gms.internal.ads.zzgvp
import org.json.JSONException

object EncoderUtils {

    @JvmStatic
    fun reportError(e: JSONException) {
        // The service is looked up on the singleton at each call, so a service replaced later is
        // still the one used.
        SDKInternalConfig.getInstance().errorMonitoringService.sendErrorMessage(e)
    }

    @JvmStatic
    fun logJsonError(e: JSONException, builder: StringBuilder, prefix: String, tag: String, e1: JSONException) {
        // The text of e goes before prefix, so the logged line ends with prefix; e1 is passed to
        // the logger as the throwable.
        builder.append(Utils.getErrorMessage(e))
        builder.append(prefix)
        HVLogUtils.e(tag, builder.toString(), e1)
    }

    @JvmStatic
    fun logAndCheckRelease(builder: StringBuilder, first: String, second: String, logger: HyperLogger, level: HyperLogger.Level): Boolean {
        builder.append(first)
        builder.append(second)
        logger.log(level, builder.toString())
        // Logs first, then returns the release flag so the caller can choose release-only
        // handling.
        return isRelease()
    }

    @JvmStatic
    fun doubleQuotientPlus(i: Int, i1: Int, i2: Int): Int {
        // Integer division truncates, so i=7, i1=2, i2=1 gives 3+3+1=7; i1=0 throws
        // ArithmeticException.
        val i3 = i / i1
        return i3 + i3 + i2
    }

    @JvmStatic
    fun sumWithZzD(i: Int, i1: Int, i2: Int): Int {
        // Int addition wraps on overflow rather than failing.
        return zzgvp.zzD(i) + i1 + i2
    }

    @JvmStatic
    fun getViewModelFactory(fragment: Fragment, message: String): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException when the fragment is not attached. Using
        // the activity's factory shares ViewModels across fragments of that activity.
        val defaultViewModelProviderFactory = fragment.requireActivity().defaultViewModelProviderFactory
        return defaultViewModelProviderFactory
    }

    @JvmStatic
    fun getViewModelStore2(fragment: Fragment, message: String): ViewModelStore {
        // The activity's store outlives the fragment, so ViewModels kept here survive fragment
        // recreation.
        val viewModelStore = fragment.requireActivity().viewModelStore
        return viewModelStore
    }

    @JvmStatic
    fun overrideBuilder(brand: String, enabled: Boolean): FeatureConfig.Override.OverrideBuilder {
        // Returns the builder without calling build, so the caller can set more fields first.
        return FeatureConfig.Override.builder().brand(brand).enable(enabled)
    }

    @JvmStatic
    fun getErrorMonitoringService2(e: Exception): ErrorMonitoringService {
        Utils.getErrorMessage(e)
        // Returns the service so the caller can report e itself.
        return SDKInternalConfig.getInstance().errorMonitoringService
    }

    @JvmStatic
    fun getErrorMonitoringServiceForJson(e: JSONException): ErrorMonitoringService {
        Utils.getErrorMessage(e)
        return SDKInternalConfig.getInstance().errorMonitoringService
    }

    @JvmStatic
    fun buildString(i: Int, i1: Int, i2: Int, first: String, second: String): String {
        // The Int constructor sets only the initial capacity, not content, so i never appears in
        // the result: (16, 1, 2, "x=", ",y=") gives "x=1,y=2". A negative i throws
        // NegativeArraySizeException.
        return StringBuilder(i).append(first).append(i1).append(second).append(i2).toString()
    }

    @JvmStatic
    fun concatPair(first: String, second: String, third: String): String {
        // The result is second followed directly by third, e.g. ("a", "b", "c") gives "bc".
        return StringBuilder(second).append(third).toString()
    }

    @JvmStatic
    fun appendWithChar(builder: StringBuilder, first: String, c: Char, e: Throwable): String? {
        builder.append(first)
        builder.append(c)
        // localizedMessage may be null, and the caller gets it back to use as it needs.
        return e.localizedMessage
    }

    @JvmStatic
    fun appendWithLocalizedMessage(builder: StringBuilder, first: String, second: String, e: Throwable): String? {
        builder.append(first)
        builder.append(second)
        return e.localizedMessage
    }

    @JvmStatic
    fun newStringBuilderWithInt(i: Int, first: String, second: String, third: String, fourth: String): StringBuilder {
        // Order is first, second, third, i, fourth: (5, "a", "b", "c", "d") gives "abc5d".
        return StringBuilder(first).append(second).append(third).append(i).append(fourth)
    }

    @JvmStatic
    fun buildContextString(first: String, context: Context, second: String, third: String, fourth: String): StringBuilder {
        // The context is appended through its toString.
        return StringBuilder(first).append(context).append(second).append(third).append(fourth)
    }

    @JvmStatic
    fun newBuilder(first: String, second: String): StringBuilder {
        return StringBuilder(second)
    }

    @JvmStatic
    fun newEmptyBuilder(first: String, builder: StringBuilder, second: String, third: String): StringBuilder {
        // The added text stays in the caller's builder, and a separate empty builder is returned.
        builder.append(second)
        builder.append(third)
        return StringBuilder()
    }

    @JvmStatic
    fun appendAndCreate(builder: StringBuilder, first: String, second: String, third: String): StringBuilder {
        builder.append(first)
        builder.append(second)
        return StringBuilder(third)
    }

    @JvmStatic
    fun singletonMap(key: String, value: String): HashMap<String, String> {
        // Returns a mutable HashMap that the caller may add to later.
        val map = HashMap<String, String>()
        map.put(key, value)
        return map
    }

    @JvmStatic
    fun logIntMessage(i: Int, first: String, tag: String) {
        zzdn.zzf(tag, StringBuilder(first).append(i).toString())
    }

    @JvmStatic
    fun putEntries(i: Int, map: HashMap<String, Int>, key: String, i1: Int, key1: String) {
        map.put(key, i)
        // If key equals key1, this put replaces the first, leaving i1.
        map.put(key1, i1)
    }

    @JvmStatic
    fun reportException(e: Exception) {
        SDKInternalConfig.getInstance().getErrorMonitoringService().sendErrorMessage(e)
    }

    @JvmStatic
    fun logException(e: Exception, builder: StringBuilder, tag: String) {
        // A null message is appended as the text "null".
        builder.append(e.message)
        HVLog.e(tag, builder.toString())
    }

    @JvmStatic
    fun logErrorWithCause(e: Exception, builder: StringBuilder, prefix: String, tag: String, e1: Exception) {
        builder.append(Utils.getErrorMessage(e))
        builder.append(prefix)
        HVLogUtils.e(tag, builder.toString(), e1)
    }

    @JvmStatic
    fun logConcat(first: String, second: String, tag: String) {
        // second comes before first in the logged message.
        zzdn.zzf(tag, second + first)
    }

    @JvmStatic
    fun logDebug(first: String, second: String, third: String, tag: String) {
        // Combines the three parts in order and logs them at debug level under tag.
        HVLogUtils.d(tag, StringBuilder(first).append(second).append(third).toString())
    }

    @JvmStatic
    fun appendAll(first: String, second: String, third: String, fourth: String, builder: StringBuilder) {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        builder.append(fourth)
    }

    @JvmStatic
    fun logToHyperLogger(builder: StringBuilder, first: String, logger: HyperLogger, level: HyperLogger.Level) {
        builder.append(first)
        // The whole builder is logged, including any text the caller appended earlier.
        logger.log(level, builder.toString())
        isRelease()
    }

    @JvmStatic
    fun logToHyperLoggerWithPrefix(builder: StringBuilder, first: String, second: String, logger: HyperLogger, level: HyperLogger.Level) {
        builder.append(first)
        builder.append(second)
        logger.log(level, builder.toString())
        isRelease()
    }
}
