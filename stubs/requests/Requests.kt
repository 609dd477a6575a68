/*
 * Stand-ins for an image library's request and its one-method transform under the readable names
 * some decompiled files give them (requests.*): the request carries the data it was made for.
 */
package requests

class ResourceRequest(val data: Any?)

interface ResourceResultHandler {
    fun apply(mediaRequestOptions: ResourceRequest): Any?
}
