/*
 * CameraX's quirk set under the name capture.QuirkSet; see shared.Quirks.
 */
package capture

typealias QuirkSet = shared.Quirks
