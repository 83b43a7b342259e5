/*
 * Checks that the personal-training draft held in the logic object's subject is complete, then
 * sends a reservation to the server and returns the reply as a Boolean stream.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.MobiException

import rx.Observable
import rx.functions.Func0

class PersonalTrainingLogicImplCreateTrainingClosure(internal val impl: PersonalTrainingLogicImpl) : Func0<Observable<Boolean>> {

    override fun call(): Observable<Boolean> {
        val pt = impl.subject.value
        // Each missing required field throws from call itself, before any request or Observable
        // exists.
        if (pt.club == null) {
            throw MobiException(3, "No club defined for training")
        } else if (pt.slotTime == null) {
            throw MobiException(3, "No slot defined for training")
        } else if (pt.trainer == null && !impl.franchisePrefs.isBookingWithoutTrainerAllowed) {
            throw MobiException(3, "No trainer defined for training")
        } else if (pt.sku == null) {
            throw MobiException(3, "No sku defined for training")
        }

        // The non-null assertions rely on the checks above, and the trainer id goes as null when
        // no trainer is set.
        return impl.serverApi.reservePersonalTraining(
                pt.club!!.id.toString(),
                pt.trainer?.id,
                pt.sku!!.id,
                pt.slotTime!!.dateTime
        )
                .doOnNext(PersonalTrainingLogicImplCreateTrainingClosure1x1(this, pt))
                .onErrorResumeNext(PersonalTrainingLogicImplCreateTrainingClosure1x2)
    }

}
