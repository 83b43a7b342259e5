package com.elsanor.mobifitnessdemo.domain.model.entity

/**
 * One component of a screen of the design scheme: its id (a DesignId.COMPONENT_ID_* value), the
 * layout variant, its place on the screen and the parameters the scheme gives it.
 */
data class ComponentInfo(
    val id: String,
    val variant: String = DEFAULT_VARIANT,
    val order: Int = 0,
    val parameters: Map<String, Any?> = emptyMap()
) {
    /** The palette the component asks for instead of its screen's one, if any. */
    val colorSet: String?
        get() = parameters[PARAM_COLOR_SET] as? String

    /** How many items the component shows, if the scheme limits it. */
    val amount: Int?
        get() = when (val value = parameters[PARAM_AMOUNT]) {
            is Number -> value.toInt()
            is String -> value.toIntOrNull()
            else -> null
        }

    /** Whether the component is shown only to a logged-in user. */
    val isAuthRequired: Boolean
        get() = parameters[PARAM_AUTH_REQUIRED] == true

    companion object {
        const val DEFAULT_VARIANT = "main1"
        const val PARAM_COLOR_SET = "colorSet"
        const val PARAM_AMOUNT = "amount"
        const val PARAM_AUTH_REQUIRED = "authRequired"
    }
}
