/*
 * Stateless helpers that append ints and strings to StringBuilders in a fixed order, put pairs of
 * values into maps, stamp bundles with the current time, and null-check arguments through
 * Intrinsics before they delegate. Other helpers look up a string inside a composer group, read a
 * binder out of a parcel, and place a spacer or report a message. The object holds no state, so
 * calls are independent. Only stringInGroup depends on call order, opening and closing its group
 * around the lookup.
 */
package app.helpers

import android.graphics.Color
import android.os.Bundle
import android.os.Parcel
import androidx.compose.foundation.layout.c_2
import kotlin.jvm.internal.Intrinsics
import nodes.NodeBinding
import nodes.NodeKey
import remote.RemoteService
import remote.RemoteServiceStub
import render.Renderable
import render.Renderables
import resources.StringLookup
import runtime.GroupComposer
import timestamps.BundleTimestamper
import ui.UiModifier
import units.Dimensions
import util.Checks
import util.Reporter
import widgets.Spacers

/** Small string, map, bundle and UI helpers shared across the app. */
object CommonHelpers {
  /**
   * Appends first, separator, second and suffix in that order. A null string appends as "null".
   * For example, 3, "x", 4 and "" give "3x4".
   */
  fun appendIntPair(builder: StringBuilder, first: Int, separator: String?, second: Int, suffix: String?) {
    builder.append(first)
    builder.append(separator)
    builder.append(second)
    builder.append(suffix)
  }

  /**
   * Puts firstKey before secondKey, so when both keys are equal the second value overwrites the
   * first.
   */
  fun putTwoIntegers(map: HashMap<in String?, in Int?>, firstKey: String?, firstValue: Int?, secondValue: Int, secondKey: String?) {
    map.put(firstKey, firstValue)
    map.put(secondKey, secondValue)
  }

  // The owner is only required to be non-null.
  @Suppress("UNUSED_PARAMETER")
  fun putCurrentTime(owner: BundleTimestamper, bundle: Bundle, key: String?) {
    // Stores wall-clock epoch milliseconds and overwrites any value already held under key.
    bundle.putLong(key, System.currentTimeMillis())
  }

  fun joinThree(first: String, second: String?, third: String?): String {
    return StringBuilder(first).append(second).append(third).toString()
  }

  /**
   * Int.hashCode() is the value itself, so the result is (value + addend) * factor with wrapping
   * Int overflow. For example, 2, 3 and 31 give 155.
   */
  fun combineHash(value: Int, addend: Int, factor: Int): Int {
    return (value.hashCode() + addend) * factor
  }

  /**
   * Each check throws with the given name in its message when its argument is null, so
   * Renderables.create runs only when key and binding are both present.
   */
  fun checkedRenderable(key: NodeKey?, keyName: String?, binding: NodeBinding?, bindingName: String?): Renderable {
    Intrinsics.checkNotNullParameter(key, keyName)
    Intrinsics.checkNotNullParameter(binding, bindingName)
    return Renderables.create()
  }

  // Fails with a NullPointerException on a null element, otherwise hands back the cast failure to throw.
  fun castFailure(iterator: Iterator<*>): ClassCastException {
    iterator.next()!!
    return ClassCastException()
  }

  @Suppress("DEPRECATION")
  fun checkedBundleGet(bundle: Bundle?, bundleName: String?, key: String?, keyName: String?, lookupKey: String?): Any? {
    Intrinsics.checkNotNullParameter(bundle, bundleName)
    Intrinsics.checkNotNullParameter(key, keyName)
    // Both checks run before the lookup. The value is then read under lookupKey, and Bundle.get
    // returns null for a key it does not hold.
    return bundle!!.get(lookupKey)
  }

  fun firstStackFrame(message: String?): Any? {
    // A new Throwable captures the current thread's stack, so its first frame belongs to this
    // method. firstOrNull gives null when the VM records no frames.
    val stackTrace = Throwable().stackTrace
    Intrinsics.checkNotNullExpressionValue(stackTrace, message)
    return stackTrace.firstOrNull()
  }

  fun intWithSuffix(value: Int, suffix: String?): String {
    // A null suffix renders as "null" in the template.
    return "$value$suffix"
  }

  fun prefixLong(value: Long, prefix: String): String {
    return StringBuilder(prefix).append(value).toString()
  }

  fun concatThree(first: String?, second: String?, third: String?): String {
    return "$first$second$third"
  }

  fun joinFive(first: String, second: String?, third: String?, fourth: String?, fifth: String?): String {
    return StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()
  }

  fun prefixBuilder(prefix: String, builder: StringBuilder?): String {
    // The cast routes the call to append(Any?), which appends the builder's text. For example, "a"
    // and a builder holding "b" give "ab".
    return StringBuilder(prefix).append(builder as Any?).toString()
  }

  // The text is only required to be non-null.
  @Suppress("UNUSED_PARAMETER")
  fun checkAndBuild(text: String, builder: StringBuilder, first: String?, second: String?): String {
    // Mutates the caller's builder in place and returns all of its contents, including anything it
    // held before.
    builder.append(first)
    builder.append(second)
    return builder.toString()
  }

  /**
   * Returns the builder's whole text after both appends, not only the two new strings.
   */
  fun appendPairAndBuild(builder: StringBuilder, first: String?, second: String?): String {
    builder.append(first)
    builder.append(second)
    return builder.toString()
  }

  fun stringInGroup(composer: GroupComposer, groupKey: Int, resId: Int, lookupComposer: GroupComposer, endFlag: Boolean): String {
    // The group must be opened before the lookup and closed after it, so the lookup is recorded
    // inside groupKey's group. The lookup itself goes through lookupComposer.
    composer.startGroup(groupKey)
    val text = StringLookup.getString(lookupComposer, resId)
    composer.endGroup(endFlag)
    return text
  }

  fun builderWithInt(value: Int, prefix: String, suffix: String?): StringBuilder {
    // Returns the builder rather than a String so the caller can keep appending.
    return StringBuilder(prefix).append(value).append(suffix)
  }

  fun builderWithIntPair(prefix: String, first: Int, second: Int, separator: String?, suffix: String?): StringBuilder {
    // For example, "(", 1, 2, "," and ")" give a builder holding "(1,2)".
    return StringBuilder(prefix).append(first).append(separator).append(second).append(suffix)
  }

  fun builderOfTwo(first: String?, second: String?): StringBuilder {
    return StringBuilder().append(first).append(second)
  }

  fun builderWithLong(prefix: String, suffix: String?, value: Long): StringBuilder {
    // The output order is prefix, value, suffix, even though suffix comes before value in the
    // parameter list.
    return StringBuilder(prefix).append(value).append(suffix)
  }

  fun builderOfFive(first: String, second: String?, third: String?, fourth: String?, fifth: String?): StringBuilder {
    return StringBuilder(first).append(second).append(third).append(fourth).append(fifth)
  }

  // The text is only required to be non-null.
  @Suppress("UNUSED_PARAMETER")
  fun appendPairAndStart(text: String, first: String?, second: String?, start: String, builder: StringBuilder): StringBuilder {
    // Appends first and second to the caller's builder but returns a fresh builder holding only
    // start, so the appended text stays in the argument.
    builder.append(first)
    builder.append(second)
    return StringBuilder(start)
  }

  fun readRemoteService(parcel: Parcel): RemoteService? {
    // Reads the next binder in the parcel and may give null. The parcel is recycled afterwards, so
    // the caller must not touch it again.
    val service = RemoteServiceStub.asInterface(parcel.readStrongBinder())
    parcel.recycle()
    return service
  }

  fun placeSpacer(size: Double, modifier: UiModifier, composer: GroupComposer) {
    // size becomes a dimension that c_2.i combines with modifier, and the resulting modifier is
    // placed as a spacer under composer.
    Spacers.place(c_2.i(modifier, Dimensions.fromDouble(size)), composer)
  }

  fun verifyAll(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
    // Values are verified in argument order.
    Checks.verify(first)
    Checks.verify(second)
    Checks.verify(third)
    Checks.verify(fourth)
    Checks.verify(fifth)
  }

  fun putRgb(red: Int, green: Int, blue: Int, map: HashMap<in String?, in Int?>, key: String?) {
    // Color.rgb packs the channels with full alpha. For example, 255, 0 and 0 give 0xFFFF0000.
    map.put(key, Color.rgb(red, green, blue))
  }

  fun reportWithInt(value: Int, prefix: String) {
    // The message is prefix followed by the decimal value. For example, "count=" and 5 give
    // "count=5".
    Reporter.report(StringBuilder(prefix).append(value).toString())
  }

  fun appendLabeledInt(value: Int, first: String?, second: String?, suffix: String?, builder: StringBuilder) {
    builder.append(first)
    builder.append(second)
    builder.append(value)
    builder.append(suffix)
  }

  fun putIntegerPair(firstValue: Int, map: HashMap<in String?, in Int?>, firstKey: String?, secondValue: Int, secondKey: String?) {
    // Does the same as putTwoIntegers with a different parameter order. When the keys are equal,
    // secondValue wins.
    map.put(firstKey, firstValue)
    map.put(secondKey, secondValue)
  }
}
