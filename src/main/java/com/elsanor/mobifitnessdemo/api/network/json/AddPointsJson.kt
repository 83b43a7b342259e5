package com.elsanor.mobifitnessdemo.api.network.json

import com.elsanor.mobifitnessdemo.api.models.settings.BalanceJson

/**
 * Answer to adding points: the new balance and the bonus that was added.
 */
data class AddPointsJson(
    var balance: BalanceJson? = null,
    var bonus: BonusJson? = null
) {
    data class BonusJson(
        var credits: Int = 0,
        var help: String? = null
    )
}
