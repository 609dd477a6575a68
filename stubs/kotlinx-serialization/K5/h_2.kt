/*
 * Stand-in for kotlinx-serialization: K5.h_2 is a class into which R8 merged static helpers of
 * several libraries; h is Json { builderAction }: it fills a JsonBuilder (ff.h_2) and builds the
 * format. (The Compose helpers of the same class belong to the Compose stand-in.)
 */
package K5

object h_2 {
    /*
     * Compose's rememberSaveable(inputs, saver, key, init) (R8 merged it here as O): the value init
     * makes is kept in the caller's slot, found again by init's class, and made anew when an input
     * changes; nothing is saved to a bundle headless.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun O(inputs: Array<*>, saver: Any?, key: String?, init: Function0<*>, composer: y0.m, changed: Int, defaults: Int): Any? {
        composer.startMovableGroup(0x5e1f, init.javaClass)
        try {
            var invalid = false
            for (input in inputs) invalid = composer.changed(input) or invalid
            val value = composer.rememberedValue()
            if (invalid || value === y0.l_2.a) {
                val made = init.invoke()
                composer.updateRememberedValue(made)
                return made
            }
            return value
        } finally {
            composer.endMovableGroup()
        }
    }

    @JvmStatic
    fun h(builderAction: (ff.h_2) -> Any?): ff.s_2 = ff.h_2().also { builderAction(it) }.build()

    /*
     * Compose's Modifier.shadow(elevation, shape) (R8 merged it into this class): the headless
     * Compose stand-in records it on the modifier chain and draws nothing.
     */
    @JvmStatic
    fun p(modifier: K0.r_2, elevation: Float, shape: Any?): K0.r_2 = modifier.then(K0.PlainElement("shadow", elevation, shape))

    @JvmStatic
    fun p(modifier: K0.r_2, elevation: Int, shape: Any?): K0.r_2 = p(modifier, elevation.toFloat(), shape)

    /* Compose's Size(width, height), packed as the Size value class keeps it (R8 merged it here too). */
    @JvmStatic
    fun j(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

    /* Compose's IntOffset(x, y) / IntSize(width, height), packed as those value classes keep it. */
    @JvmStatic
    fun j(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)

    /* A FontWeight getter R8 merged here: the weight the "CLOSED!" labels take (w1.y_2.j). */
    @JvmStatic
    fun I(): w1.y_2 = w1.y_2.j

    /*
     * The app's remote image (R8 merged it here): coil-compose's AsyncImage of model, showing the
     * placeholder resource while loading and the error resource (0 for none) on failure.
     */
    @JvmStatic
    fun g(
        modifier: K0.r_2?, placeholder: Int, model: Any?, contentScale: Any?, tint: Long, crossfade: Boolean,
        colorFilter: Any?, error: Int, composer: y0.m, changed: Int, defaults: Int,
    ) = coil.compose.AsyncImage(
        model, null, modifier ?: K0.r_2.Companion,
        placeholder = androidx.compose.ui.res.painterResource(placeholder),
        error = if (error != 0) androidx.compose.ui.res.painterResource(error) else null,
        contentScale = contentScale as? androidx.compose.ui.layout.ContentScale ?: androidx.compose.ui.layout.ContentScale.Fit,
    )

    /** Compose's Key(nativeKeyCode): the Android key code in the high 32 bits of a key. */
    @JvmStatic
    fun i(keyCode: Int): Long = keyCode.toLong() shl 32

    /* Material icons' Icons.AutoMirrored.Filled.ArrowBack (R8 merged its lazy getter here as G): a 24 dp vector, built once. */
    private val arrowBack by lazy {
        androidx.compose.ui.graphics.vector.ImageVector.Builder("AutoMirrored.Filled.ArrowBack", androidx.compose.ui.unit.Dp(24f), androidx.compose.ui.unit.Dp(24f), 24f, 24f)
            .addPath(listOf("M20,11H7.83l5.59,-5.59L12,4l-8,8 8,8 1.41,-1.41L7.83,13H20v-2z")).build()
    }

    @JvmStatic
    fun G(): androidx.compose.ui.graphics.vector.ImageVector = arrowBack
}
