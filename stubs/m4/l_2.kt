// Stand-in for Kotlin's Function1 (a one-argument function).
package m4

typealias l_2 = (Any?) -> Any?
