package com.elsanor.mobifitnessdemo.ui.utils

/** A screen that shows the data of one club tells which. */
interface ClubIdProvider {

    fun provideClubId(): Long

}
