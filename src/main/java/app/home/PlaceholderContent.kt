/*
 * Draws decorative images inside a Box layout node, and the integer mode captured at construction
 * picks which images are drawn and where. The composer calls invoke with itself and a Number of
 * changed flags. Each branch either skips its whole group or opens a reusable node, feeds it
 * measure policy, locals, key hash and modifier in that fixed order, emits its images and closes
 * the node with end(true). The three companion instances are shared objects for modes 0, 1 and 2,
 * so callers pass one of them as Box content rather than building new ones.
 */
package app.home

import app.ui.common.Dimens
import app.ui.helpers.ComposeHelpers
import app.ui6.AppUtils
import app.util4.AppUtils as Utils4
import images.Images
import layout.BoxLayout
import runtime.Composer
import runtime.ComposerImpl
import runtime.Updater
import ui.Alignment
import ui.ComposedModifiers
import ui.ModifierCompanion
import measure.ContentScales
import ui.node.UiNodeCompanion

/**
 * Box content drawing decorative images; [mode] selects which images and placement are used.
 */
class PlaceholderContent(@JvmField val mode: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument must be a Composer and the second a Number, or the casts throw
     * ClassCastException. The when has its own branches for 0 and 1 only, so 2 (layoutDual) and
     * any other value take the else branch.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = composerArg as Composer
                // Skips only when the low two bits of the flags equal 2 and the composer reports
                // skipping. For example, flags 6 give 6 and 3 = 2 and may skip, while flags 0 or 1
                // always compose the content.
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val modifier = ModifierCompanion.INSTANCE
                    val measurePolicy = BoxLayout.boxMeasurePolicy(Alignment.TopStart, false)
                    val composerImpl = composer as ComposerImpl
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    // The key hash, locals and materialized modifier are all read before
                    // startReusableNode, then handed to the node in the order below.
                    val materialized = ComposedModifiers.materialize(modifier, composer)
                    val constructor = UiNodeCompanion.Constructor
                    // On first insertion a new node is built from the constructor. On
                    // recomposition the node already in the slot is reused, and the setters below
                    // update it.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(measurePolicy, UiNodeCompanion.SetMeasurePolicy, composer)
                    Updater.set(localMap, UiNodeCompanion.SetLocalMap, composer)
                    val setKeyHash = UiNodeCompanion.SetKeyHash
                    // The key hash is written only for a new node or when the remembered value
                    // differs from the current hash, so an unchanged node is not rewritten each
                    // time.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Updater.set(materialized, UiNodeCompanion.SetModifier, composer)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // The first image's chain wraps the base modifier with widthDp(100) and then
                    // heightDp(50), and is then combined with the BottomStart alignment.
                    val sized = androidx.compose.foundation.layout.c_2.i(
                        androidx.compose.foundation.layout.c_2.v(modifier, Dimens.widthDp(100)),
                        Dimens.heightDp(50)
                    )
                    val alignment = Alignment.BottomStart
                    val aligned = boxScope.a(sized, alignment)
                    // Resource ids are passed as given. Every image in all three modes uses the
                    // same description id and differs only in its painter id.
                    val painter = AppUtils.painterResource(2131231226, composer, 0)
                    val description = Utils4.getString3(composer, 2131821386)
                    val contentScale = ContentScales.FillBounds
                    // Both images in this mode use FillBounds. The trailing 24576 and 104 are the
                    // same in every image call of the file.
                    Images.image(painter, description, aligned, null, contentScale, 0.0f, null, composer, 24576, 104)
                    // Built the same way as the first chain, except that it starts from a_2.p with
                    // widthDp(20) in the second slot, heightDp(36) in the fifth and 6 last. It
                    // then uses widthDp(85) where the first used widthDp(100), and keeps
                    // heightDp(50) and BottomStart.
                    val secondAligned = boxScope.a(
                        androidx.compose.foundation.layout.c_2.i(
                            androidx.compose.foundation.layout.c_2.v(
                                androidx.compose.foundation.layout.a_2.p(
                                    modifier, Dimens.widthDp(20), 0.0f, 0.0f, Dimens.heightDp(36), 6
                                ),
                                Dimens.widthDp(85)
                            ),
                            Dimens.heightDp(50)
                        ),
                        alignment
                    )
                    // Emitted after the first image, so it is the later Box child and draws over
                    // the first where they overlap.
                    Images.image(
                        AppUtils.painterResource(2131231228, composer, 0),
                        Utils4.getString3(composer, 2131821386),
                        secondAligned, null, contentScale, 0.0f, null, composer, 24576, 104
                    )
                    // Closes the node opened by startReusableNode. Each branch needs exactly one
                    // such close, or the composer's group stack is left unbalanced.
                    composerImpl.end(true)
                }
            }
            // Mode 1 builds the same Box but emits only one image, with widthDp(120) and
            // heightDp(80), BottomStart, FillBounds and its own painter id.
            1 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val modifier = ModifierCompanion.INSTANCE
                    val measurePolicy = BoxLayout.boxMeasurePolicy(Alignment.TopStart, false)
                    val composerImpl = composer as ComposerImpl
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = ComposedModifiers.materialize(modifier, composer)
                    val constructor = UiNodeCompanion.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(measurePolicy, UiNodeCompanion.SetMeasurePolicy, composer)
                    Updater.set(localMap, UiNodeCompanion.SetLocalMap, composer)
                    val setKeyHash = UiNodeCompanion.SetKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Updater.set(materialized, UiNodeCompanion.SetModifier, composer)
                    val aligned = androidx.compose.foundation.layout.b_2.a.a(
                        androidx.compose.foundation.layout.c_2.i(
                            androidx.compose.foundation.layout.c_2.v(modifier, Dimens.widthDp(120)),
                            Dimens.heightDp(80)
                        ),
                        Alignment.BottomStart
                    )
                    Images.image(
                        AppUtils.painterResource(2131231227, composer, 0),
                        Utils4.getString3(composer, 2131821386),
                        aligned, null, ContentScales.FillBounds, 0.0f, null, composer, 24576, 104
                    )
                    composerImpl.end(true)
                }
            }
            else -> {
                // Every mode other than 0 and 1 lands here. It emits two images that use
                // ContentScales.Fit instead of FillBounds, the first aligned BottomStart and the
                // second BottomEnd.
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val modifier = ModifierCompanion.INSTANCE
                    val measurePolicy = BoxLayout.boxMeasurePolicy(Alignment.TopStart, false)
                    val composerImpl = composer as ComposerImpl
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = ComposedModifiers.materialize(modifier, composer)
                    val constructor = UiNodeCompanion.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(measurePolicy, UiNodeCompanion.SetMeasurePolicy, composer)
                    Updater.set(localMap, UiNodeCompanion.SetLocalMap, composer)
                    val setKeyHash = UiNodeCompanion.SetKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Updater.set(materialized, UiNodeCompanion.SetModifier, composer)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // The first chain starts from widthDpOf(70.79) and heightDp(40), then passes
                    // widthDp(-15), 0 and 2 to a_2.j. The second chain passes widthDp(25) in the
                    // same slot, with the negative value taken as is.
                    val firstAligned = boxScope.a(
                        androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.c_2.i(
                                androidx.compose.foundation.layout.c_2.v(modifier, Dimens.widthDpOf(70.79)),
                                Dimens.heightDp(40)
                            ),
                            Dimens.widthDp(-15), 0.0f, 2
                        ),
                        Alignment.BottomStart
                    )
                    val painter = AppUtils.painterResource(2131231223, composer, 0)
                    val description = Utils4.getString3(composer, 2131821386)
                    val contentScale = ContentScales.Fit
                    Images.image(painter, description, firstAligned, null, contentScale, 0.0f, null, composer, 24576, 104)
                    val secondAligned = boxScope.a(
                        androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.c_2.i(
                                androidx.compose.foundation.layout.c_2.v(modifier, Dimens.widthDp(120)),
                                Dimens.heightDp(80)
                            ),
                            Dimens.widthDp(25), 0.0f, 2
                        ),
                        Alignment.BottomEnd
                    )
                    Images.image(
                        AppUtils.painterResource(2131231224, composer, 0),
                        Utils4.getString3(composer, 2131821386),
                        secondAligned, null, contentScale, 0.0f, null, composer, 24576, 104
                    )
                    composerImpl.end(true)
                }
            }
        }
        // Returns Unit in every mode, including when the group was skipped.
        return Unit
    }

    /**
     * Each shared instance holds nothing but its mode (layoutWithTitle 0, layoutCompact 1,
     * layoutDual 2), so the same object can be reused by every caller.
     */
    companion object {
        @JvmField
        val layoutWithTitle = PlaceholderContent(0)

        @JvmField
        val layoutCompact = PlaceholderContent(1)

        @JvmField
        val layoutDual = PlaceholderContent(2)
    }
}
