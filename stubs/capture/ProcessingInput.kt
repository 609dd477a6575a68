/*
 * Stand-in for CameraX's capture processing input: the packet to encode and the JPEG quality.
 */
package capture

import processing.Packet

class ProcessingInput(val packet: Packet, val jpegQuality: Int)
