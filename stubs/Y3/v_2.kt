// Stand-in for Kotlin's Unit instance (the value the tasks return).
package Y3

object v_2 {
    @JvmField
    val a: Unit = Unit
}
