// Stand-in for Kotlin's Map.getValue (hands on to the standard library; a missing key throws).
package Z3

object y_2 {
    @JvmStatic
    fun <V> O(key: Any?, map: Map<*, V>): V = @Suppress("UNCHECKED_CAST") (map as Map<Any?, V>).getValue(key)
}
