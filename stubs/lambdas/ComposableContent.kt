/* Stand-in for the Compose runtime's composable lambda (ComposableLambdaImpl, G0.s_2) under the readable lambdas.* name some decompiled files give a content parameter. */
package lambdas

typealias ComposableContent = G0.s_2
