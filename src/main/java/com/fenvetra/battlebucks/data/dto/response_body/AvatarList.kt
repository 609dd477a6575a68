/*
 * Holds a fixed, ordered list of ten SVG avatar image URLs in a singleton object, built once on
 * first access and shared by every caller.
 */
package com.fenvetra.battlebucks.data.dto.response_body

object AvatarList {
    /**
     * Read-only List, so callers cannot add or reorder entries; asking for an index past nine
     * throws.
     */
    val list= listOf<String>(

        "https://avatar-images.example/Illustrated%3DHeadphones.svg",
        "https://avatar-images.example/Illustrated%3DPirate.svg",
        "https://avatar-images.example/Illustrated%3DFlowerhead.svg",
        "https://avatar-images.example/Illustrated%3DGlasses.svg",
        "https://avatar-images.example/Illustrated%3DFirehead.svg",
        "https://avatar-images.example/Illustrated%3DExcercise.svg",
        "https://avatar-images.example/Illustrated%3DCyborg.svg",
        "https://avatar-images.example/Illustrated%3DCap.svg",
        "https://avatar-images.example/Illustrated%3DBetman.svg",
        "https://avatar-images.example/Illustrated%3DAlein+in+Fishtank.svg"
    )
}
