/*
 * Lists three asset kinds as enum constants: MODEL3D, IMAGE and TEXTURE.
 */
package com.fenvetra.battlebucks.data.dto.response_body

enum class AssetType {
  MODEL3D, IMAGE, TEXTURE
}
