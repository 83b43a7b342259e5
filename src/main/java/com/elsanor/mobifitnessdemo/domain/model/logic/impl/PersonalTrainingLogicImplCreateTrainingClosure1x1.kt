/*
 * Ignores the Boolean it receives and resets the shared summary to a new one that keeps only the
 * previously selected club.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.PersonalTrainingSummary

import rx.functions.Action1

class PersonalTrainingLogicImplCreateTrainingClosure1x1(logic: PersonalTrainingLogicImplCreateTrainingClosure, val summary: PersonalTrainingSummary) : Action1<Boolean> {

	val logic = logic

	override fun call(t: Boolean?) {
		logic.impl.subject.onNext(PersonalTrainingSummary(club = summary.club))
	}
}
