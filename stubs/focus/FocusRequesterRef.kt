/* Stand-in for Compose UI's FocusRequester under the readable focus.* name (the focus stand-in's P0.v_2). */
package focus

typealias FocusRequesterRef = P0.v_2
