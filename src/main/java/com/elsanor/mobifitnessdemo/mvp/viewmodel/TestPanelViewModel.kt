/*
 * Immutable state for a test panel: text fields, a test-mode flag and a host type string.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

data class TestPanelViewModel(
    val userAgent: String = "",
    val accessToken: String = "",
    val pushToken: String = "",
    val club: String = "",
    val testModeChecked: Boolean = false,
    val hostType: String = "",
) {
    /**
     * hostType is a plain String, so these values are for comparison and do not restrict it.
     */
    companion object {
        const val HOST_TYPE_STAGE = "stage"
        const val HOST_TYPE_PROD = "prod"
        const val HOST_TYPE_TEST = "test"
    }
}
