/*
 * Maps any club, null included, to true without looking at it.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.Club

import rx.functions.Func1

object PersonalTrainingLogicImplSetClubClosure3 : Func1<Club, Boolean> {

    override fun call(club: Club?) = true

}
