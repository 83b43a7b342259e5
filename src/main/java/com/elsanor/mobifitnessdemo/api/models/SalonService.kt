/*
 * Models a salon service whose prices may be missing; equality and hashing use only the id, so
 * sets and maps treat entries with the same id as one.
 */
package com.elsanor.mobifitnessdemo.api.models

data class SalonService(
    val id: String = "",
    val title: String = "",
    val description: String = "",
    private val minPriceValue: Float? = null,
    private val maxPriceValue: Float? = null,
    val duration: Int = 0,
    val anotherServices: List<String> = listOf()
) {

    val minPrice: Float
        get() = minPriceValue ?: 0f

    val maxPrice: Float
        get() = maxPriceValue ?: 0f

    /**
     * Needed because minPrice reads 0 both for a missing price and for a real zero price.
     */
    fun hasMinPrice(): Boolean = minPriceValue != null

    fun hasMaxPrice(): Boolean = maxPriceValue != null

    // Services are identified by id only
    override fun equals(other: Any?): Boolean {
        return this === other || other is SalonService && id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
