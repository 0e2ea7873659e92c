/*
 * Compares two nullable collections as multisets, or also position by position; two nulls count as
 * equal, while one null never does.
 */
package com.dortavio.lifeguard.utils

object CollectionTools {

    @JvmStatic
    fun <T> Collection<T>?.deepEqual(other: Collection<T>?): Boolean {
        return when {
            this == null && other == null -> true
            this != null && other != null -> {
                if (size != other.size) {
                    false
                } else {
                    // Each distinct element must occur equally often, so [a, a, b] equals [b, a,
                    // a] but not [a, b, b], although the sizes match.
                    groupingBy { it }.eachCount() == other.groupingBy { it }.eachCount()
                }
            }
            else -> false
        }
    }

    @JvmStatic
    fun <T> Collection<T>?.deepEqualInOrder(other: Collection<T>?): Boolean {
        if (!deepEqual(other)) {
            return false
        }

        this?.forEachIndexed { index, value ->
            if (value != other?.elementAt(index)) {
                return false
            }
        }

        return true
    }

}
