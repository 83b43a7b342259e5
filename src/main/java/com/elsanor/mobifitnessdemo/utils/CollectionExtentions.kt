/*
 * Copy-modify helpers: block runs on a mutable copy and returns a new read-only collection,
 * leaving the receiver untouched.
 */
package com.elsanor.mobifitnessdemo.utils

fun <T> List<T>.update(block: (MutableList<T>.() -> Unit)): List<T> {
    return toMutableList().apply(block).toList()
}

fun <T> Set<T>.update(block: (MutableSet<T>.() -> Unit)): Set<T> {
    return toMutableSet().apply(block).toSet()
}
