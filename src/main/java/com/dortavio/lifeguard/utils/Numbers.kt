/*
 * Numeric helpers: null-or-zero tests for Long and Int, comparison of doubles after scaling by a
 * power of ten, and rounding of a nullable double to an Int.
 */
package com.dortavio.lifeguard.utils

import kotlin.math.pow
import kotlin.math.roundToInt

object Numbers {

    fun Long?.isNullOrZero(): Boolean {
        return this == null || this == 0L
    }

    fun Long?.isNotNullOrZero(): Boolean {
        return !this.isNullOrZero()
    }

    fun Int?.isNullOrZero(): Boolean {
        return this == null || this == 0
    }

    fun Int?.isNotNullOrZero(): Boolean {
        return !this.isNullOrZero()
    }

    fun Double.equal(other: Double, precision: Int): Boolean {
        // mul is 10 raised to precision, for example 100 for 2, so 1.231 and 1.229 both scale and
        // round to 123 and compare equal.
        val mul = 10f.pow(precision).roundToInt()

        return (this * mul).roundToInt() == (other * mul).roundToInt()
    }

    fun Double?.roundToInteger(precision: Int): Int?
    {
        val number = this ?: return null
        val mul = 10f.pow(precision).roundToInt()
        return (number * mul / mul).roundToInt()
    }

    fun Double?.roundToInteger() = roundToInteger(2)

    // Plain-call forms, as the callers use them (Numbers.isNotNullOrZero(id)).
    @JvmName("isNotNullOrZeroOf") fun isNotNullOrZero(value: Long?): Boolean = value.isNotNullOrZero()
    /**
     * Both overloads share one JVM name; their boxed Long and Integer parameters keep the
     * signatures apart.
     */
    @JvmName("isNotNullOrZeroOf") fun isNotNullOrZero(value: Int?): Boolean = value.isNotNullOrZero()
}
