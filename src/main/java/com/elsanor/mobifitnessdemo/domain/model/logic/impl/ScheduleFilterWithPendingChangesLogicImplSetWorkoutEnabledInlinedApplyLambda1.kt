package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import java.util.concurrent.Callable

class ScheduleFilterWithPendingChangesLogicImplSetWorkoutEnabledInlinedApplyLambda1(
        private val target: HashSet<String>,
        private val ids: Set<String>,
        private val impl: ScheduleFilterWithPendingChangesLogicImpl,
        private val id: String,
        private val isEnabled: Boolean,
        private val isSection: Boolean) : Callable<Any> {
    override fun call(): Any {
        updateIds()
        return Unit
    }

    // Adds the section's ids, or the single workout id, to the target set when enabling, removes them otherwise
    private fun updateIds() {
        (if (isSection) ids else setOf(id)).forEach { id ->
            if (isEnabled) {
                target.add(id)
            } else {
                target.remove(id)
            }
        }
    }
}
