/*
 * Stand-in for the library object CommonHelpers stamps bundles for (only required to exist).
 */
package timestamps

interface BundleTimestamper
