// Stand-in for Kotlin's listOf over an array (hands on to the standard library).
package Z3

object k_2 {
    @JvmStatic
    fun r0(values: Array<out Any?>): List<Any?> = values.asList()
}
