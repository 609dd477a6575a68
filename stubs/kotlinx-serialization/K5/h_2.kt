/*
 * Stand-in for kotlinx-serialization: K5.h_2 is a class into which R8 merged static helpers of
 * several libraries; h is Json { builderAction }: it fills a JsonBuilder (ff.h_2) and builds the
 * format. (The Compose helpers of the same class belong to the Compose stand-in.)
 */
package K5

object h_2 {
    @JvmStatic
    fun h(builderAction: (ff.h_2) -> Any?): ff.s_2 = ff.h_2().also { builderAction(it) }.build()
}
