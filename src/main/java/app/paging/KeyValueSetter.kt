/*
 * A suspend function object that writes its string into a given preference map under
 * PreferenceKeys.valueKey.
 */
package app.paging

import prefs.PreferenceMap

/** Stores [s] under [PreferenceKeys.valueKey]. */
class KeyValueSetter(val s: String) : suspend (PreferenceMap) -> Unit {

  override suspend fun invoke(preferences: PreferenceMap) {
    preferences.set(PreferenceKeys.valueKey, s)
  }
}
