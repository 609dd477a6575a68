/*
 * Keeps two unrelated kinds of state behind the same untyped fields, chosen by the constructor
 * used. The no-arg constructor sets up a page deque and a GraphicsContext. handlePagingEvent edits
 * them from Insert, Drop, LoadStateUpdate and Reset events, and buildPages turns the result into
 * one event for a new collector. The other constructor stores a t_2 and an aspect ratio for
 * camera-size work. getOutputSizes and the companion helpers then sort, filter and group Size
 * lists by aspect ratio. Each method casts the fields to the type its constructor stored, so it
 * only works on an instance built the matching way.
 */
package paging

import android.graphics.ImageFormat
import android.util.Pair
import android.util.Rational
import android.util.Size
import androidx.camera.core.impl.K_2
import androidx.camera.core.impl.X_2
import androidx.camera.core.impl.n0_2
import androidx.camera.core.impl.t_2
import app.mapper.AspectRatios
import app.mapper.SizeComparator
import app.ui6.AppUtils
import graphics.GraphicsContext
import pagingevents.CollectorValue
import pagingevents.Drop
import pagingevents.Insert
import pagingevents.LoadStateNotLoading
import pagingevents.LoadStateUpdate
import pagingevents.LoadStates
import pagingevents.PageWrapper
import pagingevents.PagingEvent
import pagingevents.Reset
import java.util.Collections
import kotlin.collections.ArrayDeque

class PagingState {
    private val pages: Any
    private val pageStore: Any?

    private var prependIndex = 0
    /**
     * Along with prependIndex, these hold the placeholder counts from the latest Insert, Drop or
     * Reset in paging mode.
     */
    private var appendIndex = 0
    private var sourceState: Any? = null
    /**
     * Gates buildPages: it is false until the first handled event, or until the camera constructor
     * finds a width at least as large as the height.
     */
    private var isValid = false

    constructor(sizeProvider: t_2, size: Size?) {
        this.pages = sizeProvider
        this.prependIndex = sizeProvider.a()
        this.appendIndex = sizeProvider.e()

        // If no size was given, take the aspect ratio of the largest supported JPEG size.
        var aspectRatio: Rational? = null
        if (size != null) {
            aspectRatio = Rational(size.width, size.height)
        } else {
            val supportedSizes = sizeProvider.i(ImageFormat.JPEG)
            if (supportedSizes.isNotEmpty()) {
                val max = Collections.max(supportedSizes, SizeComparator(false))
                aspectRatio = Rational(max.width, max.height)
            }
        }

        pageStore = aspectRatio
        // A ratio of 4000x3000 gives 4/3 and counts as valid; 3000x4000 gives 3/4 and does not; a
        // missing ratio also counts as valid.
        isValid = aspectRatio == null || aspectRatio.numerator >= aspectRatio.denominator
        sourceState = SourceState(sizeProvider, aspectRatio)
    }

    constructor() {
        this.pages = ArrayDeque<Any?>()
        this.pageStore = GraphicsContext()
    }

    fun handlePagingEvent(event: PagingEvent) {
        isValid = true
        // These casts need the no-arg constructor; an instance built from t_2 fails here.
        val pages = pages as ArrayDeque<Any?>
        val pageStore = pageStore as GraphicsContext

        if (event is Insert) {
            pageStore.setStates(event.loadStates)
            sourceState = event.sourceState

            val type = event.loadType
            val insertedPages = event.pages
            val before = event.placeholdersBefore
            val after = event.placeholdersAfter

            when (type.ordinal) {
                // Ordinal 0 replaces everything: it clears the old pages and takes both
                // placeholder counts from the event.
                0 -> {
                    pages.clear()
                    this.appendIndex = after
                    this.prependIndex = before
                    pages.addAll(insertedPages)
                }

                1 -> {
                    // Only the leading count changes on a prepend; the trailing count stays as it
                    // was.
                    this.prependIndex = before

                    // Prepend in reverse so the inserted pages keep their order.
                    for (j in insertedPages.size - 1 downTo 0) {
                        // Inserting [A, B] before [C] runs addFirst(B) to give [B, C], then
                        // addFirst(A) to give [A, B, C].
                        pages.addFirst(insertedPages[j])
                    }
                }

                // Ordinals outside 0 to 2 match no branch, so load states and sourceState are
                // still updated but the pages stay unchanged.
                2 -> {
                    this.appendIndex = after
                    pages.addAll(insertedPages)
                }
            }
        } else if (event is Drop) {
            // The load state for this type is set before the type is checked, so it is already
            // changed when the else branch throws.
            pageStore.setState(event.loadType, LoadStateNotLoading.INCOMPLETE)
            val type = event.loadType
            val remaining = event.remainingPlaceholders
            when (type.ordinal) {
                1 -> {
                    prependIndex = remaining
                    for (i in 0 until event.pageCount()) {
                        // pageCount must not exceed the pages held; removeFirst on an empty
                        // ArrayDeque throws NoSuchElementException.
                        pages.removeFirst()
                    }
                }

                2 -> {
                    appendIndex = remaining
                    for (i in 0 until event.pageCount()) {
                        pages.removeLast()
                    }
                }

                else -> throw IllegalArgumentException("Page drop type must be prepend or append")
            }
        } else if (event is LoadStateUpdate) {
            pageStore.setStates(event.loadStates)
            sourceState = event.sourceState
        } else if (event is Reset) {
            pages.clear()
            appendIndex = 0
            prependIndex = 0
            // After a reset there is exactly one page at index 0. sourceState is left as it was,
            // so buildPages needs an earlier Insert or LoadStateUpdate to have set it.
            pages.add(PageWrapper(0, event.data))
        }
    }


    fun buildPages(): List<PagingEvent> {
        if (!isValid) {
            // Early exit if state has not been initialized.
            return listOf()
        }

        val events: MutableList<PagingEvent> = ArrayList()

        // Build and collect the current state.
        val combinedState = (pageStore as GraphicsContext).snapshot()
        val pages = pages as ArrayDeque<Any?>

        // At most one event is ever returned: a refresh built from a copy of the pages, or a bare
        // load-state update.
        if (!pages.isEmpty()) {
            events.add(
                CollectorValue.refresh(
                    pages = pages.toList(),
                    prependIndex = prependIndex,
                    appendIndex = appendIndex,
                    combinedState = combinedState,
                    sourceState = sourceState as LoadStates
                )
            )
        } else {
            // If no pages are present then add an update containing only load state.
            events.add(
                LoadStateUpdate(
                    combinedState,
                    sourceState as LoadStates
                )
            )
        }

        return events
    }

    fun getOutputSizes(outputConfig: n0_2): ArrayList<Size> {
        val targetFormat = outputConfig.s()

        // The cast needs outputConfig to be a K_2. The lookup result is treated as a list of
        // pairs, each pairing a format with its sizes.
        val mConfig: X_2 = outputConfig as K_2
        @Suppress("UNCHECKED_CAST")
        val customSizes = mConfig.m(
            K_2.g0,
            null
        ) as List<Pair<Int, Array<Size>>>?

        // Fall back to the provider's sizes when no custom sizes exist for the format.
        val sizes: List<Size> = customSizes?.find { it.first == targetFormat }?.second?.toList()
            ?: (pages as t_2).i(targetFormat)

        val collectedSizes = ArrayList<Size>(sizes)
        collectedSizes.sortWith(SizeComparator(true))

        // An empty result is still returned to the caller; it is not an error.
        if (collectedSizes.isEmpty()) {
            AppUtils.isLoggable(android.util.Log.WARN, "SupportedOutputSizesCollector")
        }

        return collectedSizes
    }

    companion object {
        fun collectUniqueRatios(sizes: ArrayList<Size>): ArrayList<Rational> {
            val uniqueRatios = ArrayList<Rational>()
            // Add two widely-used ratios first.
            uniqueRatios.add(AspectRatios.ASPECT_0_LANDSCAPE)
            uniqueRatios.add(AspectRatios.ASPECT_1_LANDSCAPE)

            for (size in sizes) {
                val ratio = Rational(size.width, size.height)
                // A size is skipped when its exact ratio is already listed or when it matches any
                // listed ratio, so near-equal ratios collapse into whichever came first.
                if (!uniqueRatios.contains(ratio)) {
                    var shouldAdd = true
                    for (ratioInList in uniqueRatios) {
                        if (AspectRatios.matches(size, ratioInList)) {
                            shouldAdd = false
                            break
                        }
                    }
                    if (shouldAdd) {
                        uniqueRatios.add(ratio)
                    }
                }
            }
            return uniqueRatios
        }

        fun getAspectRatio(
            aspectRatioEnum: Int,
            landscape: Boolean
        ): Rational? {
            // -1 means no ratio requested, 0 and 1 pick one of two ratio families by orientation,
            // and any other value is logged and treated as no ratio.
            when (aspectRatioEnum) {
                -1 -> return null
                0 -> return if (landscape) AspectRatios.ASPECT_0_LANDSCAPE else AspectRatios.ASPECT_0_PORTRAIT
                1 -> return if (landscape) AspectRatios.ASPECT_1_LANDSCAPE else AspectRatios.ASPECT_1_PORTRAIT
                else -> {
                    AppUtils.logError("SupportedOutputSizesCollector")
                    return null
                }
            }
        }

        /**
         * Remove the small sizes from the end until a fitting size is found.
         *
         * @param sizes                 The size list to be updated.
         * @param minSize               The minimum size that should be kept in sizes.
         * @param addSmallerSizesToEnd Set true to put the smaller sizes to the end.
         */
        fun removeSizesBelow(
            sizes: MutableList<Size>,
            minSize: Size,
            addSmallerSizesToEnd: Boolean
        ) {
            // Remove the small sizes from the end until a fitting size (>= minSize) is found.
            val smallerSizes = ArrayList<Size>()
            // Scanning from the end with a minimum of 1280x720 over [4000x3000, 1920x1080,
            // 640x480, 320x240] collects [640x480, 320x240] and stops at 1920x1080. The remaining
            // pair is then reversed, and the collected sizes are appended if requested.
            for (i in sizes.indices.reversed()) {
                val size = sizes[i]
                if (size.width >= minSize.width && size.height >= minSize.height) {
                    break
                }
                smallerSizes.add(0, size)
            }
            // removeAll drops every equal Size, so a duplicate of a collected size that sits
            // before the stopping point is removed too.
            sizes.removeAll(smallerSizes)

            // Put the small sizes that not fit minimum size at the end.
            sizes.reverse()
            if (addSmallerSizesToEnd) {
                sizes.addAll(smallerSizes)
            }
        }


        /**
         * Groups the sizes by aspect ratio.
         */
        fun groupSizesByRatio(sizes: ArrayList<Size>): HashMap<Rational, ArrayList<Size>?> {
            val map: HashMap<Rational, ArrayList<Size>?> = HashMap<Rational, ArrayList<Size>?>()

            val uniqueRatios = collectUniqueRatios(sizes)

            for (unique in uniqueRatios) {
                map.put(unique, ArrayList<Size>())
            }

            for (size in sizes) {
                for (ratio in map.keys) {
                    // A size goes into every list whose ratio it matches, so it can appear under
                    // more than one key, while seeded ratios with no match keep an empty list.
                    if (AspectRatios.matches(size, ratio)) {
                        map.get(ratio)!!.add(size)
                    }
                }
            }

            return map
        }

        /**
         * Remove the large sizes from the beginning until a fitting size is found.
         *
         * @param sizes                The size list to be updated.
         * @param maxSize              The maximum size that should be kept in sizes.
         * @param addLargeSizesToEnd Set true to put the larger size to the end.
         */
        fun removeSizesAbove(
            sizes: MutableList<Size>,
            maxSize: Size,
            addLargeSizesToEnd: Boolean
        ) {
            // Remove the large sizes from the beginning until a fitting size (<= maxSize) is found.
            val largeSizes = ArrayList<Size>()
            // With a maximum of 1920x1080 over [4000x3000, 1920x1080, 640x480], this collects
            // 4000x3000 and stops, leaving [1920x1080, 640x480]. Unlike removeSizesBelow, the kept
            // part is not reversed.
            for (i in sizes.indices) {
                val size = sizes[i]
                if (size.width <= maxSize.width && size.height <= maxSize.height) {
                    break
                }
                // Inserting at index 0 reverses the order of the removed sizes, so when they are
                // appended the smallest of them comes first.
                largeSizes.add(0, size)
            }
            sizes.removeAll(largeSizes)

            if (addLargeSizesToEnd) {
                sizes.addAll(largeSizes)
            }
        }
    }
}
