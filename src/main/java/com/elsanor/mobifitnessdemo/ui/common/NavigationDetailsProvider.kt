/*
 * Interface through which an implementer supplies club preferences, franchise preferences and the
 * spelling resource helper; it declares only these three accessors.
 */
package com.elsanor.mobifitnessdemo.ui.common

import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper

interface NavigationDetailsProvider {
    fun provideClubPrefs(): ClubPrefs
    fun provideFranchisePrefs(): FranchisePrefs
    fun provideSpellingHelper(): SpellingResHelper
}
