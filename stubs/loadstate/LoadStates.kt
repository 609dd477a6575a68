/*
 * The paging library's load states (androidx.paging.LoadState) under the names some rewritten
 * list builders import (loadstate.*).
 */
package loadstate

typealias LoadStateLoading = androidx.paging.LoadState.Loading
typealias LoadStateError = androidx.paging.LoadState.Error
typealias LoadStateNotLoading = androidx.paging.LoadState.NotLoading
