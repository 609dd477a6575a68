/*
 * Stand-in for kotlinx-serialization-json: ff.p_2 is a descriptor computed on first use from the
 * function it is given (the JSON element serializers describe their nested kinds this way).
 */
@file:OptIn(ExperimentalSerializationApi::class, SealedSerializationApi::class)

package ff

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

class p_2(compute: () -> Any?) : SerialDescriptor {
    private val original by lazy { compute() as SerialDescriptor }
    override val serialName get() = original.serialName
    override val kind get() = original.kind
    override val elementsCount get() = original.elementsCount
    override fun getElementName(index: Int) = original.getElementName(index)
    override fun getElementIndex(name: String) = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int) = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int) = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int) = original.isElementOptional(index)
}
