/*
 * Yields the producer's extras, falling back to the owner's defaultViewModelCreationExtras when
 * the producer or its result is null.
 */
package co.belrabex.hyperkyc.webCore.ui

import F2.c_2
import f.o_2

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> c_2?)?,
    private val owner: o_2,
) : () -> c_2 {
    override fun invoke(): c_2 = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
}
