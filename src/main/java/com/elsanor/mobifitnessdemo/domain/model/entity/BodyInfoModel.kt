/*
 * Stores body data with a weight history keyed by timestamp, and checks whether a new weight
 * reaches the goal.
 */
package com.elsanor.mobifitnessdemo.domain.model.entity

import com.elsanor.mobifitnessdemo.database.Weight

data class BodyInfoModel(
  val age: Int = 0,
  val height: Int = 0,
  val desiredWeight: Float = 0f,
  val desiredWeightSetAt: Long = 0,
  val isReachedDesired: Boolean = false,
  val isSlimmingDown: Boolean = false,
  val weightHistory: Map<Long , Weight> = emptyMap()
) {

  val weights: List<Weight> get() = weightHistory.values.sortedBy { it.date }
  /**
   * Takes the entry with the largest key, or null when the history is empty.
   */
  val lastWeight: Weight? get() = weightHistory.maxByOrNull { it.key }?.value

  fun weightReachesDesired(weightDate: Long, weight: Float): Boolean {
    val lastWeight = lastWeight ?: return false
    // True only if the goal is not yet reached and was set no later than the last entry, and the
    // new weight differs from the last in both date and value and either equals the goal or passes
    // it: below the goal when slimming, at or above it otherwise.
    return !isReachedDesired &&
        desiredWeightSetAt > 0 && desiredWeightSetAt <= lastWeight.date &&
        lastWeight.date != weightDate &&
        lastWeight.weight != weight &&
        (weight == desiredWeight || isSlimmingDown == weight < desiredWeight)
  }
}
