/*
 * Bounded random ints and doubles from Kotlin's default generator; the bound must be positive.
 */
package tga.core.util

object Random {
    fun random(bound: Int): Int = kotlin.random.Random.nextInt(bound)

    fun random(bound: Double): Double = kotlin.random.Random.nextDouble(bound)
}
