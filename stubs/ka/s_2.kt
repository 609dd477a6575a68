/*
 * Stand-in for DataStore's ReplaceFileCorruptionHandler under R8's name (ka.s_2): what a corrupt
 * file is replaced with.
 */
package ka

class s_2(val produceNewData: (Exception) -> Any?)
