/*
 * Holds a status and message pair; create turns null inputs into empty strings.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class HookDto(
    val status: String = "",
    val message: String = "",
) {
    companion object {
        val EMPTY = HookDto()

        fun create(
            status: String? = null,
            message: String? = null,
        ): HookDto {
            return HookDto(
                status = status.orEmpty(),
                message = message.orEmpty(),
            )
        }
    }

    fun isEmpty(): Boolean {
        // Uses isBlank, so whitespace-only values also count as empty, not just EMPTY.
        return status.isBlank() && message.isBlank()
    }
}
