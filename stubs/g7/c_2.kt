/*
 * Stand-in for Play services' SafeParcelable under R8's name g7.c_2: the type a safe-parcelable
 * creator makes.
 */
package g7

interface c_2 : android.os.Parcelable
