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

    // Adds every id to the target set when enabling, removes them otherwise
    private fun updateIds() {
        ids.forEach { id ->
            if (isEnabled) {
                target.add(id)
            } else {
                target.remove(id)
            }
        }
    }
}
